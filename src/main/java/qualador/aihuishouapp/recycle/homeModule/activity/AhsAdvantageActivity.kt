/*
 * Shows a bottom-anchored panel describing data-clearing steps and how long a recycling order's
 * price stays valid. start() launches it with a priceTime extra and a slide-in animation.
 * initData() reads that extra into priceTime before initViews() builds the texts, so the field is
 * set before any text uses it. onCreate resizes the window to full width and three quarters of the
 * screen height, and finish() pairs the entry animation with a slide-out.
 */
package qualador.aihuishouapp.recycle.homeModule.activity

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AhsAdvantageActivity : BaseCompatActivity() {
    /**
     * Day count shown in both price texts; it stays 0 until initData() reads the extra.
     */
    private var priceTime = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Integer math: a 2000 px screen gives a 1500 px window, and a touch in the uncovered top
        // quarter finishes the activity because of the next lines.
        params.height = CommonUtil.getScreenHeight(this) * 3 / 4
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        setFinishOnTouchOutside(true)

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_ahs_advantage
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    companion object {
        /**
         * @param priceTime
         * 价保时长
         *
         */
        @JvmStatic
        fun start(context: Activity, priceTime: Int) {
            val intent = Intent(context, AhsAdvantageActivity::class.java)
            intent.putExtra("priceTime", priceTime)
            context.startActivity(intent)
            // An exit animation of 0 leaves the caller still while this screen slides up from the
            // bottom.
            context.overridePendingTransition(R.anim.slide_in_bottom, 0)
        }
    }

    override fun initData() {
        // Falls back to 10 days when the caller did not supply the extra.
        priceTime = intent.getIntExtra("priceTime", 10)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val clearTvOne = findViewById<TextView>(R.id.tv_clear_content_one)
        clearTvOne.text = Html.fromHtml("<font color='#225DD5'>清除</font>您电子产品的<font color='#225DD5'>全部账号和密码</font>")
        val clearTvTwo = findViewById<TextView>(R.id.tv_clear_content_two)
        clearTvTwo.text = Html.fromHtml("恢复出厂设置重置您的电子产品，并通过信息重复覆盖技术<font color='#225DD5'>保障信息深度清除</font>")
        val clearTvThree = findViewById<TextView>(R.id.tv_clear_content_three)
        clearTvThree.text = Html.fromHtml("<font color='#225DD5'>检查、清除和销毁</font>电子产品所附带的存储卡、sim卡等<font color='#225DD5'>任何信息存储卡</font>")
        val clearTvFour = findViewById<TextView>(R.id.tv_clear_content_four)
        clearTvFour.text = Html.fromHtml("遇无法开机进行清除等特殊情况，该电子产品将<font color='#225DD5'>通过物理拆解手段将数据信息进行销毁</font>")


        val priceText = "爱回收对于机器的回收报价，是根据二手市场进行综合评估后给出的最高报价。" +
                "受二手市场影响，回收价格会实时浮动。" +
                "为保障您的权益，<strong>您的回收订单自下单起，享${priceTime}天价格有效期。</strong>发生以下情况，价格有效期将终止：" +
                "<br/>1、订单有效期超时、订单取消或订单交易完成；" +
                "<br/>2、质检后机器属性发生变更；" +
                "<br/>3、质检后机器型号参数发生变更。"
        val spannedPrice: Spanned = Html.fromHtml(priceText)
        findViewById<TextView>(R.id.tv_protect_price_time_title).text = "下单后保价${priceTime}天"
        findViewById<TextView>(R.id.tv_protect_price_time_desc).text =spannedPrice
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }
}
