/*
 * Opens the express type screen with the current choice in its extras. The layout's binding gets
 * an ExpressTypeViewModel, which reads the extras, edits the choice and returns it.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityExpressRecycleTypeBinding;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ExpressTypeViewModel;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;

/**
 * Chooses how the goods of an express order go out (courier pickup or sent by the customer) and,
 * for a pickup, where and when; the choice goes back to the caller as the activity's result.
 */
public class ExpressTypeActivity extends BaseCompatActivity {

    /**
     * The extras carry the current choice, so the screen opens with it filled in; ExpressTypeViewModel
     * reads them and returns the new choice under the same keys.
     */
    public static void intentTo(Activity activity, int type, String address1, String address2, String time,
                                String timeString, int areaId, int requestCode) {
        Intent intent = new Intent(activity, ExpressTypeActivity.class);
        // Values are stored as given, so a null string travels as a null extra.
        intent.putExtra("type", type);
        intent.putExtra("address1", address1);
        intent.putExtra("address2", address2);
        intent.putExtra("time", time);
        intent.putExtra("timeString", timeString);
        intent.putExtra("areaId", areaId);
        // The screen is started for a result, so the caller needs an onActivityResult branch for
        // requestCode to pick up the new choice.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A new view model is built each time the binding is ready, so it carries no state from an
     * earlier binding.
     */
    @Override
    protected void onBindingReady(ViewDataBinding viewDataBinding) {
        ((ActivityExpressRecycleTypeBinding) viewDataBinding).setViewModel(new ExpressTypeViewModel(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_recycle_type;
    }
}
