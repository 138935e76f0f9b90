/*
 * Adapts JsonValueReaders.readRecord to the JsonValueReader interface so it can be passed as a
 * reader object.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

public final class RecordReader implements JsonValueReaders.JsonValueReader
{
    public static final RecordReader INSTANCE = new RecordReader();

    public static JsonValueReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    /**
     * The result comes entirely from readRecord, and this method adds no handling, so its
     * IOException reaches the caller.
     */
    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonValueReaders.readRecord(reader);
    }

}
