/*
 * Wraps AES with the shared key and hides its checked exceptions: a failure to encrypt becomes an
 * unchecked error, and a failure to decrypt gives back the input.
 */
package qualador.aihuishouapp.recycle.utils;

import android.text.TextUtils;

/**
 * Personal fields sent to and read from the server, under {@link AES#AesKey}.
 */
public class AESUtil {

    private AESUtil() {
    }

    /** The text encrypted; empty text stays empty. */
    public static String encrypt(String text) {
        // Null input returns an empty string too, never null.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return AES.encrypt(text, AES.AesKey);
        } catch (Exception e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }

    /** The text decrypted; empty text stays empty, and text that is not encrypted is returned as it came. */
    public static String decrypt(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return AES.decrypt(text, AES.AesKey);
        } catch (Exception e) {
            // Bad Base64, a wrong key and bad padding all end here, so a plain value passes
            // through unchanged.
            return text;
        }
    }
}
