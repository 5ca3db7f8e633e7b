/*
 * Static entry points that turn each argument combination into one call to
 * LoginActivityKt.Companion.start, passing null for every argument the overload does not take.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.common.BaseCompatActivity;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;

public class LoginActivity extends BaseCompatActivity {

    /**
     * Arguments go in this order: context, request code, pageFrom, action, extras. The last three
     * arguments are null in every overload here.
     */
    public static void IntentTo(Context context, int pageFrom) {
        LoginActivityKt.Companion.start(context, null, pageFrom, null, null, null, null, null);
    }

    public static void IntentTo(Activity activity, int requestCode, int pageFrom) {
        LoginActivityKt.Companion.start(activity, requestCode, pageFrom, null, null, null, null, null);
    }

    public static void IntentTo(Context context, Bundle extras, int pageFrom, String action) {
        LoginActivityKt.Companion.start(context, null, pageFrom, action, extras, null, null, null);
    }

    /**
     * This overload and the next one both pass through the four-argument version, with action or
     * extras left null.
     */
    public static void IntentTo(Context context, Bundle extras, int pageFrom) {
        IntentTo(context, extras, pageFrom, null);
    }

    public static void IntentTo(Context context, int pageFrom, String action) {
        IntentTo(context, null, pageFrom, action);
    }

    /**
     * The only variant that passes a null pageFrom; the returnType string travels inside the
     * extras Bundle under the key "returnType".
     */
    public static void IntentTo(Context context, String returnType) {
        Bundle extras = new Bundle();
        extras.putString("returnType", returnType);
        LoginActivityKt.Companion.start(context, null, null, null, extras, null, null, null);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onBindingReady(ViewDataBinding binding) {

    }

    @Override
    protected void initData() {

    }
}
