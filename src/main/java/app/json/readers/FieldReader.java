/*
 * Adapts JsonValueReaders.readField to the JsonValueReader interface so it can be handed around as
 * a reader object.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

public final class FieldReader implements JsonValueReaders.JsonValueReader
{
    public static final FieldReader INSTANCE = new FieldReader();

    /**
     * Returns the shared INSTANCE, typed as the interface rather than as FieldReader.
     */
    public static JsonValueReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonValueReaders.readField(reader);
    }

}
