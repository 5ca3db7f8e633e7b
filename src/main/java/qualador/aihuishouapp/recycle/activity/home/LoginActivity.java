package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.common.BaseCompatActivity;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;

/**
 * Thin entry point that forwards every launch overload to LoginActivityKt; it has no layout or
 * behaviour of its own.
 */
public class LoginActivity extends BaseCompatActivity {

    public static void launch(Context context, int pageFrom) {
        LoginActivityKt.Companion.launch(context, pageFrom);
    }

    public static void launch(Activity activity, int pageFrom, int requestCode) {
        LoginActivityKt.Companion.launch(activity, pageFrom, requestCode);
    }

    public static void launch(Context context, Bundle extras, int pageFrom, String action) {
        LoginActivityKt.Companion.launch(context, extras, pageFrom, action);
    }

    /**
     * Same as the Bundle overload with no extras.
     */
    public static void launch(Context context, int pageFrom, String action) {
        launch(context, null, pageFrom, action);
    }

    public static void launch(Context context, String returnType) {
        LoginActivityKt.Companion.launch(context, returnType);
    }

    @Override
    protected int getLayoutId() {
        // Zero is returned because this class is only used through its static launch methods.
        return 0;
    }

    @Override
    protected void onBindingReady(ViewDataBinding binding) {

    }

    @Override
    protected void initData() {

    }
}
