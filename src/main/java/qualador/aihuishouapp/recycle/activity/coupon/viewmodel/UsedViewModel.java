/*
 * Loads pages of coupons whose status is USED for a CouponUsedFragment and pushes each page into
 * that fragment's adapter. The constructor injects UserService through the application's API
 * component and builds a one-entry status filter. refersh sends the filter together with the
 * fragment's pageIndex and PAGE_SIZE, and turns any reply code other than "200" into an
 * ApiException. It then stops the swipe-refresh spinner and, on the main thread, appends the page
 * and advances pageIndex. Errors appear as a toast, with an empty string when the error has no
 * message.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.coupon.CouponUsedFragment;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionSendStatus;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UsedViewModel {
    /**
     * Null until the inject call in the constructor fills it, so refersh depends on construction
     * having finished.
     */
    @Inject
    UserService userService;
    CouponUsedFragment couponFragment;
    /**
     * Sent unchanged with every search and holds exactly one value, added in the constructor.
     */
    List<Integer> statusList=new ArrayList<>();


    public UsedViewModel(CouponUsedFragment couponFragment) {
        // Injection has to happen first, before anything can reach userService through refersh.
        AppApplication.get().getApiComponent().inject(this);
        this.couponFragment = couponFragment;
        statusList.add(PromotionSendStatus.USED);

    }

    public void refersh(){
        // pageIndex is read when this call is made, so 0 reloads from the first page and any
        // larger value fetches the next page; RetryWithDelay decides whether a failed search is
        // resubscribed.
        userService.searchCoupons(statusList,couponFragment.pageIndex,couponFragment.PAGE_SIZE)
                .retryWhen(new RetryWithDelay(3, 2000))
        .subscribeOn(Schedulers.io())
                .flatMap(new Function<ListResponseEntity, Observable<ListResponseEntity>>() {
                    @Override
                    public Observable<ListResponseEntity> apply(ListResponseEntity couponBeanListResponseEntity) throws Exception {
                        // A null code also fails this check and becomes an ApiException, because
                        // equals is called on the literal.
                        if ("200".equals(couponBeanListResponseEntity.getCode())) {
                            return Observable.just(couponBeanListResponseEntity);
                        } else {
                            // Routing this through the error path means the toast consumer shows
                            // the server's message.
                            return Observable.error(new ApiException(couponBeanListResponseEntity.getCode(), couponBeanListResponseEntity.getMessage()));
                        }
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after both success and error; skips the work when the fragment or
                        // its activity is gone.
                        if (couponFragment!=null&&couponFragment.getActivity() != null) {

                            // This action sits before observeOn, so it runs on the io thread that
                            // ended the stream and must hop to the UI thread before it touches the
                            // view.
                            couponFragment.getActivity().runOnUiThread(() -> couponFragment.binding.swRefersh.setRefreshing(false));
                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(couponBeanListResponseEntity -> {

                    //刷新
                    if (couponFragment.pageIndex == 0) {
                       // Page 0 means a fresh load, so the old rows are dropped before the new
                       // ones are added.
                       couponFragment.couponAdapter.getData().clear();
                    }
                    if (couponBeanListResponseEntity.getData()!=null) {
                        if (couponBeanListResponseEntity.getData().isEmpty()) {
                            // An empty page passes false and leaves pageIndex alone, so the next
                            // call asks for the same page again.
                            couponFragment.couponAdapter.notifyDataChangedAfterLoadMore(couponBeanListResponseEntity.getData(), false);
                        } else {
                            couponFragment.couponAdapter.notifyDataChangedAfterLoadMore(couponBeanListResponseEntity.getData(), true);
                            // The index only moves on a non-empty page, for example page 0 with
                            // items leads to a request for page 1 next time.
                            couponFragment.pageIndex++;
                        }
                    }else{
                        // A null data list is treated like an empty page and is given a new empty
                        // list.
                        couponFragment.couponAdapter.notifyDataChangedAfterLoadMore(new ArrayList<>(), false);
                    }

                }, throwable -> ToastUtils.showErrorToast(couponFragment.getContext(), throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()))


        ;
    }
}
