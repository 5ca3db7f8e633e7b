/*
 * Collects a two-part pickup address in two text fields and returns it to the calling screen as an
 * activity result. Confirm trims both fields and refuses with a toast while either is blank.
 * Otherwise it puts both texts into the result intent and finishes; back finishes with no result
 * set.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Where the courier picks the goods up: the "city/district" and the street address, returned to
 * the choose-recycle-type screen as "district" and "address". Express pickup is not bound to the
 * on-door service areas, so the areas passed in are not checked.
 */
public class ExpressAddressLocationActivity extends BaseCompatActivity {

    /**
     * Only the request code goes along; the caller matches the result to it in its own
     * onActivityResult.
     */
    public static void intentForResult(Activity activity, List<List<LatLng>> serviceAreas, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ExpressAddressLocationActivity.class), requestCode);
    }

    @Override
    protected void initViewsAndEvents() {
        EditText districtEdit = findViewById(R.id.et_district);
        EditText addressEdit = findViewById(R.id.et_address);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String district = districtEdit.getText().toString().trim();
            String address = addressEdit.getText().toString().trim();
            // Trimming first makes a field of only spaces count as empty, so "  " keeps the user
            // on this screen.
            if (TextUtils.isEmpty(district) || TextUtils.isEmpty(address)) {
                ToastUtils.showToast(this, getString(R.string.express_address_incomplete));
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("district", district);
            intent.putExtra("address", address);
            // Setting the result before finish is what delivers it; the back path leaves the
            // default cancelled result.
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_address_location;
    }
}
