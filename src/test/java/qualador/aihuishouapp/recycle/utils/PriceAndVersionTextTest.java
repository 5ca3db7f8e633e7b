/*
 * Checks two display rules with plain asserts: StringUtils.compareVersion orders versions part by
 * part as numbers, and FloatUtils trims or rounds up prices.
 */
package qualador.aihuishouapp.recycle.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules behind the update prompt (version order) and the prices the screens show. */
public class PriceAndVersionTextTest {

    @Test
    public void versionsCompareByNumberNotByText() {
        // 9 is below 10 as a number, though "9" sorts after "10" as text.
        assertTrue(StringUtils.compareVersion("5.9", "5.10.0") < 0);
        assertTrue(StringUtils.compareVersion("6.0.1", "6.0") > 0);
        // A part that one version lacks counts as zero, so 5.2 equals 5.2.0.
        assertEquals(0, StringUtils.compareVersion("5.2", "5.2.0"));
    }

    @Test
    public void pricesShowAtMostTwoDecimalsWithoutTrailingZeros() {
        assertEquals("12.5", FloatUtils.formatTrimmed(12.50));
        assertEquals("12", FloatUtils.formatTrimmed(12.0));
        assertEquals("12.35", FloatUtils.formatTrimmed(12.345));
        // ceilToString rounds any fraction up, so 12.1 shows as 13.
        assertEquals("13", FloatUtils.ceilToString(12.1));
    }
}
