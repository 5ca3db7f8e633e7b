/*
 * Hosts two CouponFragment tabs for one coupon type taken from the "type" intent extra; the first
 * tab lists status 1 and the second status 2. Tab clicks go through onClick, which updates the
 * indicators and text styles and calls showTab. initViewsAndEvents selects the first tab by
 * simulating a click. showTab hides every existing tab fragment, then shows the chosen one, or
 * creates and adds it on its first visit, so each fragment keeps its list across switches.
 */
package qualador.aihuishouapp.recycle.activity.coupon

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity

import android.graphics.Color
import androidx.fragment.app.FragmentTransaction
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CouponUsedActivity : BaseCompatActivity(), View.OnClickListener {
    private var firstTabFragment: CouponFragment? = null
    private var secondTabFragment: CouponFragment? = null
    private var usedTab: RelativeLayout? = null
    private var usedTabText: TextView? = null
    private var usedIndicator: View? = null
    private var overTab: RelativeLayout? = null
    private var overTabText: TextView? = null
    private var overIndicator: View? = null
    /**
     * Defaults to 1 when the extra is missing, matching CouponFragment's own default.
     */
    private var type: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_used_coupon_layout
    }

    override fun initViewsAndEvents() {
        this.type = intent.getIntExtra("type", 1)

        val textViewTitle = findViewById<TextView>(R.id.tv_title)
        // Types other than 1 and 2 keep the layout's title.
        when (this.type) {
            1 -> textViewTitle.text = "回收失效券"
            2 -> textViewTitle.text = "换新失效券"
        }
        this.usedTab = findViewById<RelativeLayout>(R.id.rl_coupon_used)
        this.usedTabText = findViewById<TextView>(R.id.tv_coupon_used)
        this.usedIndicator = findViewById<View>(R.id.line_used)
        this.overTab = findViewById<RelativeLayout>(R.id.rl_coupon_over)
        this.overTabText = findViewById<TextView>(R.id.tv_coupon_over)
        this.overIndicator = findViewById<View>(R.id.line_over)
        this.usedTab?.setOnClickListener(this)
        this.overTab?.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        // Goes through onClick, so the first tab is styled, shown and tracked exactly like a user
        // click.
        usedTab?.performClick()
    }

    private fun showTab(whichTab: Int) {
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        hideFragments(fragmentTransaction)
        when (whichTab) {
            // show returns the transaction, so a new fragment is created only while the field is
            // null; later visits just show it.
            0 -> if (firstTabFragment == null || fragmentTransaction.show(firstTabFragment!!) == null) {
                firstTabFragment = CouponFragment.newInstance(type, 1)
                fragmentTransaction.add(R.id.frame_container, firstTabFragment!!)
            }
            1 -> if (secondTabFragment == null || fragmentTransaction.show(secondTabFragment!!) == null) {
                // Status 2 maps to PromotionSendStatus.DATED inside CouponFragment.
                secondTabFragment = CouponFragment.newInstance(type, 2)
                fragmentTransaction.add(R.id.frame_container, secondTabFragment!!)
            }
        }
        // Unlike commit, this does not throw when it runs after the activity state is saved; the
        // change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun hideFragments(fragmentTransaction: FragmentTransaction) {
        // Every existing fragment is hidden first, so at most one is visible after the commit.
        if (firstTabFragment != null) {
            fragmentTransaction.hide(firstTabFragment!!)
        }
        if (secondTabFragment != null) {
            fragmentTransaction.hide(secondTabFragment!!)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.rl_coupon_used -> {
                overIndicator?.visibility = View.INVISIBLE
                usedIndicator?.visibility = View.VISIBLE
                selectTab(usedTabText)
                deselectTab(overTabText)
                showTab(0)
            }
            R.id.rl_coupon_over -> {
                overIndicator?.visibility = View.VISIBLE
                usedIndicator?.visibility = View.INVISIBLE
                deselectTab(usedTabText)
                selectTab(overTabText)
                showTab(1)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Selected style: 16dp, bold paint and one color. deselectTab reverts to 14dp, plain paint and
     * another color.
     */
    private fun selectTab(tabText: TextView?) {
        if (tabText != null) {
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tabText.setTextColor(Color.parseColor("#ff111111"))
            val tp = tabText.paint
            tp.isFakeBoldText = true
        }
    }

    private fun deselectTab(tabText: TextView?) {
        if (tabText != null) {
            val tp = tabText.paint
            tp.isFakeBoldText = false
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            tabText.setTextColor(Color.parseColor("#ff777777"))
        }
    }

}
