/*
 * Splits callers into variant A or B by comparing Math.random() with the ratios passed to
 * pickVariant; the static ratioA and ratioB fields are shadowed there by the parameters.
 */
package qualador.aihuishouapp.recycle.common;

import android.util.Log;

public class MathRandomUtil {

    public static double ratioA = 0.5; // A组占比
    public static double ratioB = 0.5; // B组占比

    /**
     * 按占比随机分到A组或B组
     *
     * @param ratioA A组占比
     * @param ratioB B组占比
     * @return "A"、"B"，都未命中时返回空串
     */
    public static String pickVariant(double ratioA, double ratioB) {
        // 获取一个0-1之间的伪随机数
        double randomNumber = Math.random();
        Log.e("TAG", "randomNumber:" + randomNumber);
        // Example: ratios 0.3 and 0.5 give A up to 0.3, B above that up to 0.8, and an empty
        // string above 0.8.
        if (randomNumber >= 0 && randomNumber <= ratioA) {
            return "A";
        } else if (randomNumber > ratioA && randomNumber <= ratioA + ratioB) {
            return "B";
        }
        return "";
    }

}
