package qualador.aihuishouapp.recycle.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

    public static void logException(Throwable throwable) {
        // With no message only the class name is logged, so no ": null" is written; a null
        // throwable throws here.
        if (TextUtils.isEmpty(throwable.getLocalizedMessage())) {
            Log.e("FFF", throwable.getClass().getName());
        } else {
            Log.e("FFF", throwable.getClass().getName() + ": " + throwable.getLocalizedMessage());
        }
        throwable.printStackTrace();
    }

    /** {@link #logException} under the name the order and pay screens call it by. */
    public static void logError(Throwable throwable) {
        logException(throwable);
    }
}
