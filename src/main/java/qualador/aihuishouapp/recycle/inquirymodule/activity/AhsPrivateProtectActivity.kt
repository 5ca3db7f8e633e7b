/*
 * Shows a bottom-anchored panel, three quarters of the screen tall, that lists four data-clearing
 * promises with key phrases colored. The start helper opens it with a slide-up animation, and the
 * overridden finish plays the matching slide-down exit whenever it closes.
 */
package qualador.aihuishouapp.recycle.inquirymodule.activity

import qualador.aihuishouapp.lib.login.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class AhsPrivateProtectActivity : BaseCompatActivity() {

    private lateinit var tvClearContentOne: TextView
    private lateinit var tvClearContentTwo: TextView
    private lateinit var tvClearContentThree: TextView
    private lateinit var tvClearContentfour: TextView

    override fun getLayoutId() = qualador.aihuishouapp.R.layout.dialog_ash_private_protect

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val attributes = window.attributes
        // Multiplying before dividing keeps integer precision: a 2400 px tall screen gives a
        // height of 1800 px.
        attributes.height = CommonUtil.getScreenHeight(this) * 3 / 4
        attributes.gravity = Gravity.BOTTOM
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = attributes
        // A tap outside the window goes through finish, so it also gets the slide-down animation.
        setFinishOnTouchOutside(true)
        // This id comes from the login library's R, while the text views use the app's R.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            //关闭
            finish()
        }
        tvClearContentOne = findViewById(qualador.aihuishouapp.R.id.tv_clear_content_one)
        tvClearContentTwo = findViewById(qualador.aihuishouapp.R.id.tv_clear_content_two)
        tvClearContentThree = findViewById(qualador.aihuishouapp.R.id.tv_clear_content_three)
        tvClearContentfour = findViewById(qualador.aihuishouapp.R.id.tv_clear_content_four)

        // The font color tags become colored spans, so only the wrapped phrases are highlighted.
        tvClearContentOne.text = Html.fromHtml("<font color='#225DD5'>清除</font>您电子产品的<font color='#225DD5'>全部账号和密码</font>")
        tvClearContentTwo.text =
            Html.fromHtml("恢复出厂设置重置您的电子产品，并通过信息重复覆盖技术<font color='#225DD5'>保障信息深度清除</font>")
        tvClearContentThree.text =
            Html.fromHtml("<font color='#225DD5'>检查、清除和销毁</font>电子产品所附带的存储卡、sim卡等<font color='#225DD5'>任何信息存储卡</font>")
        tvClearContentfour.text =
            Html.fromHtml("遇无法开机进行清除等特殊情况，该电子产品将<font color='#225DD5'>通过物理拆解手段将数据信息进行销毁</font>")
    }

    override fun finish() {
        super.finish()
        // The 0 means the activity underneath gets no enter animation; only this panel slides out.
        overridePendingTransition(0, qualador.aihuishouapp.R.anim.slide_out_bottom)
    }

    companion object {
        /**
         * It takes an Activity because overridePendingTransition is an Activity method and must be
         * called right after startActivity.
         */
        fun start(context: Activity) {
            val intent = Intent(context, AhsPrivateProtectActivity::class.java)

            context.startActivity(intent)
            //指定跳转动画
            context.overridePendingTransition(
                qualador.aihuishouapp.R.anim.slide_in_bottom,
                0
            )
        }

    }
}
