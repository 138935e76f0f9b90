/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding, using a key derived from a
 * passphrase. decrypt rewrites the input text, Base64-decodes its UTF-8 bytes and gets a
 * decrypt-mode cipher from createCipher. createCipher builds that cipher from deriveKey and the
 * static iv. The static fields are public and mutable, and each call reads them when it runs, so
 * changing one changes every key or cipher made afterwards.
 */
package app.binding2;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class AesCipher {

        /**
         * PBKDF2 round count that deriveKey passes to PBEKeySpec.
         */
        public static int iterationCount = 64;
        /**
         * Sixteen bytes, the AES block size that CBC needs for an IvParameterSpec; createCipher
         * hands this same array to every cipher.
         */
        public static byte[] iv =
                {'I','V','_','P','L','A','C','E','H','O','L','D','E','R','_','_'};
        /**
         * Put in front of every passphrase before key derivation, so the derived key depends on
         * this value as well as the caller's passphrase.
         */
        public static String secretPrefix = "PASSPHRASE_PREFIX_PLACEHOLDER";
        public static String salt = "SALT_PLACEHOLDER";

        public static String decrypt(String inputString, String passPhrase)
                        throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

            // Replaces one host literal with another in the raw input text, before Base64
            // decoding.
            inputString = inputString.replaceAll("10.1.0.110", "172.16.202.111");
            byte[] encrypted = Base64.decodeBase64(toUtf8Bytes(inputString));
            Cipher cipher =
                    createCipher(Cipher.DECRYPT_MODE, passPhrase);
            byte[] bytes = cipher.doFinal(encrypted);
            // new String(bytes) decodes with the platform default charset, while the input was
            // read as UTF-8.
            String response = new String(bytes);

            return response;
        }

        public static Key deriveKey(String passPhrase)
                throws UnsupportedEncodingException, NoSuchAlgorithmException,
                InvalidKeySpecException {
            final String HashTechnique = "PBKDF2WithHmacSHA1";

            SecretKeyFactory factory = SecretKeyFactory.getInstance(
                    HashTechnique);
            // Password chars are secretPrefix followed by the passphrase, the salt is the UTF-8
            // bytes of salt, and a 128-bit length gives a 16-byte AES-128 key.
            KeySpec keySpec =
                    new PBEKeySpec((secretPrefix + passPhrase).toCharArray(),
                            toUtf8Bytes(salt),
                            iterationCount,
                            128);
            byte[] key = factory.generateSecret(keySpec).getEncoded();
            return new SecretKeySpec(key, "AES");
        }

        public static byte[] toUtf8Bytes(String str)
                throws UnsupportedEncodingException {
            return str.getBytes("UTF-8");
        }

        public static Cipher createCipher(int mode, String passPhrase)
                throws UnsupportedEncodingException,
                InvalidAlgorithmParameterException, InvalidKeyException,
                NoSuchAlgorithmException, InvalidKeySpecException,
                NoSuchPaddingException {
            final String cipherTechnique = "AES/CBC/PKCS5Padding";
            Cipher cipher =
                    Cipher.getInstance(cipherTechnique);
            // Both modes use the same IV, so data encrypted by a cipher from this method decrypts
            // with one built the same way.
            byte[] ivBytes = iv;
            cipher.init(mode, deriveKey(passPhrase),
                    new IvParameterSpec(ivBytes));

            return cipher;
        }
    }
