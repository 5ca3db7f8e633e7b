/*
 * Shows a titled screen that hosts ShopListNewFragment and passes it the launching intent's extras
 * with "isShowArrow" forced to false. Callers start the screen for a result through the companion
 * helpers, from an Activity or from a Fragment. The selection-mode flag and the current shop name
 * are also read from those extras into fields.
 */
package qualador.aihuishouapp.recycle.activity.shop

import qualador.aihuishouapp.basics.base.AhsBaseActivity
import qualador.aihuishouapp.recycle.homeModule.ShopListNewFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.qualador.commonlibrary.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * desc : 门店列表页面
 */

class ShopCheckActivity :
    AhsBaseActivity() {
    @JvmField
    var isSelectShop = false // 选择门店模式
    @JvmField
    var selectedShopName: String? = null // 当前已选门店

    override fun initData() {}

    override fun initView() {
        val title = findViewById<TextView>(R.id.tv_title)
        title.setText("门店列表")
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(View.OnClickListener { v: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        // Missing extras become an empty bundle, so the lookups return their defaults and the
        // fragment still receives arguments.
        val bundle: Bundle = intent.extras ?: Bundle()
        isSelectShop = bundle.getBoolean("isSelectStore")
        selectedShopName = bundle.getString("shopName")
        // Set to false whatever the caller passed.
        bundle.putBoolean("isShowArrow", false)
        val fragment: ShopListNewFragment = ShopListNewFragment.newInstance(bundle)
        supportFragmentManager.beginTransaction()
            .add(qualador.aihuishouapp.R.id.content_fl_id, fragment, "shop_list")
            .commit()
    }

    override fun getLayoutId(): Int {
        return qualador.aihuishouapp.R.layout.activity_store_check
    }

    companion object {
        //以Activity开启
        fun startForActivity(context: Activity, bundle: Bundle, requestCode: Int) {
            val intent = Intent(context, ShopCheckActivity::class.java)
            intent.putExtras(bundle)
            // The result returns to the calling activity's onActivityResult with this requestCode.
            context.startActivityForResult(intent, requestCode)
        }

        //以Fragment开启
        fun startForFragment(context: Fragment, bundle: Bundle, requestCode: Int) {
            val intent = Intent(context.context, ShopCheckActivity::class.java)
            intent.putExtras(bundle)
            // Starting through the fragment sends the result to that fragment's onActivityResult.
            context.startActivityForResult(intent, requestCode)
        }
    }
}
