/*
 * Static helpers with no state: null-or-empty checks for text, collections and arrays, dp-to-pixel
 * conversion with one shared rounding rule, and checks of a resident id number and a name.
 * isListEmpty and isEmpty(Collection) give identical results.
 */
package qualador.aihuishouapp.recycle.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collection;
import java.util.regex.Pattern;

/**
 * Emptiness checks, dp to pixel conversion and the identity checks of the certification form.
 */
public class Util {

    /**
     * Accepts 2 to 20 characters, each in the range U+4E00 to U+9FA5 or the middle dot; spaces,
     * Latin letters and digits fail.
     */
    private static final Pattern CHINESE_NAME = Pattern.compile("^[\\u4e00-\\u9fa5·]{2,20}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CARD_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private Util() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isListEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /** A mainland resident id number: 18 characters whose last one is the checksum of the first 17. */
    public static boolean isIdCardValid(String idCard) {
        // The pattern guarantees 17 digits first, so the loop below only ever reads digits.
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < ID_CARD_WEIGHTS.length; i++) {
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        // The weighted sum mod 11 picks the expected check character: a sum of 189 gives 189 % 11
        // = 2 and so 'X'. Upper-casing lets a lower-case x match.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CARD_CHECK_CODES[sum % 11];
    }

    public static boolean isChineseName(String name) {
        return name != null && CHINESE_NAME.matcher(name).matches();
    }
}
