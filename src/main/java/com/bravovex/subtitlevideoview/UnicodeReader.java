/*
 * Wraps a byte stream in a character reader whose charset is chosen from the stream's first bytes.
 * The constructor reads up to four bytes into a pushback stream and matches them against
 * byte-order marks. It pushes back any bytes that are not part of the mark, then builds an
 * InputStreamReader over the pushback stream. The read and close methods forward to that inner
 * reader, so a matched mark is not returned as text.
 */
package com.bravovex.subtitlevideoview;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.Reader;

public class UnicodeReader extends Reader
{
    // <editor-fold defaultstate="collapsed" desc="Constants">
    // ========================================
    private static final int BOM_SIZE = 4;
    // ========================================
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Fields">
    // ========================================
    private final InputStreamReader reader;
    // ========================================
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Constructors">
    // ========================================
    public UnicodeReader(InputStream inputStream, String defaultEncoding)
            throws IOException
    {
        String encoding;
        byte bom[] = new byte[BOM_SIZE];
        int n, unread;
        PushbackInputStream pushbackStream = new PushbackInputStream(inputStream, BOM_SIZE);
        // n is the count actually read: fewer than four on a short stream and -1 on an empty one.
        // Slots of bom that were not filled stay zero.
        n = pushbackStream.read(bom, 0, bom.length);

        // Read ahead four bytes and check for BOM marks.
        if ((bom[0] == (byte) 0xEF) && (bom[1] == (byte) 0xBB) && (bom[2] == (byte) 0xBF))
        {
            encoding = "UTF-8";
            // For example, EF BB BF 41 gives n = 4 and unread = 1, so only 0x41 is pushed back and
            // reading starts at the text after the mark.
            unread = n - 3;
        }
        else if ((bom[0] == (byte) 0xFE) && (bom[1] == (byte) 0xFF))

        {
            encoding = "UTF-16BE";
            unread = n - 2;
        }
        else if ((bom[0] == (byte) 0xFF) && (bom[1] == (byte) 0xFE) &&
                !((bom[2] == (byte) 0x00) && (bom[3] == (byte) 0x00)))
        {
            encoding = "UTF-16LE";
            unread = n - 2;
        }
        else if ((bom[0] == (byte) 0x00) && (bom[1] == (byte) 0x00) &&
                (bom[2] == (byte) 0xFE) && (bom[3] == (byte) 0xFF))
        {
            encoding = "UTF-32BE";
            unread = n - 4;
        }
        else if ((bom[0] == (byte) 0xFF) && (bom[1] == (byte) 0xFE) &&
                (bom[2] == (byte) 0x00) && (bom[3] == (byte) 0x00))
        {
            encoding = "UTF-32LE";
            unread = n - 4;
        }
        else if ((bom[0] == (byte) 0x31) && (bom[1] == (byte) 0x0D) &&
                (bom[2] == (byte) 0x0A) && (bom[3] == (byte) 0x30))
        {
            encoding = "ISO-8859-1";
            // These four bytes are content, not a mark, so all of them are pushed back.
            unread = n;
        }
        else
        {
            // Unicode BOM mark not found, unread all bytes
            encoding = defaultEncoding;
            unread = n;
        }

        if (unread > 0)
        {
            // Pushes back the tail of bom, starting just after the mark at index n - unread.
            pushbackStream.unread(bom, (n - unread), unread);
        }
        else if (unread < -1)
        {
            pushbackStream.unread(bom, 0, 0);
        }

        // Use given encoding, or the platform default when none is known
        if (encoding == null)
        {
            reader = new InputStreamReader(pushbackStream);
        }
        else
        {
            reader = new InputStreamReader(pushbackStream, encoding);
        }
    }
    // ========================================
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Methods">
    // ========================================
    public String getEncoding()
    {
        // Gives the inner reader's name for its charset, which can be a historical name rather
        // than the string passed in.
        return reader.getEncoding();
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException
    {
        return reader.read(cbuf, off, len);
    }

    @Override
    public void close() throws IOException
    {
        reader.close();
    }
    // ========================================
    // </editor-fold>
}
