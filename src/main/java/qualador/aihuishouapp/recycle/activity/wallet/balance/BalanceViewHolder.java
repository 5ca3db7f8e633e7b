/*
 * Holds the balance screen's data and click handlers. loadBalance fetches the wallet and publishes
 * the remaining amount through an observable float. The withdraw handler first fetches the bank
 * card to decide where the money goes. Both requests are composed with the activity's lifecycle
 * and report failures through showError.
 */
package qualador.aihuishouapp.recycle.activity.wallet.balance;

import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.WithdrawActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.MLinkConfig;
import qualador.aihuishouapp.recycle.entity.BankCardInfo;
import qualador.aihuishouapp.recycle.service.DubaiUserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastKt;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableFloat;

/**
 * 功能：钱包余额页的数据与点击
 */
public class BalanceViewHolder {
    /**
     * 提现到银行卡
     */
    private static final int WITHDRAW_TYPE_BANK_CARD = 2;
    /**
     * 提现到微信
     */
    private static final int WITHDRAW_TYPE_WECHAT = 3;

    /**
     * Starts at 0 and keeps the last loaded amount; a failed load or one without data leaves it
     * unchanged.
     */
    public ObservableFloat remainAmount = new ObservableFloat();
    private final BalanceActivity activity;
    private final DubaiUserService userService;

    public BalanceViewHolder(BalanceActivity activity, DubaiUserService userService) {
        this.activity = activity;
        this.userService = userService;
    }

    public void loadBalance() {
        userService.fetchWallet()
                .compose(RxUtil.singletonWithLifecycle(activity))
                .subscribe(
                        response -> {
                            // A response without data keeps the previous amount instead of showing
                            // 0.
                            if (response.getData() != null) {
                                // The remain amount is narrowed to float for the observable field.
                                remainAmount.set((float) response.getData().getRemainAmount());
                            }
                        },
                        ToastKt::showError);
    }

    public void onBackClick(View view) {
        activity.finish();
    }

    public void onTransactionDetailClick(View view) {
        activity.startActivity(new Intent(activity, TransactionDetailActivity.class));
    }

    public void onFaqClick(View view) {
        BrowserActivity.start(activity, MLinkConfig.getWalletProblemsUrl());
    }

    /**
     * Withdraws to the bound bank card when there is one, otherwise to WeChat.
     */
    public void onWithdrawClick(View view) {
        userService.fetchBankCardInfo()
                .compose(RxUtil.singletonWithLifecycle(activity))
                .subscribe(
                        response -> {
                            BankCardInfo bankCard = response.getData();
                            // A card counts only when it has a card number; an empty number is
                            // treated like no card.
                            boolean hasBankCard = bankCard != null && !TextUtils.isEmpty(bankCard.getCardNo());
                            Intent intent = new Intent(activity, WithdrawActivity.class);
                            // Example: a card with a number sends type 2; a null card or an empty
                            // number sends 3.
                            intent.putExtra("withdraw_type", hasBankCard ? WITHDRAW_TYPE_BANK_CARD : WITHDRAW_TYPE_WECHAT);
                            // Passes the last loaded value, which is still 0 if no wallet load has
                            // finished yet.
                            intent.putExtra("amount", remainAmount.get());
                            activity.startActivity(intent);
                        },
                        ToastKt::showError);
    }
}
