/*
 * Part of the backend replacement (see BackendServer): the AES-256 "data" payload that the app's
 * AES256Encryption writes and reads. Same key, IV and mode (AES/CBC/PKCS5Padding), Base64 text.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Aes {

    private static final byte[] KEY = "yingyangshi-app-data-key-32bytes".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "yys-data-iv-16by".getBytes(StandardCharsets.UTF_8);

    /** Encrypts JSON text for a reply's "data". */
    static String encrypt(String json) {
        try {
            return Base64.getEncoder().encodeToString(
                    cipher(Cipher.ENCRYPT_MODE).doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gives back the JSON text of a request's "data"; throws IllegalArgumentException when it is not a payload. */
    static String decrypt(String base64) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(base64)),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("not an AES payload", e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
