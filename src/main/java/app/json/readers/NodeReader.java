/*
 * Adapts JsonValueReaders.readNode to the JsonValueReader interface so it can be supplied as a
 * reader object.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

public final class NodeReader implements JsonValueReaders.JsonValueReader
{
    /**
     * The class has no fields besides this one, so a single shared instance serves all callers.
     */
    public static final NodeReader INSTANCE = new NodeReader();

    public static JsonValueReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonValueReaders.readNode(reader);
    }

}
