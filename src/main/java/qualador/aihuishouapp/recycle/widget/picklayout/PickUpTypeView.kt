/*
 * Hosts one layout supplied by an adapter. setAdapter inflates the layout, replaces any previous
 * child and has the adapter bind its data into it.
 */
package qualador.aihuishouapp.recycle.widget.picklayout

import qualador.aihuishouapp.recycle.homeModule.bean.OrderSuccessConfigEntity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class PickUpTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    var mAdapter: BasePickUpTypeAdapter<OrderSuccessConfigEntity>? = null
    var mData: OrderSuccessConfigEntity? = null
    var mView: View? = null
    var mContext: Context? = null

    init {
        mContext = context
    }

    fun setAdapter(adapter: BasePickUpTypeAdapter<OrderSuccessConfigEntity>) {
        mAdapter = adapter
        mData = adapter.data
        // Inflated without a parent, so the XML root's layout params are dropped and addView
        // applies FrameLayout defaults.
        mView = LayoutInflater.from(mContext).inflate(adapter.layoutId, null)
        attachView()
    }

    private fun attachView() {
        mView?.let {
            removeAllViews()
            addView(it)
            updateView()
        }
    }

    /**
     * Rebinds whatever mData currently holds, so assigning mData and then calling this redraws it;
     * does nothing before setAdapter.
     */
    fun updateView() {
        if (mView == null) return
        mAdapter?.bind(mView!!, mData)
    }
}
