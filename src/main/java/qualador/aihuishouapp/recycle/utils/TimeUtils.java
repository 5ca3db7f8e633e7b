/*
 * Formats times for display by first reducing any input to a Date in toDate, then applying a
 * SimpleDateFormat in the device's default time zone. Every public formatter goes through format
 * or formatTime, so all of them share one reading rule and give "" for unreadable input.
 * toTimestamp goes the other way, from text to seconds.
 */
package qualador.aihuishouapp.recycle.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the screens. A time may come as a number or its text, in seconds or in milliseconds since 1970
 * (ten digits or fewer are seconds), or as text "yyyy-MM-dd HH:mm:ss"; one that can't be read gives "".
 */
public class TimeUtils {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final long SECONDS_LIMIT = 9_999_999_999L;

    private TimeUtils() {
    }

    /** The time in milliseconds, or null when it can't be read. */
    private static Date toDate(Object time) {
        if (time == null) {
            return null;
        }
        if (time instanceof Date) {
            return (Date) time;
        }
        String text = String.valueOf(time).trim();
        if (TextUtils.isEmpty(text) || "null".equals(text)) {
            return null;
        }
        try {
            // Only whole-number text parses here. A Double prints with a decimal point or an
            // exponent, fails both this parse and the date pattern, and gives null.
            long value = Long.parseLong(text);
            // A value such as 1234567890 becomes 1234567890000 ms. Negative values are also under
            // the limit and are multiplied as seconds.
            return new Date(value <= SECONDS_LIMIT ? value * 1000 : value);
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
            } catch (ParseException notADate) {
                return null;
            }
        }
    }

    private static String format(Object time, String pattern) {
        // A new SimpleDateFormat is made per call because that class keeps state while formatting.
        // Locale.CHINA fixes the locale, while the time zone stays the device's.
        return formatTime(time, new SimpleDateFormat(pattern, Locale.CHINA));
    }

    public static String formatTime(Object time, DateFormat format) {
        Date date = toDate(time);
        return date == null ? "" : format.format(date);
    }

    /** "2020.05.01" */
    public static String formatDate(Object time) {
        return format(time, "yyyy.MM.dd");
    }

    /** "2020-05-01 14:30" */
    public static String formatTime(Object time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** "2020-05-01 14:30" */
    public static String formatDateTime(Object time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** "2020-05-01 14:30:05" */
    public static String timestampTodate_WithSecond(Object time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** "2020年05月01日" */
    public static String timestampTodate_chinese(Object time) {
        return format(time, "yyyy年MM月dd日");
    }

    /** "05-01", a day on a chart's axis. */
    public static String timestampTodateYearMouth_chart(Object time) {
        return format(time, "MM-dd");
    }

    /** "05月01日 周五" */
    public static String timestampTodateAndWeek_(Object time) {
        Date date = toDate(time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // WEEK_DAYS, whose first entry is Sunday's.
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date) + " "
                + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "05月01日 14:00-15:00"; the end day is left out. */
    public static String formatRange(Object start, Object end) {
        String from = format(start, "MM月dd日 HH:mm");
        String to = format(end, "HH:mm");
        // An unreadable end drops the dash. An unreadable start with a readable end gives
        // "-15:00".
        return TextUtils.isEmpty(to) ? from : from + "-" + to;
    }

    /** Seconds since 1970 of a "yyyy-MM-dd HH:mm:ss" text, 0 when it can't be read. */
    public static long toTimestamp(String dateTime) {
        return toTimestamp(dateTime, "yyyy-MM-dd HH:mm:ss");
    }

    /** Seconds since 1970 of a text in {@code pattern}, 0 when it can't be read. */
    public static long toTimestamp(String dateTime, String pattern) {
        if (TextUtils.isEmpty(dateTime)) {
            return 0;
        }
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing, and text after the pattern is ignored. The division drops the milliseconds.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateTime).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Milliseconds left until midnight. */
    public static long getTodayLastMiu() {
        Calendar midnight = Calendar.getInstance();
        // Tomorrow's date with the time zeroed is the next midnight in the default time zone. At
        // 23:59:00 the result is 60000.
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight.getTimeInMillis() - System.currentTimeMillis();
    }

    /** Whole days left until the time; 0 once it has passed. */
    public static int getValidDay(Object expireTime) {
        Date date = toDate(expireTime);
        if (date == null) {
            return 0;
        }
        long left = date.getTime() - System.currentTimeMillis();
        // Whole days are floored: 36 hours left gives 1, and 23 hours gives 0, the same as a time
        // that has passed.
        return left <= 0 ? 0 : (int) (left / (24L * 60 * 60 * 1000));
    }
}
