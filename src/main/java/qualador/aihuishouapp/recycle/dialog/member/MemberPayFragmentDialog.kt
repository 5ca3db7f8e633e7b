/*
 * Shows a bottom-anchored dialog that hosts a MemberPayFragment and closes itself when the shared
 * view model signals. The caller builds it with an amount and an optional member flag, then calls
 * showDialog. When the view is ready, onViewCreated writes the amount into a MemberShareViewModel
 * scoped to this dialog and then inserts the child fragment. It also watches that view model's
 * share-enabled value and dismisses on any emission. The window size and position are applied in
 * onStart, and the remaining lifecycle overrides report to FragmentTrackHelper.
 */
package qualador.aihuishouapp.recycle.dialog.member

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.dialog.member.viewmodel.MemberShareViewModel

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.qualador.commonlibrary.utils.LogUtil
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 * 底部弹出的Dialog，内含MemberPayFragment
 */
class MemberPayFragmentDialog(private val amount: Double, private val memberFlag: Boolean? = false) : DialogFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialogframent_member_pay_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first access creates the lazy view model, and the amount is stored before the child
        // fragment transaction is committed.
        shareViewModel.getDeductionAmount().value = amount
        // replace removes any fragment already in fragment_layout rather than stacking a second
        // one. commit runs asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.fragment_layout, MemberPayFragment(memberFlag)).commit()
        // Any emitted value dismisses the dialog, whatever it is. The observer is tied to
        // viewLifecycleOwner, so it stops when the dialog's view is destroyed.
        shareViewModel.getShareEnabled().observe(viewLifecycleOwner, Observer {
            dismiss()
        })
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun showDialog(activity: FragmentActivity) {
        // A second show on an already-added fragment would throw IllegalStateException, so a
        // repeated call is ignored.
        if (this.isAdded) return
        show(activity.supportFragmentManager, "pay_dialog")
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, which is why sizing happens in
        // onStart. The dialog fills the screen width, sits at the bottom, and has a transparent
        // window background.
        dialog?.window?.apply {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The 500 is a fixed height passed through CommonUtil.dip2px, independent of content size.
            attributes.height = CommonUtil.dip2px(context, 500f)//固定高度
            attributes.gravity = Gravity.BOTTOM
            setAttributes(attributes)
            context.apply {
                setBackgroundDrawable(ColorDrawable(this.resources.getColor(R.color.transparent)))
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LogUtil.d("MemberPayFragmentDialog::onDismiss销毁了")
    }

    /**
     * Passing this to ViewModelProvider ties the view model's lifetime to this dialog rather than
     * to the activity.
     */
    private val shareViewModel by lazy { ViewModelProvider(this).get(MemberShareViewModel::class.java) }

    private var `_$_findViewCache`: HashMap<*, *>? = null

    fun clearCache(): Unit {
        val hashMap = `_$_findViewCache`
        if (hashMap != null) {
            hashMap!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the view cache if one was created.
        clearCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This override and the three below only forward visibility and pause/resume changes to
        // the analytics helper.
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

}
