/*
 * Wraps JsonValueReaders.readElement as a JsonValueReader object, so the static method can be
 * passed wherever a reader is expected.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

public final class ElementReader implements JsonValueReaders.JsonValueReader
{
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final ElementReader INSTANCE = new ElementReader();

    public static JsonValueReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonValueReaders.readElement(reader);
    }

}
