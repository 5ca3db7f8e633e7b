/*
 * Computes one SHA-256 hex digest per call through a shared instance that keeps no state between
 * calls.
 */
package qualador.aihuishouapp.recycle.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The content token sent with each request ("wToken"): a SHA-256 digest of the request body, so the server can
 * tell the body arrived as it was sent.
 */
public class AliSignUtils {
    private static final AliSignUtils INSTANCE = new AliSignUtils();

    private AliSignUtils() {
    }

    public static AliSignUtils getInstance() {
        return INSTANCE;
    }

    /** Lower-case hex SHA-256 of the text (of "" when there is none). */
    public String sign(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a byte as two unsigned hex digits, e.g. -1 as ff and 10 as 0a; the
                // 32 digest bytes give 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
