/*
 * Shows the locked-balance screen. Once the base class hands over the data binding, it creates a
 * LockBalanceDetailViewModel, whose constructor calls back into initRecyclerView and then loads
 * the first page. Reaching the end of the list asks the view model for the next page.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityLockBalanceBinding;
import qualador.aihuishouapp.recycle.activity.wallet.detail.viewModel.LockBalanceDetailViewModel;
import qualador.aihuishouapp.recycle.adapter.LockBalanceDetailAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 功能：锁定余额
 */
@Route(path = "/account/lockbalance")
public class LockBalanceDetailActivity extends BaseCompatActivity {
    private LockBalanceDetailViewModel viewModel;
    private ActivityLockBalanceBinding binding;
    public LockBalanceDetailAdapter adapter;


    @Override
    protected void onBindingReady(ViewDataBinding binding) {
        // initViewsAndEvents dereferences this field, so this callback has to run first.
        this.binding = (ActivityLockBalanceBinding) binding;
    }

    @Override
    protected void initViewsAndEvents() {
        viewModel = new LockBalanceDetailViewModel(this);
        binding.setViewModel(viewModel);
    }

    /**
     * Runs inside the view model's constructor, so the adapter exists before the first-page
     * response uses it. The list starts with null data, and load-more uses 10, matching the view
     * model's pageSize. The lambda reads viewModel only when it fires, because that field is
     * assigned only after the constructor returns.
     */
    public void initRecyclerView() {
        adapter = new LockBalanceDetailAdapter(null);
        adapter.openLoadMore(10, true);
        adapter.setOnLoadMoreListener(() -> {
            viewModel.loadNextPage();
        });
        binding.transactionList.setLayoutManager(new LinearLayoutManager(this));
        binding.transactionList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lock_balance;
    }
}
