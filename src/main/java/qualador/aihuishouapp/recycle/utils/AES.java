/*
 * Text becomes UTF-8 bytes, goes through a fresh AES cipher under the derived key, and travels as
 * single-line Base64; decrypt runs the same steps in reverse.
 */
package qualador.aihuishouapp.recycle.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the text in Base64, as the server expects passwords and personal fields.
 * A key is its UTF-8 bytes, cut or zero-padded to 16.
 */
public class AES {
    /** The key shared with the server. */
    public static final String AesKey = "AES_KEY_16_CHARS";

    private AES() {
    }

    private static SecretKeySpec key(String key) {
        // For example, a 20-byte key keeps its first 16 bytes and a 10-byte key gets six zero
        // bytes; length counts UTF-8 bytes, not characters.
        return new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
    }

    public static String encrypt(String text, String key) throws Exception {
        // A new Cipher per call, because Cipher objects hold state and are not thread-safe.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(key));
        // Padding rounds up to whole 16-byte blocks: 5 bytes of text give 16 bytes, which are 24
        // Base64 characters.
        byte[] encrypted = cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(key));
        return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
