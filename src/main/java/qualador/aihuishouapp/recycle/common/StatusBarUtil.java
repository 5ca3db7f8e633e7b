/*
 * Colors an activity's status bar: the two helpers turn a color resource or a color string into an
 * int and hand it to setStatusBar, which acts by API level.
 */
package qualador.aihuishouapp.recycle.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * 设置状态栏颜色
     *
     * @param isLightMode true 黑色 false 白色代表浅颜色
     */
    public static void setStatusBarColorRes(Activity activity, int colorId, boolean isLightMode) {
        setStatusBar(activity, activity.getResources().getColor(colorId),isLightMode);
    }


    /**
     * 设置状态栏颜色
     *@param isLightMode true 黑色 false 白色代表浅颜色
     *@param color
     *           比如 #ffffff或#000000
     */
    public static void setStatusBarColorString(Activity activity, String color, boolean isLightMode) {
       // A string that Color.parseColor rejects throws here; the exception is caught and printed,
       // and the status bar is left as it was.
       try{
           setStatusBar(activity, Color.parseColor(color),isLightMode);
       } catch (Exception e) {
           e.printStackTrace();
       }
    }



    public static void setStatusBar(Activity activity,@ColorInt  int color,boolean isLightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Replaces the whole system UI visibility with a single flag; the light-status-bar
            // (dark icons) flag needs API 23, so below that isLightMode has no effect.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    isLightMode&&Build.VERSION.SDK_INT>= Build.VERSION_CODES.M?View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR: View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(color);
        }
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and 20 only the translucent flag is set on the attributes; the color
            // argument is not applied.
            WindowManager.LayoutParams winParams = activity.getWindow().getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }
    }

}
