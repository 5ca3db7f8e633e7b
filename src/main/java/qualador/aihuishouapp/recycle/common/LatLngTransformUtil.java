/*
 * Converts coordinates between the GCJ-02 system and Baidu's BD-09 system with a closed-form
 * approximation. Each direction shifts the point by fixed offsets and nudges its radius and angle
 * by small sine and cosine terms. Only the BD-09 to GCJ-02 direction rounds its result.
 */
package qualador.aihuishouapp.recycle.common;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class LatLngTransformUtil {

    public static double pi = 3.14159265358979324;
    public static double xPi = 52.35987755982988;

    // 椭球长半径
    public static double semiMajorAxis = 6378245.0;
    // 椭球第一偏心率的平方
    public static double eccentricitySquared = 0.00669342162296594323;

    /**
     * 高德，谷歌转百度坐标转换
     */
    public static LatLng gcj02ToBd09(double googleLat, double googleLng) {
        // A zero latitude or a zero longitude is treated as "no coordinate": for example, (0,
        // 121.5) returns (0, 0) and is not converted.
        if (googleLat == 0 || googleLng == 0) {
            return new LatLng(0, 0);
        }
        double x = googleLng, y = googleLat;
        // The point is handled in polar form: z is the radius plus a small sine correction, and
        // theta is the angle plus a small cosine correction.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new LatLng(bdLat, bdLng);
    }

    /**
     * 百度转换为高德，谷歌坐标
     */
    public static LatLng bd09ToGcj02(double bdLat, double bdLng) {
        if (bdLat == 0 || bdLng == 0) {
            return new LatLng(0, 0);
        }
        // The fixed offsets are removed first, and the corrections are subtracted rather than
        // added, which approximately undoes the forward conversion.
        double x = bdLng - 0.0065, y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        double ggLng = roundSixDecimals((z * Math.cos(theta)));
        double ggLat = roundSixDecimals((z * Math.sin(theta)));
        return new LatLng(ggLat, ggLng);
    }


    /**
     * 保留六位小数
     */
    private static double roundSixDecimals(double input) {
        // Locale.US keeps the decimal point a dot; in a comma locale the formatted text would be
        // "116,403951" and Double.valueOf would throw. Example: 116.4039512 becomes "116.403951".
        return Double.valueOf(String.format(Locale.US, "%.6f", input));
    }
}
