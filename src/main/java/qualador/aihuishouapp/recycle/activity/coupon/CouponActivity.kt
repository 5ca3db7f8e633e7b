/*
 * Hosts three coupon tabs that share one frame container and switches among them as the user taps
 * the tab rows. Each tap restyles the three labels and underline views. showTab then hides every
 * fragment made so far and shows or creates the chosen one in a single transaction. The three
 * fragment fields are the shared state: each is null until its tab is first chosen, then kept and
 * reused. The back button finishes the screen and the exchange button opens
 * CouponExchangeActivity.
 */
package qualador.aihuishouapp.recycle.activity.coupon

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons
import qualador.aihuishouapp.recycle.utils.DialogUtils
import android.graphics.Color
import androidx.fragment.app.FragmentTransaction
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.orhanobut.dialogplus.DialogPlus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.android.synthetic.main.activity_coupon_layout.*

@Route(path = "/account/coupons")
 class CouponActivity : BaseCompatActivity(), View.OnClickListener {
    override fun getLayoutId(): Int =R.layout.activity_coupon_layout
    companion object {
    }

    // Each stays null until its tab is first chosen; after that the same instance is hidden and
    // shown again, so its view and loaded data survive tab switches.
    private var recycleFragment: CouponFragment? = null
    private var newPhoneFragment: CouponFragment? = null
    private var repairFragment: RepairCouponFragment? = null
    // The rows of the unused, used and abated coupon tabs (CouponUnUseFragment, CouponUsedFragment,
    // CouponAbateFragment): their adapters hold these lists, so the rows outlive a tab's view.
    val unUsed: MutableList<AppCoupons> = ArrayList()
    val used: MutableList<AppCoupons> = ArrayList()
    val abate: MutableList<AppCoupons> = ArrayList()

    // A coupon's rules (its description) in a dialog, for the caller to show.
    fun getCouponRuleDialog(description: String?): DialogPlus =
            DialogUtils.createTitleDialog(this, "使用规则", description)

    override fun initViewsAndEvents() {
        rl_coupon_recycle?.setOnClickListener(this)
        rl_coupon_new?.setOnClickListener(this)
        rl_coupon_repair?.setOnClickListener(this)
        tv_exchange?.setOnClickListener(this)
        iv_back?.setOnClickListener(this)
        // Runs after the listeners are set, so the simulated click reaches onClick and the recycle
        // tab is highlighted and shown when the screen opens.
        rl_coupon_recycle?.performClick()
    }
    // Positions 0, 1 and 2 are the recycle, new phone and repair tabs; any other value only hides
    // all fragments and commits.
    private fun showTab(tabPosition: Int) {
        val ft = supportFragmentManager.beginTransaction()
        hideFragments(ft)
        // Show the tab's fragment if it already exists, otherwise create and add it
        when (tabPosition) {
            0 -> {
                // A null field gets a new fragment that is added and then kept; a set field has
                // show called on its kept instance instead.
                if (recycleFragment == null || ft.show(recycleFragment!!) == null) {
                    recycleFragment = CouponFragment.newInstance(1, 0)
                    ft.add(R.id.frame_container, recycleFragment!!)
                }
            }
            1 -> {
                if (newPhoneFragment == null || ft.show(newPhoneFragment!!) == null) {
                    newPhoneFragment = CouponFragment.newInstance(2, 0)
                    ft.add(R.id.frame_container, newPhoneFragment!!)
                }

            }
            2 -> {
                if (repairFragment == null || ft.show(repairFragment!!) == null) {
                    repairFragment = RepairCouponFragment.newInstance(1)
                    ft.add(R.id.frame_container, repairFragment!!)
                }

            }
        }
        // Unlike commit, commitAllowingStateLoss does not throw if the activity's state was
        // already saved, but the tab change may then be lost when the activity is restored.
        ft.commitAllowingStateLoss()

    }

    // The three tab branches follow one pattern: make their own underline visible and the other
    // two invisible, highlight their label, reset the other two, then call showTab with their
    // position.
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_coupon_new -> {
                line_new_phone.visibility = View.VISIBLE
                line_recycle.visibility = View.INVISIBLE
                line_repair.visibility = View.INVISIBLE
                resetTab(tv_recycle_coupon)
                highlightTab(tv_coupon_new_phone)
                resetTab(tv_coupon_repair)
                showTab(1)
            }
            R.id.rl_coupon_recycle -> {
                line_new_phone.visibility = View.INVISIBLE
                line_recycle.visibility = View.VISIBLE
                line_repair.visibility = View.INVISIBLE
                highlightTab(tv_recycle_coupon)
                resetTab(tv_coupon_new_phone)
                resetTab(tv_coupon_repair)
                showTab(0)
            }
            R.id.rl_coupon_repair->{
                line_new_phone.visibility = View.INVISIBLE
                line_recycle.visibility = View.INVISIBLE
                line_repair.visibility = View.VISIBLE
                resetTab(tv_recycle_coupon)
                resetTab(tv_coupon_new_phone)
                highlightTab(tv_coupon_repair)
                showTab(2)

            }
            R.id.iv_back -> finish()
            R.id.tv_exchange-> openExchange()
        }
        // Tracking runs after every branch, including back and exchange, and also for ids that no
        // branch matches.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
     fun openExchange() {
        openActivity(CouponExchangeActivity::class.java)
    }

    private fun hideFragments(transaction: FragmentTransaction) {

        recycleFragment?.let {
            transaction.hide(it)
        }
        newPhoneFragment?.let {
            transaction.hide(it)
        }
        repairFragment?.let {
            transaction.hide(it)
        }

    }

    // A null label is skipped; otherwise the tab gets 16dip, bold and a dark opaque color, which
    // resetTab reverses to 14dip, regular weight and gray.
    private fun highlightTab(tv_tab: TextView?) {
        if (null != tv_tab) {
            tv_tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tv_tab.setTextColor(Color.parseColor("#ff111111"))
            tv_tab.paint.isFakeBoldText = true
        }

    }

    private fun resetTab(tv_tab: TextView?) {
        if (null != tv_tab) {
            tv_tab.paint.isFakeBoldText = false
            tv_tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            tv_tab.setTextColor(Color.parseColor("#ff777777"))
        }

    }

}
