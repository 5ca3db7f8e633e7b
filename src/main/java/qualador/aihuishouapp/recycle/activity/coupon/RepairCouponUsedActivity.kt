/*
 * Hosts two RepairCouponFragment tabs in frame_container, status 3 for used coupons and status 4
 * for expired ones. initViewsAndEvents wires the tabs and the back button to onClick, then clicks
 * the first tab itself. onClick sets each tab's underline and label style, then switchTab hides
 * both fragments and shows or adds the chosen one in a single transaction. The fragments are
 * looked up by tag before any are created, so ones restored by the FragmentManager are reused and
 * not added twice.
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

class RepairCouponUsedActivity : BaseCompatActivity(),View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_used_coupon_layout
    }

    private var usedFragment: RepairCouponFragment? = null
    private var overFragment: RepairCouponFragment? = null

    private var usedTab:RelativeLayout?=null
    private var usedLabel:TextView?=null
    private var usedLine:View?=null

    private var overTab:RelativeLayout?=null
    private var overLabel:TextView?=null
    private var overLine:View?=null

    override fun initViewsAndEvents() {
        var etTitle=findViewById<TextView>(R.id.tv_title)
        etTitle.text="维修失效券"

        usedTab=findViewById(R.id.rl_coupon_used)
        usedLabel=findViewById(R.id.tv_coupon_used)
        usedLine=findViewById(R.id.line_used)

        overTab=findViewById(R.id.rl_coupon_over)
        overLabel=findViewById(R.id.tv_coupon_over)
        overLine=findViewById(R.id.line_over)

        usedTab?.setOnClickListener(this)
        overTab?.setOnClickListener(this)

        var btnBack=findViewById<ImageView>(R.id.iv_back)
        btnBack?.setOnClickListener(this)

        // Starts the screen through the same onClick path, so the used tab is styled and its
        // fragment added.
        usedTab?.performClick()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_back->finish()
            R.id.rl_coupon_used->{
                usedLine?.visibility=(View.VISIBLE)
                overLine?.visibility=(View.INVISIBLE)

                highlightTab(usedLabel)
                unhighlightTab(overLabel)

                switchTab(0)
            }
            R.id.rl_coupon_over->{
                usedLine?.visibility=(View.INVISIBLE)
                overLine?.visibility=(View.VISIBLE)

                unhighlightTab(usedLabel)
                highlightTab(overLabel)
                switchTab(1)
            }
        }
    }

    private fun switchTab(index: Int) {
        var transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // After the activity is recreated these fields are null while the FragmentManager may
        // still hold the fragments under these tags.
        if (usedFragment == null) usedFragment = supportFragmentManager.findFragmentByTag("coupon_used") as? RepairCouponFragment
        if (overFragment == null) overFragment = supportFragmentManager.findFragmentByTag("coupon_over") as? RepairCouponFragment
        // Both existing fragments are hidden first, so only the selected one is visible after the
        // commit.
        hideFragments(transaction)
        when (index) {
            // A new status-3 fragment is added under the coupon_used tag only when none exists;
            // otherwise the existing one is shown.
            0 -> if (usedFragment == null || transaction.show(usedFragment!!) == null) {
                usedFragment = RepairCouponFragment.newInstance(3)
                transaction.add(R.id.frame_container, usedFragment!!, "coupon_used")
            }

            // The same rule for the expired tab, with status 4 under the coupon_over tag.
            1 -> if (overFragment == null || transaction.show(overFragment!!) == null) {
                overFragment = RepairCouponFragment.newInstance(4)
                transaction.add(R.id.frame_container, overFragment!!, "coupon_over")
            }
        }
        // Commits even when the activity state has already been saved, at the cost of losing this
        // change if that state is restored.
        transaction.commitAllowingStateLoss()
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        if (usedFragment != null) {
            transaction.hide(usedFragment!!)
        }
        if (overFragment != null) {
            transaction.hide(overFragment!!)
        }

    }

    /**
     * The selected tab gets a 16dp, dark, fake-bold label.
     */
    private fun highlightTab(label:TextView?) {
        if (label != null) {
            label!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16f)
            label!!.setTextColor(Color.parseColor("#ff111111"))
            var tp = label!!.paint
            tp.isFakeBoldText = true
        }
    }

    /**
     * The other tab goes back to a 14dp, grey, non-bold label.
     */
    private fun unhighlightTab(label:TextView?) {
        if (label != null) {
            var tp = label!!.paint
            tp.isFakeBoldText = false
            label!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
            label!!.setTextColor(Color.parseColor("#ff777777"))
        }
    }

    companion object {

    }
}
