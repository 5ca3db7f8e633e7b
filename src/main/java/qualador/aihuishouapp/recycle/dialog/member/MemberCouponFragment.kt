/*
 * Shows a coupon picker with two tabs, one for available coupons and one for unavailable ones,
 * using a list passed in as a Parcelable argument. The current choice is read from a
 * MemberShareViewModel scoped to the parent fragment. The user's picks stay in selectedCoupon
 * until the confirm button writes that value back to the shared ViewModel. Confirm and back both
 * remove this fragment and set the shared loading flag, but back does not save the pick. The two
 * tab methods toggle the underlines, text styles, lists, empty text and bottom bar, and lifecycle
 * events are forwarded to analytics.
 */
package qualador.aihuishouapp.recycle.dialog.member

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.FragmentMemberCouponListBinding
import qualador.aihuishouapp.recycle.dialog.member.adapter.MemberAvailableCouponAdapter
import qualador.aihuishouapp.recycle.dialog.member.adapter.MemberUnavailableCouponAdapter
import qualador.aihuishouapp.recycle.dialog.member.viewmodel.MemberShareViewModel
import qualador.aihuishouapp.recycle.entity.member.CouponsSalePlanV3Entity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

class MemberCouponFragment : Fragment(), View.OnClickListener {
    private var binding: FragmentMemberCouponListBinding? = null
    private var availableAdapter: MemberAvailableCouponAdapter? = null
    private var unavailableAdapter: MemberUnavailableCouponAdapter? = null
    /**
     * The coupon lists taken from the KEY_MEMBER_COUPONS argument. This stays null if no arguments
     * were given, and then both adapters are left unset.
     */
    private var response: CouponsSalePlanV3Entity.Response? = null
    /**
     * This is the working selection. It starts as the ViewModel's value and only reaches the
     * ViewModel when confirm is pressed.
     */
    private var selectedCoupon: CouponsSalePlanV3Entity.AvailableCouponsEntity? = null

    /**
     * Because the ViewModel is scoped to the parent fragment, this fragment and its parent share
     * the same selected-coupon, loading and share-enabled LiveData. The fragment must be hosted
     * inside a parent fragment before first use.
     */
    private val memberShareViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(MemberShareViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_coupon_list, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            response = bundle.getParcelable(KEY_MEMBER_COUPONS)
        }
        // This captures the selection already confirmed earlier, so reopening the picker shows it
        // checked.
        selectedCoupon = memberShareViewModel.getSelectedCoupon().value

        binding?.apply {
            ivBack.setOnClickListener(this@MemberCouponFragment)
            rlCouponAble.setOnClickListener(this@MemberCouponFragment)
            rlCouponDisable.setOnClickListener(this@MemberCouponFragment)
            btnConfirm.setOnClickListener(this@MemberCouponFragment)
            ivClose.setOnClickListener(this@MemberCouponFragment)
            rvCouponsAble.layoutManager = LinearLayoutManager(context)
            rvUsefulCoupon.layoutManager = LinearLayoutManager(context)
            response?.let { couponResponse ->
                couponResponse.availableCoupons?.forEach {
                    // Selection is matched by couponCode and not by object identity, because the
                    // parcelled entities are different instances from the one stored in the
                    // ViewModel.
                    if (it.couponCode == selectedCoupon?.couponCode) {
                        it.isSelected = true
                    }
                }
                // The lists are copied into MutableList<Any> for the adapters, so the click
                // handler below casts items back to AvailableCouponsEntity.
                availableAdapter = MemberAvailableCouponAdapter(couponResponse.availableCoupons?.toMutableList<Any>())
                rvCouponsAble.adapter = availableAdapter
                unavailableAdapter = MemberUnavailableCouponAdapter(couponResponse.unavailableCoupons?.toMutableList<Any>())
                rvUsefulCoupon.adapter = unavailableAdapter

                // Only one coupon can be selected at a time; tapping the selected one clears the choice
                availableAdapter?.setOnRecyclerViewItemChildClickListener(object :
                    BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // The item is looked up by the clicked position in the adapter's own data,
                        // which holds the same entity objects that were flagged above.
                        var model = availableAdapter?.data?.get(position) as CouponsSalePlanV3Entity.AvailableCouponsEntity?
                        if (model != null) {
                            if (model.isSelected) {
                                model.isSelected = false
                                availableAdapter?.notifyDataSetChanged()
                            } else {
                                // Every flag is cleared before the tapped item is set. For
                                // example, with A, B and C where B is selected, tapping C leaves
                                // only C selected and sets selectedCoupon to C. Tapping C again
                                // clears it and sets selectedCoupon to null.
                                availableAdapter?.data?.apply {
                                    forEach {
                                        (it as CouponsSalePlanV3Entity.AvailableCouponsEntity).isSelected = false
                                    }
                                }
                                model.isSelected = true
                                availableAdapter?.notifyDataSetChanged()
                            }
                            selectedCoupon = if (model.isSelected) model else null
                        }
                    }
                })
            }
            // The available tab is shown first, which also sets the empty text and the bottom bar
            // for that list.
            showAvailableTab()
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_confirm -> {
                // This publishes the working selection, which may be null, to the parent through
                // the shared LiveData before this fragment removes itself.
                memberShareViewModel.getSelectedCoupon().value = selectedCoupon

                parentFragmentManager.beginTransaction()
                    .remove(this@MemberCouponFragment).commit()
                // Loading is raised after the removal is queued. commit() is asynchronous, so the
                // removal is not yet done when observers react.
                memberShareViewModel.getLoading().value = true

            }
            R.id.iv_back -> {
                // Back removes the fragment without writing selectedCoupon, so any taps since
                // opening are discarded.
                parentFragmentManager.beginTransaction()
                    .remove(this@MemberCouponFragment).commit()
                memberShareViewModel.getLoading().value = true
            }
            R.id.iv_close -> {
                // Close does not remove this fragment; it only sets the shared share-enabled flag
                // for the parent to act on.
                memberShareViewModel.getShareEnabled().value = true
            }
            R.id.rl_coupon_able -> {
                showAvailableTab()
            }
            R.id.rl_coupon_disable ->{
                showUnavailableTab()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun showAvailableTab() {
        binding?.apply {
            lineAble.visibility = View.VISIBLE
            lineDisable.visibility = View.INVISIBLE
            styleActiveTab(tvCouponAble)
            styleInactiveTab(tvCouponDisable)
            updateAvailableList()
            updateBottomBar()
        }
    }

    private fun showUnavailableTab() {
        binding?.apply {
            lineAble.visibility = View.INVISIBLE
            lineDisable.visibility = View.VISIBLE
            // The bottom bar with the confirm button is hidden outright here, because coupons in
            // the unavailable list cannot be chosen.
            llBottom.visibility = View.GONE
            styleActiveTab(tvCouponDisable)
            styleInactiveTab(tvCouponAble)
            updateUnavailableList()
        }
    }

    private fun updateAvailableList() {
        binding?.apply {
            rvCouponsAble.visibility = View.VISIBLE
            rvUsefulCoupon.visibility = View.GONE
            tvUsefulCouponEmpty.visibility = View.GONE
            val count = availableAdapter?.data?.size ?: 0
            // The empty text is shared by both tabs, so each update recomputes it from the visible
            // list's size. A missing adapter counts as zero and shows the empty text.
            tvUsefulCouponEmpty.visibility = if (count > 0) View.GONE else View.VISIBLE
        }
    }

    private fun updateUnavailableList() {
        binding?.apply {
            rvCouponsAble.visibility = View.GONE
            rvUsefulCoupon.visibility = View.VISIBLE
            val count = unavailableAdapter?.data?.size ?: 0
            // The same empty view serves this tab; it is visible when unavailableAdapter is null
            // or has no items.
            tvUsefulCouponEmpty.visibility = if (count > 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * The active tab uses 16dp dark bold text and the inactive tab uses 14dp grey regular text.
     * The two methods are always called as a pair so that exactly one tab looks active.
     */
    private fun styleActiveTab(tabView: TextView?) {
        tabView?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            setTextColor(Color.parseColor("#ff111111"))
            paint.isFakeBoldText = true
        }
    }

    private fun styleInactiveTab(tabView: TextView?) {
        tabView?.apply {
            paint.isFakeBoldText = false
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setTextColor(Color.parseColor("#ff777777"))
        }

    }
    private fun updateBottomBar() {
        binding?.apply {
            // The confirm bar appears only when the response exists and reports available coupons;
            // otherwise there would be nothing to confirm.
            if (response != null && response?.isAvailableCouponsNotEmpty == true) {
                llBottom.visibility = View.VISIBLE
            } else {
                llBottom.visibility = View.GONE
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        /**
         * This is the argument key under which the parent must put the Parcelable
         * CouponsSalePlanV3Entity.Response before adding this fragment.
         */
        const val KEY_MEMBER_COUPONS = "key_member_coupons"
    }
}
