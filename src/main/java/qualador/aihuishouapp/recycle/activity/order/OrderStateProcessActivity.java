/*
 * Shows an order's tracking steps as a vertical list. Callers open it through start, which stores
 * the trace list in the intent under the "state" key. initViewsAndEvents reads that key back and
 * passes the list to the adapter, so the two keys must stay identical.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.OrderStateProcessRecycleViewAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.entity.OrderTracesBean;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class OrderStateProcessActivity extends BaseCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_order_state)
    RecyclerView rvOrderState;

    private ArrayList<OrderTracesBean> stateList;
    private OrderStateProcessRecycleViewAdapter stateAdapter;

    public static void start(Context context, List<OrderTracesBean> data) {
        // A null argument becomes an empty list, so start always puts the extra in the intent.
        List<OrderTracesBean> states = data == null ? new ArrayList<>() : data;
        Intent intent = new Intent(context, OrderStateProcessActivity.class);
        // The cast requires the list to be an ArrayList. Any other List implementation fails here
        // with a ClassCastException.
        intent.putParcelableArrayListExtra("state", (ArrayList<? extends Parcelable>) states);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_state_process;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("物流详情");
        // stateList is null when the activity is started without the "state" extra, for example
        // when it is not opened through start.
        stateList = getIntent().getParcelableArrayListExtra("state");
        stateAdapter = new OrderStateProcessRecycleViewAdapter(R.layout.activity_order_state_recycleview_item, stateList);
        // A LinearLayoutManager with default arguments lays the steps out top to bottom in list
        // order.
        rvOrderState.setLayoutManager(new LinearLayoutManager(this));
        rvOrderState.setAdapter(stateAdapter);
    }

    /**
     * Finishes the screen when the back icon on the title bar is tapped.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
