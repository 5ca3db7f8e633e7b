/*
 * Shows a first-run guide of four local images in a BGABanner and leaves through the banner's
 * enter button. initView clears the first-open flag before it builds the banner, so the splash
 * screen sends later launches straight to RecycleIndexActivity even if this guide is left early.
 * The enter button opens that index screen and finishes the guide, so back does not return here.
 */
package qualador.aihuishouapp.recycle.activity.intro

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsBaseActivity
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity
import qualador.aihuishouapp.recycle.common.AppConfigUtil

import android.content.Intent
import android.widget.ImageView

import cn.bingoogolapple.bgabanner.BGABanner
import cn.bingoogolapple.bgabanner.BGALocalImageSize

class GuideActivity : AhsBaseActivity() {
    private lateinit var bannerGuide: BGABanner
    override fun getLayoutId(): Int = R.layout.activity_guide
    override fun initData() {
    }

    override fun initView() {
        bannerGuide = findViewById(R.id.banner_guide)
        // 通过此标志，保证了只有安装后第一次打开 app 才会去到引导页
        setFirstOpenWelcome()
        initBanner()
    }

    private fun setFirstOpenWelcome(){
        AppConfigUtil.setFirstOpenWelcome(false)
    }


    private fun initBanner(){
        val localImageSize = BGALocalImageSize(1125, 2001, 563F, 1001F)
        bannerGuide.setData(localImageSize, ImageView.ScaleType.CENTER_INSIDE,
                R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4)
        bannerGuide.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter,0,object : BGABanner.GuideDelegate{
            override fun onClickEnterOrSkip() {
                navigateToIndex()
            }
        })
    }

    private fun navigateToIndex(){
        startActivity(Intent(this,RecycleIndexActivity::class.java))
        finish()
    }
}
