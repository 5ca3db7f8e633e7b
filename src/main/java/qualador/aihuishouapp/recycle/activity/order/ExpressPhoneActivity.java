/*
 * Shows a fixed list of courier names and service numbers, and offers to dial a number when the
 * phone icon of a row is tapped. initViews builds the confirmation dialog first, then fills the
 * list and attaches the adapter. The row click handler and the dialog's call button share the
 * chosen number through selectedPhone. Dialing uses ACTION_DIAL, which opens the dialer with the
 * number filled in but does not place the call.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.adapter.ExpressPhoneAdapter;
import qualador.aihuishouapp.recycle.entity.ExpressPhoneEntity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExpressPhoneActivity extends AppBaseActivity {

    /**
     * The adapter is given this same list, so its order is the display order, and the row index
     * passed to the click handler indexes into it.
     */
    List<ExpressPhoneEntity> phoneList = new ArrayList<>();
    ExpressPhoneAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Written by the row click handler and read by the dialog's call button; it is null until the
     * first tap.
     */
    String selectedPhone;
    private DialogPlus phoneDialog;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_offen_express_telephone);
        // Must run before any row can be tapped, because the click handler reads phoneDialog
        // without a null check.
        showCallDialog();
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClick);
        recyclerView = findViewById(R.id.rv_express_phone);
        phoneList.add(new ExpressPhoneEntity("申通快递", "95543"));
        phoneList.add(new ExpressPhoneEntity("圆通快递", "95554"));
        phoneList.add(new ExpressPhoneEntity("天天快递", "400-188-8888"));
        phoneList.add(new ExpressPhoneEntity("百世汇通快递", "400-956-5656"));
        phoneList.add(new ExpressPhoneEntity("顺丰速运", "95338"));
        phoneList.add(new ExpressPhoneEntity("中通速递", "95311"));
        phoneList.add(new ExpressPhoneEntity("宅急送", "400-678-9000"));
        phoneList.add(new ExpressPhoneEntity("邮政包裹/挂号信", "11185"));
        phoneList.add(new ExpressPhoneEntity("韵达快递", "95546"));
        phoneList.add(new ExpressPhoneEntity("EMS快递", "11183"));
        adapter = new ExpressPhoneAdapter(phoneList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.iv_phone) {
                // Hyphens are removed before display and dialing, so "400-188-8888" becomes
                // "4001888888"; "95543" stays as it is.
                selectedPhone = phoneList.get(i).getExpressPhone().replace("-", "");
                // The dialog is built only once, so its number text is rewritten on every tap
                // before it is shown.
                TextView phoneTv = (TextView) phoneDialog.findViewById(R.id.phone_tv);
                phoneTv.setText(selectedPhone);
                phoneDialog.show();
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    void onBackClick(View view) {
        finish();
    }

    protected void showCallDialog() {
        // Inflated with no parent because the dialog library hosts the view itself.
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_dial, null);
        TextView phoneTv = contentView.findViewById(R.id.phone_tv);
        // At this point selectedPhone has not been set yet, so the text starts out empty.
        phoneTv.setText(selectedPhone);
        // The dialog is centred, sized to its content and cancelable, and one click listener
        // serves every view inside it.
        phoneDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(contentView)).setCancelable(true).setGravity(Gravity.CENTER).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((plus, clickedView) -> {
                    switch (clickedView.getId()) {
                        case R.id.call_tv:
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // Builds a tel URI from the stripped number, for example "tel:95543".
                            intent.setData(Uri.parse(String.format(Locale.getDefault(), "tel:%s", selectedPhone)));
                            startActivity(intent);
                            plus.dismiss();
                            break;
                        case R.id.cancel_tv:
                            plus.dismiss();
                            break;
                        default:
                            break;
                    }
                }).create();
    }
}
