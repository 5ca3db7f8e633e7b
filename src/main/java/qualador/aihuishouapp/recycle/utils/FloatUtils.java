package qualador.aihuishouapp.recycle.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Amounts of money as the screens show them; a missing amount counts as 0.
 */
public class FloatUtils {

    private FloatUtils() {
    }

    private static BigDecimal value(Number number) {
        return number == null ? BigDecimal.ZERO : new BigDecimal(number.toString());
    }

    /** At most two decimals, without trailing zeros: 12.50 gives "12.5", 12.00 gives "12". */
    public static String formatTrimmed(Number number) {
        BigDecimal rounded = value(number).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return rounded.scale() < 0 ? rounded.setScale(0).toPlainString() : rounded.toPlainString();
    }

    /** Always two decimals: 12.5 gives "12.50". */
    public static String formatTwoDecimals(Number number) {
        return value(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Rounded up to a whole amount: 12.1 gives "13". */
    public static String ceilToString(Number number) {
        return value(number).setScale(0, RoundingMode.CEILING).toPlainString();
    }

    /** Whole amount with thousands separators: 12345.6 gives "12,346". */
    public static String formatThousands(Number number) {
        return new DecimalFormat("#,##0").format(value(number).setScale(0, RoundingMode.HALF_UP));
    }

    /** The whole part of the amount without its sign: -12.34 gives "12". */
    public static String absToString(Number number) {
        return value(number).abs().setScale(2, RoundingMode.HALF_UP).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /** The two decimals of the amount: 12.3 gives "30". */
    public static String getDecimalPart(Number number) {
        String text = value(number).abs().setScale(2, RoundingMode.HALF_UP).toPlainString();
        return text.substring(text.indexOf('.') + 1);
    }
}
