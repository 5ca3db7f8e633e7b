/*
 * Backs the unused-coupon list: it pages coupons with status PromotionSendStatus.UNUSE into the
 * CouponUnUseFragment adapter, exchanges a typed code for a coupon, and opens the screen for using
 * one. refersh follows the same paging flow as the other coupon view model and also switches
 * useCouponVisibility. onRedeeClicked calls exchangeCoupon; on success it resets the fragment's
 * pageIndex and runs refersh again, so the list reloads from the first page. The success dialog is
 * built lazily, once, and kept in a field. The fragment must be hosted by a CouponActivity for the
 * loading dialog to work.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.brand.BrandNewActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponUnUseFragment;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionSendStatus;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UnuseViewModel {
    @Inject
    UserService userService;
    List<Integer> statuses = new ArrayList<>();
    CouponUnUseFragment fragment;
    /**
     * Exchange code, read by onRedeeClicked when the button is clicked.
     */
    public ObservableField<String> code = new ObservableField<>();
    public ObservableBoolean redeeEable = new ObservableBoolean(false);
    /**
     * Starts as GONE and becomes VISIBLE once a non-empty page arrives.
     */
    public ObservableInt useCouponVisibility = new ObservableInt(View.GONE);
    /**
     * Cached success dialog; it stays null until getSuccessDialog first runs.
     */
    private DialogPlus dialog;
    private TextView contentText;
    public UnuseViewModel(CouponUnUseFragment fragment) {
        AppApplication.get().getApiComponent().inject(this);
        this.fragment = fragment;
        statuses.add(PromotionSendStatus.UNUSE);

    }

    public void refersh() {
        // Only errors from searchCoupons reach RetryWithDelay; a code other than "200" is turned
        // into an ApiException after that point and goes straight to the error toast.
        userService.searchCoupons(statuses, fragment.pageIndex, fragment.PAGE_SIZE).retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io())
                .flatMap(entity -> {
                    if ("200".equals(entity.getCode()))
                        return Observable.just(entity);
                    else
                        return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Posted to the UI thread because this action runs before observeOn, on
                        // the io thread that ended the stream.
                        if (fragment != null && fragment.getActivity() != null)
                            fragment.getActivity().runOnUiThread(() -> {
                                fragment.binding.swRefersh.setRefreshing(false);
                            });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                            if (fragment.pageIndex == 0) {
                                fragment.couponAdapter.getData().clear();
                            }
                            if (entity.getData() != null) {
                                if (!entity.getData().isEmpty()) {
                                    fragment.couponAdapter.notifyDataChangedAfterLoadMore(entity.getData(), true);
                                    fragment.pageIndex++;
                                    // Example: a first page of 5 coupons shows the use view and
                                    // moves pageIndex to 1; a later empty page leaves the view
                                    // visible, and only an empty or null first page hides it.
                                    useCouponVisibility.set(View.VISIBLE);
                                } else {
                                    if (fragment.pageIndex == 0)
                                        useCouponVisibility.set(View.GONE);
                                    fragment.couponAdapter.notifyDataChangedAfterLoadMore(entity.getData(), false);
                                }
                            }else {
                                if (fragment.pageIndex == 0)
                                    useCouponVisibility.set(View.GONE);
                                fragment.couponAdapter.notifyDataChangedAfterLoadMore(new ArrayList(),false);
                            }
                        },
                        throwable -> ToastUtils.showErrorToast(fragment.getContext(), throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
    }

    public void onRedeeClicked(View view) {
        // An empty or null code only shows a toast; no request is sent.
        if (TextUtils.isEmpty(code.get()))
            ToastUtils.showToast(fragment.getContext(), "兑换码不能为空！");
        else {
            ((CouponActivity)fragment.getActivity()).showLoadingDialog();
            userService.exchangeCoupon(code.get())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .subscribeOn(Schedulers.io())
                    .flatMap(entity -> {
                        if ("200".equals(entity.getCode()))
                            return Observable.just(entity);
                        else
                            return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));

                    })
                    .doAfterTerminate(() -> {
                        // getActivity returns null once the fragment is detached; in that case the
                        // loading dialog is not dismissed here.
                        CouponActivity activity = (CouponActivity) fragment.getActivity();
                        if (activity != null)
                            activity.runOnUiThread(activity::dismissLoadingDialog);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> {

                                // pageIndex is reset so that refersh clears the adapter and
                                // reloads from page 0, and the list then shows the state after the
                                // exchange.
                                fragment.pageIndex = 0;
                                refersh();
                                getSuccessDialog().show();
                            },
                            throwable -> ToastUtils.showErrorToast(fragment.getContext(), throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));

        }
    }

    public void onUseCLicked(View view) {
        // UserUtils.isNewHome picks the target screen; both branches pass 0, either as the
        // categoryId extra or as the argument to BrandNewActivity.intentTo.
        if(UserUtils.isNewHome()){
            fragment.getContext().startActivity(new Intent(fragment.getContext(), CategoryChooseActivity.class).putExtra("categoryId", 0));
        }else{
            BrandNewActivity.intentTo(fragment.getContext(), 0);
        }
    }

    public DialogPlus getSuccessDialog() {
        // Later calls return the same dialog, so its views are inflated and its texts set only
        // once.
        if (this.dialog != null) {
            return this.dialog;
        }
        // The layout is inflated with the application context, while the dialog itself is built on
        // the activity.
        View root = LayoutInflater.from(fragment.getActivity().getApplicationContext()).inflate(R.layout.dialog_identity_tips, null);
        contentText = root.findViewById(R.id.tv_content1);
        contentText.setText("兑换成功！");
        TextView closeText = root.findViewById(R.id.tv_close);
        closeText.setText("返回");
        dialog = DialogPlus.newDialog(fragment.getActivity())
                .setContentHolder(new ViewHolder(root))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, view) -> {
                    // Only the tv_close view dismisses from this listener; clicks on other ids are
                    // ignored, and setCancelable(true) allows cancelling without the close button.
                    switch (view.getId()) {
                        case R.id.tv_close:
                            dialog.dismiss();
                            break;
                    }
                })
                .create();
        return this.dialog;
    }

}
