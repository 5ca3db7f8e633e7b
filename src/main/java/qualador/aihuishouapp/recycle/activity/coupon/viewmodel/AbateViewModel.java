/*
 * Loads pages of coupons with status PromotionSendStatus.DATED or NONEED into the adapter of the
 * owning CouponAbateFragment. The constructor gets userService injected and sets the status
 * filter. refersh reads and advances the fragment's pageIndex, so the fragment owns the paging
 * state and must set pageIndex to 0 before a full reload. The request runs on the io scheduler,
 * results are handled on the main thread, and the swipe-refresh spinner is stopped once the
 * request succeeds or fails.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.coupon.CouponAbateFragment;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionSendStatus;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AbateViewModel {
    @Inject
    UserService userService;
    /**
     * Status filter sent with every search; it is filled once, in the constructor.
     */
    List<Integer> statuses = new ArrayList<>();
    CouponAbateFragment fragment;

    public AbateViewModel(CouponAbateFragment fragment) {
        AppApplication.get().getApiComponent().inject(this);
        this.fragment = fragment;
        statuses.add(PromotionSendStatus.DATED);
        statuses.add(PromotionSendStatus.NONEED);
    }

    public void refersh() {
        // retryWhen comes before flatMap, so only failures of searchCoupons itself reach
        // RetryWithDelay; a reply whose code is not "200" becomes an ApiException after that point
        // and goes straight to the error toast.
        userService.searchCoupons(statuses, fragment.pageIndex, fragment.PAGE_SIZE)
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(Schedulers.io())
                .flatMap(entity -> {
                    if ("200".equals(entity.getCode()))
                        return Observable.just(entity);
                    else
                        return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                })
                .doAfterTerminate(() -> {
                    // This action precedes observeOn, so it runs on the io thread that ended the
                    // stream; that is why the view update is posted to the UI thread, and a
                    // detached fragment is skipped.
                    if (fragment != null&&fragment.getActivity()!=null) {
                        fragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fragment.binding.swRefersh.setRefreshing(false);
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                            // Example: with pageIndex 0 and 10 items returned, the old list is
                            // cleared, the 10 items are appended with true, and pageIndex becomes
                            // 1 for the next call; an empty or null page passes false and leaves
                            // pageIndex unchanged.
                            if (fragment.pageIndex == 0) {
                                fragment.couponAdapter.getData().clear();
                            }
                            if (entity.getData() != null) {
                                if (!entity.getData().isEmpty()) {
                                    fragment.couponAdapter.notifyDataChangedAfterLoadMore(entity.getData(), true);
                                    fragment.pageIndex++;
                                } else {
                                    fragment.couponAdapter.notifyDataChangedAfterLoadMore(entity.getData(), false);
                                }
                            }else {
                                fragment.couponAdapter.notifyDataChangedAfterLoadMore(new ArrayList(), false);
                            }
                        },
                        throwable -> ToastUtils.showErrorToast(fragment.getContext(), throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));

    }
}
