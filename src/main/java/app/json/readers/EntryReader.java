/*
 * Wraps JsonValueReaders.readEntry as a JsonValueReader object, letting callers pass it wherever a
 * reader instance is required.
 */
package app.json.readers;

import android.util.JsonReader;

import java.io.IOException;

public final class EntryReader implements JsonValueReaders.JsonValueReader
{
    public static final EntryReader INSTANCE = new EntryReader();

    public static JsonValueReaders.JsonValueReader getInstance() {
        return INSTANCE;
    }

    /**
     * Passes the reader straight through, so any IOException from readEntry reaches the caller
     * unchanged.
     */
    @Override
    public Object read(JsonReader reader) throws IOException {
        return JsonValueReaders.readEntry(reader);
    }

}
