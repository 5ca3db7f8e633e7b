/*
 * Static helpers that turn possibly-null values into display text, with null mostly becoming "".
 * The phone and id helpers return text of an unexpected length unchanged, and formatPrice hands
 * the number formatting to FloatUtils.
 */
package qualador.aihuishouapp.recycle.utils;

import android.text.TextUtils;

/**
 * Texts the screens show: phone numbers, names and id numbers (masked where they identify someone), prices and
 * version numbers.
 */
public class StringUtils {

    private StringUtils() {
    }

    /** An 11-digit number in groups of 3, 4 and 4: "138 1234 5678"; other text stays as it is. */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            // Any other length is returned as given, so an already spaced "138 1234 5678" of 13
            // characters is not grouped again.
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /** "138****5678"; other text stays as it is. */
    public static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile == null ? "" : mobile;
        }
        // Keeps the first three and last four digits and puts four stars in positions 3 to 6, so
        // the length stays 11.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** The family name shown, the rest starred: "张**". */
    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // One star per remaining char: "张三" gives "张*", and a one-character name shows with no
        // star.
        StringBuilder masked = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            masked.append('*');
        }
        return masked.toString();
    }

    /** First and last four characters shown, the rest starred. */
    public static String maskIdCard(String idCard) {
        // With eight characters or fewer nothing would lie between the kept ends, so the text is
        // returned unstarred. An 18-character number gives 4 characters, 10 stars and 4
        // characters.
        if (idCard == null || idCard.length() <= 8) {
            return idCard == null ? "" : idCard;
        }
        StringBuilder masked = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /** The full name from its parts, family name first. */
    public static String formatName(String firstName, String lastName) {
        // No space goes between the parts: ("三", "张") gives "张三", the reverse of UserUtils' split
        // into first and last name.
        return (lastName == null ? "" : lastName) + (firstName == null ? "" : firstName);
    }

    public static String formatUserName(String userName) {
        return userName == null ? "" : userName.trim();
    }

    public static String formatText(String text) {
        return text == null ? "" : text;
    }

    /** The amount with at most two decimals: 12.50 gives "12.5". */
    public static String formatPrice(Number price) {
        return FloatUtils.formatTrimmed(price);
    }

    public static String formatPrice(Number price, String prefix) {
        return prefix + formatPrice(price);
    }

    /** Zero to the cent. */
    public static boolean isZero(double amount) {
        // Anything under half a cent counts as zero: 0.004 is zero, 0.005 is not.
        return Math.abs(amount) < 0.005;
    }

    public static String join(int[] values, String separator) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                joined.append(separator);
            }
            joined.append(values[i]);
        }
        return joined.toString();
    }

    /** Below 0 when version {@code a} is older than {@code b}, 0 when equal, above 0 when newer ("5.10.0" is newer than "5.9"). */
    public static int compareVersion(String a, String b) {
        // Missing parts count as 0, so "5.9" equals "5.9.0", and two nulls compare equal.
        String[] left = a == null ? new String[0] : a.split("\\.");
        String[] right = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parsePart(left[i]) : 0;
            int r = i < right.length ? parsePart(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        // Drops everything from the first non-digit on: "3-beta" gives 3 and "rc1" gives 0. A
        // digit run too long for an int throws NumberFormatException.
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
