package qualador.aihuishouapp.recycle.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types: mobile numbers, bank card numbers and names.
 */
public class RegularUtils {

    /** Any 11 digits starting with 1. */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    /** 11 digits in the number ranges that carriers give out (13x to 19x). */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A bank card or account number: 15 to 19 digits. */
    private static final Pattern BANK_ACCOUNT = Pattern.compile("^\\d{15,19}$");

    private static final Pattern DIGIT = Pattern.compile("\\d");

    private RegularUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isMobile(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }

    public static boolean isMobileNumber(CharSequence input) {
        return isMobile(input);
    }

    /** The mobile number field of a form holds a mobile number. */
    public static boolean isValid(CharSequence input) {
        return isMobile(input);
    }

    public static boolean isBankAccount(CharSequence input) {
        return input != null && BANK_ACCOUNT.matcher(input).matches();
    }

    public static boolean isBankCardNumber(CharSequence input) {
        return isBankAccount(input);
    }

    /** A name holding a digit (数字) is no name. */
    public static boolean isSuzhi(CharSequence input) {
        return input != null && DIGIT.matcher(input).find();
    }
}
