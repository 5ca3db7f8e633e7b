/*
 * Static tip screen that inflates the WeChat identity tip layout and closes itself when the back
 * row is tapped; it holds no state.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import android.view.View

class ActivityWechatIndetity : BaseCompatActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_wechat_identity_tip
    }

    override fun initViewsAndEvents() {
        findViewById<View>(R.id.rl_back).setOnClickListener{
            finish()
        }
    }
}
