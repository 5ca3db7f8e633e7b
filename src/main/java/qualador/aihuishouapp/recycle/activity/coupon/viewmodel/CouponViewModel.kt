/*
 * Loads one page of the user's coupons from UserService and hands the result to the owning
 * CouponFragment. Injection happens in the constructor, so userService is ready before any
 * request. The request runs on the io scheduler, a reply whose code is not "200" becomes an
 * ApiException, and either the list or the error message reaches the fragment, which stops
 * refreshing once the stream ends.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.activity.coupon.CouponFragment
import qualador.aihuishouapp.recycle.activity.coupon.entity.CouponEntity
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.service.RetryWithDelay
import qualador.aihuishouapp.recycle.service.UserService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * 优惠券
 */
class CouponViewModel(mFragment: CouponFragment) {

    /**
     * Filled by the application component in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userService: UserService

    val fragment: CouponFragment = mFragment

    init {
        val application = AppApplication.get()
        application.component().inject(this)
    }

    fun requestCouponList(status: List<Int>,
                          pageIndex: Int,
                          type: Int) {
        // Page size is fixed at 10. retryWhen sits above the flatMap, so it only sees failures of
        // the call itself; an ApiException raised for a non-"200" code is not retried and goes
        // straight to the error callback.
        userService.getCouponList(status, pageIndex, 10, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<ListResponseEntity<CouponEntity>> {
                    if ("200" == it.code) return@flatMap Observable.just(it)
                    return@flatMap Observable.error(ApiException(it.code, it.message))
                }
                .doAfterTerminate {
                    fragment.stopRefreshing()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The payload of the ListResponseEntity is passed to the fragment unchanged.
                    val data = it.data
                    fragment.onCouponsLoaded(data)
                }, { fragment.showToast(it.localizedMessage) })
    }
}
