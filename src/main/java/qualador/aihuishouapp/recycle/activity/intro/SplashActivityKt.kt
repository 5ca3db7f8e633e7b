/*
 * Runs the startup sequence: privacy consent, SDK initialization, an optional login-state sync, a
 * splash ad, then the next screen. On first launch PrivacyAllowDialog, or PrivacyReconfirmDialog
 * after a refusal, must be accepted before initServices runs; a second refusal sends the user to
 * BrowserModeActivity instead. Every accepted path ends in initData, which fetches the current
 * splash banner, shows the banner cached on the previous launch, then replaces that cache. A shown
 * ad starts a Timer countdown that, like the skip label and the ad button, leads to GuideActivity,
 * RecycleIndexActivity or the banner's link.
 */
package qualador.aihuishouapp.recycle.activity.intro

import qualador.aihuishouapp.AppApplication
import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.utils.ScreenUtil
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity
import qualador.aihuishouapp.recycle.callbackinterface.PermissionDialogCallbackInterface
import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.dialog.PrivacyAllowDialog
import qualador.aihuishouapp.recycle.dialog.PrivacyReconfirmDialog
import qualador.aihuishouapp.recycle.entity.BannerEntity
import qualador.aihuishouapp.recycle.entity.ListResponseEntity
import qualador.aihuishouapp.recycle.entity.LoginResultEntity
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import qualador.aihuishouapp.recycle.service.AuthService
import qualador.aihuishouapp.recycle.service.DubaiCommonService
import qualador.aihuishouapp.recycle.service.JkxService
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.Util

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

class SplashActivityKt : RxAppCompatActivity() {
    @Inject
    lateinit var mDubaiService: JkxService
    @Inject
    lateinit var mAuthService: AuthService
    @Inject
    lateinit var dubaiCommonService: DubaiCommonService

    /**
     * Created only once an ad image is shown; cancelCountdown stops it on skip, ad tap, back press
     * and when the count runs out.
     */
    private var countdownTimer: Timer? = null

    // 闪屏广告部分相关信息
    private lateinit var imageView: ImageView
    private lateinit var timeShow: TextView
    private lateinit var adView:ConstraintLayout
    private lateinit var adBtn: ImageView
    /**
     * Shared by the UI and timer threads: the TimerTask decrements it once per second and
     * navigates when it reaches 1, so starting from 3 the label reads 3, 2, 1 and the ad stays
     * about two seconds.
     */
    private var countdownSeconds = 3 // 默认3s

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_layout)

        // View 组件初始化
        imageView = findViewById(R.id.iv_ad_place)
        timeShow = findViewById(R.id.tv_time_show)
        adView = findViewById(R.id.cl_ad)
        adBtn = findViewById(R.id.iv_ad_btn)
        
        // 依赖注入
        val appComponent = AppApplication.get().apiComponent
        // Fills the @Inject services; it has to run before loginAndLoadAd or initData, since both
        // use them.
        appComponent.inject(this)
        // 首次打开弹出框弹窗
        if (!AppConfigUtil.isServiceDialogShown()) {
            // 展示隐私协议弹窗
            PrivacyAllowDialog(object : PermissionDialogCallbackInterface {
                override fun onGranted() {
                    // 初始化 SDK 相关服务（放到同意协议后中，避免不必要的隐私信息获取）
                    AppApplication.get().initServices()
                    initData()
                }

                override fun onDenied() {
                    // 处理拒绝情况
                    showPrivacyReconfirmDialog()
                }
            }).showPermissionDialog(this)
        }else{
            // 初始化 SDK 相关服务（放到同意协议后中，避免不必要的隐私信息获取）
            AppApplication.get().initServices()
            // 触发登录态同步
            loginAndLoadAd()
        }

    }
    
    private fun showPrivacyReconfirmDialog() {
        PrivacyReconfirmDialog(object : PermissionDialogCallbackInterface {
            override fun onGranted() {
                // 初始化 SDK 相关服务（放到同意协议后中，避免不必要的隐私信息获取）
                AppApplication.get().initServices()
                initData()
            }

            override fun onDenied() {
                // 处理拒绝情况
                //以Web方式展示首页
                navigateToBrowserMode()
            }
        }).showReconfirmDialog(this)
    }
    
    private fun loginAndLoadAd(){
        val token = AppConfigUtil.getToken()
        // 存在旧 token 时先同步登录态，再加载广告
        if (token.isNullOrEmpty()){
            // 没有旧token，直接加载广告业务
            initData()
        }else{
            // 如果是旧token，则先同步新token，再清除旧token
            mAuthService.syncLoginState(HashMap<String, Any>())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { response: SingletonResponseEntity<LoginResultEntity> ->
                    if (response.isSuccessful &&null != response.data) {
                        // 保存新的ahs_token
                        UserUtils.saveToken(response.data.ahsToken)
                        // The new token is saved before the old one is cleared; a failed or empty
                        // response keeps the old token, so the next launch tries the sync again.
                        AppConfigUtil.clearToken()
                    }
                    // Both the result path and the error path continue to initData, so a sync
                    // failure does not stop startup.
                    initData()
                },{
                    initData()
                })
        }

    }

    /**
     * 加载闪屏广告位信息，并缓存供下次启动展示
     */
    private fun initData() {
        val application = AppApplication.get()
        mDubaiService.fetchBanners(application.cityId,"open_screen_ad_banner_android")
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .flatMap { response: ListResponseEntity<BannerEntity> ->
                if (response.isSuccessful && response.data != null) {
                    Observable.just(response.data)
                } else {
                    // An unsuccessful response or null data becomes an error, which skips the
                    // cache update and only runs showAdOrNavigate, so the cached banner is kept.
                    Observable.error(Throwable(response.message))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: MutableList<BannerEntity?>? ->
                showAdOrNavigate()
                // showAdOrNavigate has already read the cache before this update, so it shows the
                // banner saved on the previous launch: a first launch with nothing cached goes
                // straight on and saves banner A, and the next launch shows A. Only the first
                // entry is kept, and an empty list clears the cache.
                if (!Util.isEmpty(response))
                    UserUtils.saveBanner(response!![0])
                else// 无广告时清空缓存的广告
                    UserUtils.saveBanner(null)
            }
            ) {
                showAdOrNavigate()
            }
    }
    


    private fun navigateToNextScreen() {
        // Reads the flag that GuideActivity clears, so the guide appears only until it has been
        // opened once.
        if (AppConfigUtil.isFirstOpenWelcome()) {
            startActivity(Intent(this, GuideActivity::class.java))
        } else {
            startActivity(Intent(this, RecycleIndexActivity::class.java))
        }
        finish() // 确保闪屏页被销毁
    }

    private fun showAdOrNavigate() {
        val banner = UserUtils.getBanner()
        if(banner == null||banner.isExpire){
            // 未缓存banner资源或者banner的资源为过期状态
            navigateToNextScreen()
        }else{
            // The ad is shown only after its bitmap arrives; a null bitmap or a load failure goes
            // straight to the next screen.
            ImageLoadFactory
                .getLoadImageManager()
                .loadBitmapFromUrl(banner.imageUrl,object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>) {
                        if(resource == null){
                            navigateToNextScreen()
                        }else{
                            // The ad bitmap's pixel height is passed so the button image is scaled
                            // by the same screen-to-ad ratio.
                            showAdButtonImage(banner, resource.getHeight())
                            startCountdown()
                            imageView.setImageBitmap(resource);
                        }
                    }

                    override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                        super.onLoadFailed(e, errorDrawable)
                        // 加载失败，直接进入下一页
                        navigateToNextScreen()
                    }
                })
            // The listener is set before the image loads. A tap stops the countdown, then opens
            // the banner link through startWithReturnHome and finishes, or goes to the next screen
            // when the banner has no link.
            adBtn.setOnClickListener{
                cancelCountdown()
                if (!TextUtils.isEmpty(banner.url)){
                    BrowserActivity.startWithReturnHome(this@SplashActivityKt, banner.url,banner.name,true)
                    finish()
                }else{
                    navigateToNextScreen()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
 
        }
    }
    

    private fun startCountdown() {
        adView.visibility = View.VISIBLE
        timeShow.text = "跳过 3"
        timeShow.setOnClickListener{
            navigateToNextScreen()
            cancelCountdown()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 开始计时
        countdownTimer = Timer()
        // Runs first after one second and then every second on the Timer's own thread; label
        // changes are posted back with runOnUiThread.
        countdownTimer?.schedule(object : TimerTask() {
            override fun run() {
                countdownSeconds--
                runOnUiThread {
                    timeShow.text = "跳过 $countdownSeconds"
                }
                if (countdownSeconds == 1) {
                    cancelCountdown()
                    navigateToNextScreen()
                }
            }
        }, 1000, 1000) // 从第一秒开始，每秒触发一次任务
    }

    /**
     * 展示悬浮按钮的样本图
     * @param heightRatio 闪屏广告图的高度
     */
    private fun showAdButtonImage(banner: BannerEntity, heightRatio:Int) {
        if (isFinishing){
            return
        }
        val imageUrl = banner.url
        // The button image is set up only when the banner has a link URL; otherwise adBtn is left
        // unchanged.
        if(!imageUrl.isNullOrEmpty()) {
            val height = ScreenUtil.getScreenHeight(this).toFloat();
            // Maps ad-image pixels to screen pixels: a 2400 px screen and a 1200 px ad give 2.0,
            // so a 60 px button bitmap gets a 120 px tall button.
            val rate:Float = height/heightRatio;
            // 闪屏广告详细信息（特定的跳过广告按钮图）
            val elementProperties:BannerEntity.ElementProperties? = banner.elementProperties;
            val adImageUrl:String? = elementProperties?.button_image_url;
            // With no custom button image in elementProperties, or a null bitmap later, the
            // bundled splash_btn_img is used and scaled the same way.
            if(adImageUrl.isNullOrEmpty()){
                showDefaultAdImage(rate)
                return;
            }
            ImageLoadFactory.getLoadImageManager().loadBitmapFromUrl(adImageUrl, object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>) {
                    if(null!=bitmap){
                        // 按屏幕与广告图的比例缩放按钮高度
                        val btnHeight = (rate * bitmap.height).toInt();
                        adBtn.getLayoutParams().height = btnHeight;
                        adBtn.setImageBitmap(bitmap);

                    }else{
                        showDefaultAdImage(rate)
                    }

                }
            })
        }
        
    }
    
    private fun showDefaultAdImage(rate:Float){
        ImageLoadFactory.getLoadImageManager().loadBitmapFromResource(R.drawable.splash_btn_img,object:SimpleTarget<Bitmap>(){
            override fun onResourceReady(bitmap: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>) {
                if(null != bitmap){
                    val btnHeight = (rate * bitmap.height).toInt();
                    adBtn.getLayoutParams().height = btnHeight;
                    adBtn.setImageBitmap(bitmap);
                }
            }
        })
    }

    private fun navigateToBrowserMode() {
        startActivity(Intent(this, BrowserModeActivity::class.java))
        finish()
    }


    /**
     * Cancelling after super still stops the timer, so it cannot call navigateToNextScreen after
     * the user has left.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // 停止倒计时
        cancelCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Does nothing before a countdown has started, and Timer.cancel may be called more than once,
     * so the overlapping calls from skip, tap, back and expiry do no harm.
     */
    fun cancelCountdown(){
        countdownTimer?.cancel()
    }

}
