/*
 * Binds the notice cards shown after an order is submitted: a title, optional link text, a remote
 * icon, and action buttons taken from the item's button list. A button keyed "copy" puts its url
 * on the clipboard and shows a message dialog. A button keyed "download" opens its url in
 * BrowserActivity. Both click handlers report the view click to the Sensors analytics helper, and
 * the copy path also logs a named click event before copying.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.common.SensorsDataUtil
import qualador.aihuishouapp.recycle.homeModule.activity.OrderSubmitSuccessActivity
import qualador.aihuishouapp.recycle.homeModule.bean.order.OrderAttention
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.Util
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class OrderAttentionAdapter(list: List<*>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_order_submit_success_attention, list) {

    public override fun convert(viewHolder: BaseViewHolder, item: Any) {
        bindOrderAttention(viewHolder, item as OrderAttention)
    }

    protected fun bindOrderAttention(viewHolder: BaseViewHolder, item: OrderAttention) {
        viewHolder.setText(R.id.tv_title, item.title)
        // The link text is shown only when it is non-empty, and a null value is set as an empty
        // string.
        viewHolder.setVisible(R.id.tv_sub_title, !item.linkText.isNullOrEmpty())
        viewHolder.setText(R.id.tv_sub_title, if (item.linkText == null) "" else item.linkText)

        val imageView = viewHolder.getView<ImageView>(R.id.iv_image)
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, item.icon)

        viewHolder.setOnClickListener(R.id.tv_sub_title) {

        }

        val buttons = item.buttons
        // Each button is matched by its key, and keys other than "copy" and "download" change
        // nothing. The button container ll_btn is hidden only when the list is empty.
        if (!Util.isEmpty(buttons)) {
            for (b in buttons!!) {
                if ("copy" == b.key) {
                    viewHolder.setVisible(R.id.ll_btn, true)
                    viewHolder.setVisible(R.id.copy_btn, true)
                    viewHolder.setText(R.id.copy_btn, b.name)
                    // The listener captures b, so each click uses the url of the button bound to
                    // this row at bind time.
                    viewHolder.setOnClickListener(R.id.copy_btn, object : View.OnClickListener {
                        @SensorsDataInstrumented
                        override fun onClick(view1: View) {
                            copyLinkToClipboard(b.url)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view1)

                        }
                    })
                } else if ("download" == b.key) {
                    viewHolder.setVisible(R.id.ll_btn, true)
                    viewHolder.setVisible(R.id.download_btn, true)
                    viewHolder.setText(R.id.download_btn, b.name)
                    viewHolder.setOnClickListener(R.id.download_btn, object : View.OnClickListener {
                        @SensorsDataInstrumented
                        override fun onClick(view: View) {
                            // An empty url skips navigation, but the click is still tracked.
                            if (!Util.isEmpty(b.url)) {
                                BrowserActivity.start(mContext, b.url)
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)

                        }
                    })
                }
            }
        } else {
            viewHolder.setVisible(R.id.ll_btn, false)
        }
    }

    /**
     * Does nothing for a null link. Otherwise it logs the click, copies the link as plain text and
     * shows a confirmation dialog, but only if the clipboard service was obtained.
     */
    private fun copyLinkToClipboard(link: String?) {
        if (link != null) {

            SensorsDataUtil.trackClick(OrderSubmitSuccessActivity::class.java.name, "复制下载链接", "回收提交成功页")

            val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData = ClipData.newPlainText("Label", link)
            if (cmb != null) {
                cmb.setPrimaryClip(clipData)
                DialogUtils.createMessageDialog(mContext, "复制成功", "请在需回收的旧机浏览器中黏贴链接，根据引导下载质检APP", "我知道了").show()
            }
        }
    }


}
