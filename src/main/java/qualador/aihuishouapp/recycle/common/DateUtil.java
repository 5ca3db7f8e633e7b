/*
 * Gives the current Unix time in whole seconds, dropping the milliseconds that the system clock
 * reports.
 */
package qualador.aihuishouapp.recycle.common;

/**
 * The time as the server's cookies and parameters carry it.
 */
public class DateUtil {

    private DateUtil() {
    }

    /** Seconds since 1970. */
    public static long getCurrentSecond() {
        return System.currentTimeMillis() / 1000;
    }
}
