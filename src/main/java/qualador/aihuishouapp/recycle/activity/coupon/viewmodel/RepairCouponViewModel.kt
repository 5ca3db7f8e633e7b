/*
 * Loads one page of repair coupons from JkxService for a RepairCouponFragment, using the same
 * pipeline as the regular coupon list: an io-thread request, retry through RetryWithDelay, a code
 * check, then the result or an error toast delivered to the fragment.
 */
package qualador.aihuishouapp.recycle.activity.coupon.viewmodel

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.recycle.activity.coupon.RepairCouponFragment
import qualador.aihuishouapp.recycle.activity.coupon.entity.RepairCouponEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.exception.ApiException
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.service.RetryWithDelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RepairCouponViewModel(mFragment: RepairCouponFragment) {

    @Inject
    lateinit var jkxService: JkxService

    val fragment:RepairCouponFragment = mFragment

    init {
        val application = AppApplication.get()
        application.component().inject(this)
    }

    /**
     * page and status are passed straight through with a fixed page size of 20. Here status is a
     * single value, unlike the list of statuses that CouponViewModel sends.
     */
    fun requestCouponList(page:Int, status:Int) {
        jkxService.getRepairCoupons(page,status, 20)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<SingletonResponseEntity<RepairCouponEntity>> {
                    // This service reports success as code "0", not "200". Any other code becomes
                    // an ApiException whose message reaches showToast through the error callback,
                    // without passing through retryWhen above.
                    if ("0" == it.code) return@flatMap Observable.just(it)
                    return@flatMap Observable.error(ApiException(it.code, it.message))
                }
                .doAfterTerminate {
                    // Called after both success and failure, so the refreshing state is cleared
                    // either way.
                    fragment.stopRefreshing()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    fragment.showCoupons(it.data)
                }, { fragment.showToast(it.localizedMessage) })
    }
}
