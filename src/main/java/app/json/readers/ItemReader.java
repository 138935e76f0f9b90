/*
 * Adapts JsonValueReaders.readItem to the JsonValueReader interface, exposing it through one
 * shared instance.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

public final class ItemReader implements JsonValueReaders.JsonValueReader
{
    public static final ItemReader INSTANCE = new ItemReader();

    public static JsonValueReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    /**
     * Passes the reader straight through, so any IOException from readItem reaches the caller
     * unchanged.
     */
    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonValueReaders.readItem(reader);
    }

}
