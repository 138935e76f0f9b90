/*
 * Stand-in for the program's backend (stubs/server), not the real service.
 * Encrypts media URLs the way app/binding2/AesCipher decrypts them: AES/CBC/PKCS5Padding with a
 * PBKDF2WithHmacSHA1 key (64 iterations, 128 bit) built from AesCipher's prefix and salt plus a
 * per-item passphrase, then Base64. This is the protocol's encoding.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class MediaCipher {

    // The same constants as app/binding2/AesCipher.
    static final int ITERATIONS = 64;
    static final byte[] IV = "IV_PLACEHOLDER__".getBytes(StandardCharsets.UTF_8);
    static final String SECRET_PREFIX = "PASSPHRASE_PREFIX_PLACEHOLDER";
    static final String SALT = "SALT_PLACEHOLDER";

    private MediaCipher() {
    }

    public static String encrypt(String plain, String passPhrase) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, passPhrase)
                    .doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reverse, for tests and for reading back what went out. */
    public static String decrypt(String encoded, String passPhrase) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, passPhrase)
                    .doFinal(Base64.getDecoder().decode(encoded)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, String passPhrase) throws Exception {
        String phrase = SECRET_PREFIX + (passPhrase == null ? "null" : passPhrase);
        PBEKeySpec spec = new PBEKeySpec(phrase.toCharArray(), SALT.getBytes(StandardCharsets.UTF_8), ITERATIONS, 128);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
