// Stands in for org.apache.commons.codec.binary.Base64 under its ProGuard-renamed name n.b.a.a.a.a.
package n.b.a.a.a;

import org.apache.commons.codec.binary.Base64;

public final class a {
    private a() {
    }

    public static byte[] k(byte[] base64Data) {
        return Base64.decodeBase64(base64Data);
    }
}
