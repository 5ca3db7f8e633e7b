// Replacement for the chromosome signing SDK's Identity: a new random device identity (32 hex digits).
package chromosome.sdk.util;

import java.util.UUID;

public class Identity {
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
