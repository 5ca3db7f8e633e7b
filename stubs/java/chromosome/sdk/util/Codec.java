// Replacement for the chromosome signing SDK's Codec: random strings, splitting, shuffling, timestamps, the device key and HMAC-SHA256 / SHA-256 signatures.
package chromosome.sdk.util;

import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Codec {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static Charset charset() {
        return StandardCharsets.UTF_8;
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }

    /** Cuts the text into pieces of the given size; the last piece may be shorter. */
    public static String[] split(String text, int size) {
        int count = (text.length() + size - 1) / size;
        String[] pieces = new String[count];
        for (int i = 0; i < count; i++) {
            pieces[i] = text.substring(i * size, Math.min(text.length(), (i + 1) * size));
        }
        return pieces;
    }

    /** Shuffles the values in place (Fisher-Yates). */
    public static void shuffle(int[] values) {
        for (int i = values.length - 1; i > 0; i--) {
            int j = RANDOM.nextInt(i + 1);
            int swap = values[i];
            values[i] = values[j];
            values[j] = swap;
        }
    }

    /** Milliseconds since the epoch. */
    public static String generateTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** The device descriptor sent (Base64-encoded) as the "ua" parameter. */
    public static String key() {
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** HMAC-SHA256 of the data with the key, as lower-case hex. */
    public static String sign(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(charset()), "HmacSHA256"));
            return hex(mac.doFinal(data.getBytes(charset())));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SHA-256 of the text, as lower-case hex. */
    public static String hash(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(charset())));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
