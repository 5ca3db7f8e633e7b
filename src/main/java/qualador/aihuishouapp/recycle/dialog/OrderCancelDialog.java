/*
 * Shows a full-screen list of cancel reasons that slides in from the bottom. Picking a reason
 * enables the cancel button, and pressing that button passes it to the listener the caller
 * supplied. The back icon only dismisses. The reason list belongs to the caller: a selection is a
 * flag on each entity, the dialog keeps the last clicked index, and dismiss clears every flag on
 * that shared list.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.OrderCancelReasonRecycleviewAdapter;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class OrderCancelDialog extends BaseDialog {
    /**
     * Index of the last clicked reason. It starts at 0 as a field default, and the click handler
     * clears the old entry only when the new index differs.
     */
    int selectedPosition;
    OrderCancelReasonRecycleviewAdapter reasonAdapter;
    private List<CancelReasonEntity> reasons;
    private View.OnClickListener confirmListener;
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.btn_do_cancel)
    Button btnDoCancel;
    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Keeps the reasons the list shows and the listener the cancel button calls.
     */
    protected OrderCancelDialog(Context context, List<CancelReasonEntity> reasons, View.OnClickListener confirmListener) {
        super(context);
        this.reasons = reasons;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features before setContentView, so this call must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancel_order,null);

        setFullScreen();
        setContentView(view);
        // Binding after setContentView fills rvReason and btnDoCancel before the lines below use
        // them.
        ButterKnife.bind(this,view);
        Animation animation = AnimationUtils.loadAnimation(getContext(),R.anim.slide_bottom_to_top);
        // The view holds this animation and plays it when it is drawn.
        view.setAnimation(animation);
        reasonAdapter = new OrderCancelReasonRecycleviewAdapter(R.layout.dialog_cancel_reason_recycleview_item,reasons);
        rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReason.setAdapter(reasonAdapter);
        // Stays disabled until the first reason is clicked; nothing in this class disables it
        // again.
        btnDoCancel.setEnabled(false);
        reasonAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicking index 2 and then 4 flags entry 4, unflags entry 2 and sets
                // selectedPosition to 4. Clicking 4 again leaves it flagged.
                reasons.get(position).setSelect(true);
                    if (selectedPosition != -1 && selectedPosition != position) {
                        reasons.get(selectedPosition).setSelect(false);
                }
                selectedPosition = position;
                // Redraws every row so the old and new flags both show.
                reasonAdapter.notifyDataSetChanged();
                btnDoCancel.setEnabled(true);
                btnDoCancel.setBackgroundColor(Color.parseColor("#FCDB00"));
            }
        });
    }

    public void setFullScreen() {
        // The fullscreen flag is set only on KitKat and newer; older versions keep the window as
        // it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Instrumented
    @SensorsDataInstrumented
    @OnClick({R.id.btn_do_cancel,R.id.iv_back_icon})
    public void onClick(View view) {
        // Both analytics helpers record the click before the switch handles it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        VdsAgent.onClick(this, view);
        switch(view.getId()){
            case R.id.iv_back_icon:
                dismiss();
                break;
            case R.id.btn_do_cancel:
                // The dialog does not dismiss itself here; closing it is up to the caller's
                // listener.
                confirmListener.onClick(btnDoCancel);
                break;
        }
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after super.dismiss resets every flag on the caller's list, so a flagged reason
        // does not carry over to the next showing.
        for (int i = 0; i < reasons.size(); i++) {
            if (reasons.get(i).getSelect()){
                reasons.get(i).setSelect(false);
            }
        }
    }
}
