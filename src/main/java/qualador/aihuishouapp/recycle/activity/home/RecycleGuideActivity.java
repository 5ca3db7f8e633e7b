/*
 * Hosts the recycle guide screen: initViews inflates activity_recycle_guide through data binding
 * and attaches a RecycleGuideViewModel built with this activity, while initVars and loadData do
 * nothing. onActivityResult resumes flows that were interrupted by a login. It maps request codes
 * 1002, 1003 and 1004 to the transaction detail, bank card manager and order center screens, the
 * same codes RecycleGuideDetailActivity uses for those screens.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityRecycleGuideBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

public class RecycleGuideActivity extends AppBaseActivity {

    RecycleGuideViewModel viewModel;
    ActivityRecycleGuideBinding binding;
    @Override
    protected void initVars()
    {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_recycle_guide);
        viewModel = new RecycleGuideViewModel(this);
        binding.setViewModel(viewModel);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result moves on to the destination; a cancelled result leaves the user
        // here. Any other request code, 1005 included, is ignored.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1002:
                    Intent intent = new Intent(RecycleGuideActivity.this,
                            TransactionDetailActivity.class);
                    startActivity(intent);

                    break;
                case 1003:
                    Intent intent2 = new Intent(RecycleGuideActivity.this,
                            BankCardManagerActivity.class);
                    startActivity(intent2);
                    break;
                case 1004:
                    Intent intent3 = new Intent(RecycleGuideActivity.this,
                            OrderCenterActivity.class);
                    startActivity(intent3);
                    break;
                default:
                    break;
            }
        }

    }
}
