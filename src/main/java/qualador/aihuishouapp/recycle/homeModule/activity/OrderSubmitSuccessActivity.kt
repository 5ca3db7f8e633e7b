/*
 * Shows the screen after an order is submitted. Setup starts location, creates the view model with
 * this activity, binds it to the layout, builds a two-column attention grid and, if the launch
 * intent has an order number, has the view model refresh that order and posts refresh events. The
 * attention list, adapter and binding are shared state that showCancelTip, loadImage and
 * addAttentions update, so addAttentions needs the adapter to exist first. The class also gives
 * screen tracking a URL and properties.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.R
import qualador.aihuishouapp.databinding.ActivityOrderSubmitSuccessBinding
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.homeModule.adapter.OrderAttentionAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.order.OrderAttention
import qualador.aihuishouapp.recycle.homeModule.viewModel.OrderSubmitSuccessViewModel
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.map.BDLocationHelp
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.graphics.Paint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@Route(path = "/homemodule/OrderSubmitSuccessActivity")
class OrderSubmitSuccessActivity : BaseCompatActivity(), ScreenAutoTracker {

    companion object

    /**
     * Same list object the adapter is given, so appending here and notifying updates the grid.
     */
    private val attentionList = ArrayList<OrderAttention>()
    private lateinit var mAttentionAdapter: OrderAttentionAdapter
    private lateinit var mViewModel: OrderSubmitSuccessViewModel

    private var locationHelper: BDLocationHelp? = null

    private fun initStrike() {
        initAttentionRecyclerView()
        // Assignment sets strike-through as the paint's only flag.
        binding?.hintText?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun initAttentionRecyclerView() {
        mAttentionAdapter = OrderAttentionAdapter(attentionList)
        mAttentionAdapter.setOnRecyclerViewItemChildClickListener(object : BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, positon: Int) {
                // A click on a child view opens the item's link, and blank or null links are
                // ignored.
                val model = mAttentionAdapter.getItem(positon) as OrderAttention
                if (!model.linkUrl.isNullOrBlank()) {
                    BrowserActivity.start(this@OrderSubmitSuccessActivity, model.linkUrl)
                }
            }
        })
        val recyclerView = getCachedView(R.id.rvAttention) as RecyclerView
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = mAttentionAdapter
    }

    private fun handleOrderSuccessIntent() {
        // Events are posted whenever the extra exists, even when its value is not a String and the
        // refresh is skipped.
        if (intent.hasExtra("orderSuccess")) {
            intent.getStringExtra("orderSuccess")?.let {
                mViewModel.refreshOrderInfo(it)
            }
            // Subscribers listening for String events receive this plain text.
            EventBus.getDefault().post("updateOrderList")
            EventBus.getDefault().post(RefreshRecycleCartEvent())
        }
    }

    fun showCancelTip(minutes: Int) {
        val tv_cancel_tip = getCachedView(R.id.tv_cancel_tip) as TextView
        // The minutes fill the resource's format argument, for example 30 gives that text with 30,
        // and fromHtml renders its markup.
        tv_cancel_tip.text = Html.fromHtml(getString(R.string.order_success_cancel_tip, minutes))
    }

    fun loadImage(url: String?) {
        binding?.pickIcon?.let {
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(it, url)
        }
    }

    /**
     * A null list changes nothing; items are appended, so repeated calls add duplicates.
     */
    fun addAttentions(attentions: List<OrderAttention>?) {
        attentions?.let {
            attentionList.addAll(it)
            mAttentionAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Null until onBindingReady assigns it, which is why callers use safe calls.
     */
    var binding: ActivityOrderSubmitSuccessBinding? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.activity_order_submit_success
    }

    override fun onBindingReady(binding: ViewDataBinding?) {
        // A null binding or one of another type makes this cast throw.
        this.binding = binding as ActivityOrderSubmitSuccessBinding
    }

    override fun initViewsAndEvents() {
        locationHelper = BDLocationHelp(this)

        locationHelper?.startLocation()

        // Must be assigned before handleOrderSuccessIntent, which uses it.
        mViewModel = OrderSubmitSuccessViewModel(this)
        binding?.setViewModel(mViewModel)
        // Also creates the adapter that addAttentions relies on.
        initStrike()
        handleOrderSuccessIntent()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationHelper?.stopLocation()
    }

    override fun getScreenUrl(): String? {
        // Reports the launch intent encoded as an intent-scheme URI.
        return intent.toUri(Intent.URI_INTENT_SCHEME)
    }

    /**
     * Nests the order number (as both orderNo and newOrderNo) and cid as a JSON string under
     * properties_ext; any exception is swallowed and an empty object returned.
     */
    override fun getTrackProperties(): JSONObject {
        val resulta = JSONObject()
        try {
            val jsonObject = JSONObject()
            if (intent != null) {
                if (intent.getStringExtra("orderSuccess") != null) {
                    val oldOrder = intent.getStringExtra("orderSuccess")
                    jsonObject.put("orderNo", oldOrder)
                    jsonObject.put("newOrderNo", oldOrder)
                }
            }
            jsonObject.put("cid", UserUtils.getCid())
            resulta.put("properties_ext", jsonObject.toString())
        } catch (e: Exception) {
        }

        return resulta
    }

    /**
     * Created on first use by getCachedView.
     */
    private var viewCache: HashMap<Int, View?>? = null

    // Looks a view up by id and keeps it for later calls; a missing view is looked up again
    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        viewCache?.let {
            var view = it[id]
            if (view == null) {
                view = findViewById<View>(id)
                it[id] = view
            }
            return view
        }
        return findViewById(id)
    }
}
