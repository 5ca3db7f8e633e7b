/*
 * Lists the transaction's supported payment types and, on a tap, stores the chosen type on the
 * transaction and opens OrderResultActivity. The codes and their labels are filled in the same
 * loop, so a row's position indexes both lists.
 */
package qualador.aihuishouapp.recycle.activity.pay;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderResultActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user choose how the order is paid out, among the transaction's supported payment
 * types; the chosen type is set on the transaction, which then goes on to OrderResultActivity.
 */
public class PayActivity extends TransactionBaseActivity {

    /**
     * Runs parallel to the adapter's labels: row i of the list view shows the label of the code at
     * index i here.
     */
    private final List<Integer> paymentTypes = new ArrayList<>();

    @Override
    protected void initInject() {
        super.initInject();
        // Injects this activity through the app's transaction component, after whatever the base
        // class injects.
        AppApplication.get().getTransactionComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitle("选择收款方式");
        List<String> names = new ArrayList<>();
        // A null list leaves both lists empty, so the screen shows no rows rather than failing.
        if (transaction.getSupportPaymentTypes() != null) {
            for (Integer type : transaction.getSupportPaymentTypes()) {
                paymentTypes.add(type);
                names.add(paymentTypeName(type));
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The rows were built from paymentTypes, so the clicked position is within its bounds.
            transaction.setPaymentType(paymentTypes.get(position));
            startActivity(new Intent(PayActivity.this, OrderResultActivity.class));
        });
        setContentView(listView);
    }

    /**
     * The names OrderDetailActivity shows for the same payment types.
     */
    static String paymentTypeName(int type) {
        switch (type) {
            case 1:
                return "现金收款";
            case 6:
                return "网银收款";
            case 14:
                return "微信收款";
            case 15:
                return "钱包收款";
            default:
                // An unknown code is shown as its number, e.g. 7 becomes "7".
                return String.valueOf(type);
        }
    }
}
