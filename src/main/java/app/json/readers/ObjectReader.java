/*
 * Adapts JsonValueReaders.readObject to the JsonValueReader interface as a shared singleton
 * reader.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

public final class ObjectReader implements JsonValueReaders.JsonValueReader
{
    public static final ObjectReader INSTANCE = new ObjectReader();

    /**
     * Returns INSTANCE typed as the interface, hiding the concrete ObjectReader type from callers.
     */
    public static JsonValueReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonValueReaders.readObject(reader);
    }

}
