/*
 * Shows the wallet balance and a paged transaction history. initViewsAndEvents injects the
 * service, builds the adapter over traceEntities, shows a blank balance, then calls reloadData to
 * request the first page and the balance. Each page of ten records is appended to the list the
 * adapter reads directly, and the next page index is derived from the list size. The adapter's
 * load-more listener requests that next page when the user reaches the end. Both requests are tied
 * to the activity lifecycle through RxUtil.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.WalletEntity;
import qualador.aihuishouapp.recycle.entity.WalletTraceEntity;
import qualador.aihuishouapp.recycle.entity.WalletTraceInfo;
import qualador.aihuishouapp.recycle.service.DubaiUserService;
import qualador.aihuishouapp.recycle.utils.FloatUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastKt;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransactionDetailActivity extends BaseCompatActivity {
    @Inject
    DubaiUserService userService;

    @BindView(R.id.text_balance_integer)
    TextView balanceIntegerText;

    @BindView(R.id.text_balance_fractional)
    TextView balanceFractionalText;

    @BindView(R.id.recycler_transaction_detail)
    RecyclerView recyclerView;

    private ItemTransactionDetailAdapter adapter;
    /**
     * -1 means not loaded yet; showBalance prints blanks for any negative value.
     */
    private float balance = -1;
    /**
     * Index of the next page to request, recomputed from the list size after each successful load.
     */
    private int currentPage = 0;
    /**
     * Shared with the adapter and only ever appended to, so new rows become visible once the
     * adapter is notified.
     */
    private List<WalletTraceEntity> traceEntities = new ArrayList<>();

    @Override
    protected void initViewsAndEvents() {
        // Must come before reloadData, because both loaders call userService.
        injectDependencies();

        initUi();
        reloadData();
    }

    protected void injectDependencies() {
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    protected void initUi() {
        setupAdapter();
        showBalance(balance);
    }

    private void showBalance(float balance) {
        // A real balance below zero would also show as blank here.
        if (balance < 0) {
            balanceIntegerText.setText(" ");
            balanceFractionalText.setText(" ");
        } else {
            // The integer part and the digits after the point go to separate views, and the point
            // is added here.
            String integerPart = FloatUtils.absToString(balance);
            String decimalPart = FloatUtils.getDecimalPart(balance);

            balanceIntegerText.setText(integerPart);
            balanceFractionalText.setText("." + decimalPart);
        }
    }

    private void reloadData() {
        currentPage = 0;
        loadTransactions(0);
        loadBalance();
    }

    private void setupAdapter() {
        adapter = new ItemTransactionDetailAdapter(
                this,
                R.layout.item_transaction_detail,
                traceEntities
        );

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The first argument matches the page size of 10 used in loadTransactions.
        adapter.openLoadMore(10, true);

        adapter.setOnLoadMoreListener(() -> {
            // Reads the field at call time, so it uses the page computed by the last successful
            // load.
            loadTransactions(currentPage);
        });
    }

    @OnClick(R.id.img_close)
    public void onClickClose() {
        finish();
    }

    /**
     * The parameter shadows the field; the success handler assigns the field through
     * this.currentPage.
     */
    private void loadTransactions(int currentPage) {

        userService.fetchWalletRecords(currentPage, 10)
                .compose(RxUtil.singletonWithLifecycle(this))
                .subscribe(
                        (SingletonResponseEntity<WalletTraceInfo> response) -> {
                            WalletTraceInfo record = response.getData();

                            // A response with null data leaves both the list and the load-more
                            // state untouched.
                            if (record != null) {
                                List<WalletTraceEntity> tmpList = new ArrayList<>();

                                if (!Util.isEmpty(record.getList())) {
                                    tmpList.addAll(record.getList());
                                }

                                traceEntities.addAll(tmpList);

                                // A page with fewer than ten records means the server has no more,
                                // so load-more is turned off; a full page keeps it on.
                                if (tmpList.size() < 10) {
                                    adapter.notifyDataChangedAfterLoadMore(false);
                                } else {
                                    adapter.notifyDataChangedAfterLoadMore(true);
                                }

                                // Example: 20 records gives 20 / 10 = 2, the next unread page
                                // after pages 0 and 1. A count like 25 also gives 2, but load-more
                                // is already off by then.
                                this.currentPage = traceEntities.size() / 10;
                            }
                        },
                        error -> {
                            // After a failure, load-more is turned off before the error is shown,
                            // so the list stops asking for pages.
                            adapter.notifyDataChangedAfterLoadMore(false);
                            ToastKt.showError(error);
                        });

    }

    private void loadBalance() {
        userService.fetchWallet()
                .compose(RxUtil.singletonWithLifecycle(this))
                .subscribe(
                        response -> {
                            WalletEntity walletEntity = response.getData();

                            if ( walletEntity != null) {
                                // The remaining amount is cast to float before it is split into
                                // integer and fractional text.
                                showBalance((float) walletEntity.getRemainAmount());
                            }
                        },
                        error -> {
                            // A null error message is replaced with an empty string before the
                            // toast is shown.
                            ToastUtils.showToast(this, error.getLocalizedMessage() == null ? "" : error.getLocalizedMessage());
                        }
                );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_detail;
    }
}
