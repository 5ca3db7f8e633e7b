/*
 * Binds each inquiry property as a parent row and nests a SimpleInquiryChildAdapter for its values
 * inside the row's inner RecyclerView. Tapping a value calls back into animateChildVisibility,
 * which fades the inner list out. When that collapse ends, it reports the parent and child
 * positions through the registered OnChildClickListener. The property's expanded flag decides
 * whether the inner list or the selected-name summary and modify link are shown.
 */
package qualador.aihuishouapp.recycle.inquirymodule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.inquirymodule.bean.SimpleInquiryProperty
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * description: parent
 */
class SimpleInquiryAdapter(data: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_simple_inquiry_choose_parent, data) {

    /**
     * Called only at the end of a collapse; it stays null until setOnChildClickListener is called,
     * and until then reports are dropped.
     */
    private var childClickListener: OnChildClickListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException if the data list holds anything other than
        // SimpleInquiryProperty.
        val property = item as SimpleInquiryProperty
        bindProperty(holder, property)
    }

    protected fun bindProperty(holder: BaseViewHolder?, item: SimpleInquiryProperty) {
        holder?.run {
            setText(R.id.tv_name, item.name)
            // The summary shows only for a collapsed property with a non-empty selection, e.g.
            // selectName "A" with expanded false.
            setVisible(R.id.tv_selected_name,
                    item.selectName.isNullOrEmpty().not() && item.expanded.not())
            setText(R.id.tv_selected_name, item.selectName ?: "")
            setVisible(R.id.tv_modify, item.expanded.not())
            setOnClickListener(R.id.tv_modify, OnItemChildClickListener())
            val position = layoutPosition
            getView<RecyclerView>(R.id.rv_item).apply {
                // A fresh child adapter is built on every bind, so it carries the current
                // layoutPosition as its parent position.
                adapter = SimpleInquiryChildAdapter(this, position, R.layout.item_simple_inquiry_choose_child,
                        item.items, this@SimpleInquiryAdapter, item)
                visibility = if (item.expanded) View.VISIBLE else View.GONE
            }
        }
    }

    fun setOnChildClickListener(listener: OnChildClickListener) {
        this.childClickListener = listener
    }

    internal fun animateChildVisibility(holder: BaseViewHolder, view: View, expand: Boolean, positionP: Int, positionC: Int) {
        val alphaAnimator = if (expand) ObjectAnimator.ofFloat(view, "alpha", 0f, 1f) else ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        // A view that has never been laid out reports height 0, so it is measured unconstrained to
        // obtain a height.
        val viewHeight = view.height.takeIf { it != 0 } ?: kotlin.run {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.measuredHeight
        }
        val heightAnimator = if (expand)
            ValueAnimator.ofInt(0, viewHeight)
        else
            ValueAnimator.ofInt(viewHeight, 0)
        AnimatorSet().apply {
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(alphaAnimator, heightAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {}

                // Only a collapse reports the click; afterwards alpha and layout params are
                // restored so later binds start from full opacity and wrap-content height.
                override fun onAnimationEnd(p0: Animator) {
                    if (expand.not()) {
                        childClickListener?.onChildClick(view, positionP, positionC)
                    }
                    //reset
                    view.layoutParams = view.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    view.alpha = 1f
                    holder.setIsRecyclable(true)
                }

                override fun onAnimationCancel(p0: Animator) {
                    holder.setIsRecyclable(true)
                }

                override fun onAnimationStart(p0: Animator) {
                    // The holder is kept out of recycling while the animation runs and is released
                    // again on end or cancel.
                    holder.setIsRecyclable(false)
                }
            })
            start()
        }
    }

    interface OnChildClickListener {
        fun onChildClick(view: View, parentPos: Int, childPos: Int)
    }


}
