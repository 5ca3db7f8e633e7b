/*
 * Routes in-app navigation through ARouter. An instance wraps one Postcard built from a path,
 * while the static helpers build and send postcards for fixed pages with their extras. ARouter
 * must be initialised through init before any build call, since every route helper goes through
 * ARouter.getInstance(). The cart, single-product recycle and environment pages check for a stored
 * token first. When it is empty, they open the one-key login page with the target route and bundle
 * instead. Agreement pages go to CleanWebActivity, and the old-named methods near the end forward
 * to the current helpers.
 */
package qualador.aihuishouapp.recycle.common.arouter.router;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.OneKeyLoginActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.web.CleanWebActivity;
import qualador.aihuishouapp.recycle.common.ARouterPath;
import qualador.aihuishouapp.recycle.common.MLinkConfig;
import qualador.aihuishouapp.recycle.enumModel.EnumTabBarType;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterManage {

  private Postcard postcard;

  private ARouterManage(Postcard postcard) {
    this.postcard = postcard;
  }

  /**
   * 构造ARouterManage
   *
   * @param routerPath 路由routerPath
   */
  public static ARouterManage forPath(String routerPath) {
    // The Postcard is built right away, but nothing navigates until an instance navigate method is
    // called.
    return new ARouterManage(ARouter.getInstance().build(routerPath));
  }

  /**
   * 初始化ARouter
   *
   * @param application App
   */
  public static void init(Application application) {
    // Logging and debug mode are turned on only for debuggable builds, and before ARouter.init so
    // they apply to it.
    if (isDebuggable(application)) {
      ARouter.openLog();     // 打印日志
      ARouter.openDebug();   // 开启调试模式
    }
    ARouter.init(application);
  }

  /**
   * 是否debug版本
   *
   * @param context 上下文
   * @return debug版本：true、非debug版本：false
   */
  public static boolean isDebuggable(Context context) {
    boolean debuggable = false;
    try {
      ApplicationInfo info = context.getApplicationInfo();
      // Tests the FLAG_DEBUGGABLE bit of the application flags. Any exception leaves the result
      // false.
      debuggable = (0 != (info.flags & info.FLAG_DEBUGGABLE));
    } catch (Exception e) {
    }
    return debuggable;
  }

  /**
   * Throws instead of returning false, so a true result is the only value it ever returns.
   */
  private boolean checkPostcard() {
    if (postcard == null) {
      throw new IllegalArgumentException("ARouterManage 的 postcard 为null");
    }
    return true;
  }

  /**
   * 不传Context导航
   */
  public Object navigate() {
    return navigate((Context) null);
  }

  /**
   * 使用Context导航
   */
  public Object navigate(Context context) {
    return navigate(context, (NavigationCallback) null);
  }

  public Object navigate(Context context, NavigationCallback callback) {
    checkPostcard();
    // Returns whatever ARouter's navigation yields: for example an instance for fragment or
    // provider routes, and null for activities.
    return postcard.navigation(context, callback);
  }

  /**
   * 导航
   *
   * @param routerPath 路由路径
   */
  public static void navigate(String routerPath) {
    ARouterManage.forPath(routerPath).navigate();
  }

  /**
   * 导航
   *
   * @param routerPath 路由路径
   * @param bundle 数据
   */
  public static void navigate(String routerPath, Bundle bundle) {
    // With a null bundle this takes the plain path; otherwise the bundle's extras are attached to
    // the postcard.
    if (bundle == null) {
      ARouterManage.forPath(routerPath).navigate();
    } else {
      ARouter.getInstance().build(routerPath).with(bundle).navigation();
    }
  }

  /**
   * 导航到底部栏的某一项
   *
   * @param tabBarType EnumTabBarType 的 type
   */
  public static void navigate(Context context, int tabBarType) {
    // The same pages as RecycleIndexActivity's bottom bar: the main button opens the product
    // category, the other types open their tab of the level-one page.
    if (tabBarType == EnumTabBarType.TAB_MAIN.getType()) {
      openProductCategory(context);
    } else if (tabBarType == EnumTabBarType.TAB_TRADEIN.getType()) {
      // Tab types map to home_tab_type values: trade-in gives 2, user center 3 and shop 4. Any
      // unknown type falls through to 0 below.
      openLevelOnePage(context, 2, false);
    } else if (tabBarType == EnumTabBarType.TAB_SHOP.getType()) {
      openLevelOnePage(context, 4, false);
    } else if (tabBarType == EnumTabBarType.TAB_USERCENTER.getType()) {
      openLevelOnePage(context, 3, false);
    } else {
      openLevelOnePage(context, 0, false);
    }
  }

  /**
   * 导航
   *
   * @param routerPath 路由路径，或完整的路由地址
   * @param flags Intent flags，如非Activity的Context需要的FLAG_ACTIVITY_NEW_TASK
   */
  public static void navigate(Context context, String routerPath, int flags) {
    navigate(context, routerPath, null, flags);
  }

  /**
   * 导航
   *
   * @param trackString 埋点参数，不为null时以"trackString"带给目标页
   */
  public static void navigate(Context context, String routerPath, String trackString, int flags) {
    // A path starting with "/" is a route path. Anything else is parsed as a full URI, and ARouter
    // resolves the route from it. A null routerPath throws here.
    Postcard postcard = routerPath.startsWith("/") ? ARouter.getInstance().build(routerPath)
        : ARouter.getInstance().build(Uri.parse(routerPath));
    postcard.withFlags(flags);
    if (trackString != null) {
      // Only added when non-null, so the target page sees no trackString extra otherwise.
      postcard.withString("trackString", trackString);
    }
    postcard.navigation(context);
  }

  //-------------------------------      以下是跳转到指定页面的定义方法    -------------------

  /**
   * 订单详情
   */
  public static void toOrderDetail(Context context, String orderNo) {
    ARouter.getInstance().build("/account/orderdetail").withString("orderNo", orderNo).navigation(context);
  }

  /**
   * 交易中心（我的回收单）的amp页面地址
   *
   * @param tab 订单列表的tab（old、new、other、nbs），为空时打开默认tab
   */
  public static String getTradeCenterPath(String tab) {
    // A tab "old" passes "tab=old" as the query part. A null or empty tab passes "".
    return ARouterPath.buildUrl("/user/myOrderList", "", TextUtils.isEmpty(tab) ? "" : "tab=" + tab);
  }

  /**
   * 回收首页
   */
  public static void openRecycleIndex(Context context) {
    // Started with a plain Intent rather than ARouter, so no route registration is involved.
    context.startActivity(new Intent(context, RecycleIndexActivity.class));
  }

  public static void openRecycleIndexNewTask(Context context) {
    Intent intent = new Intent(context, RecycleIndexActivity.class);
    // Only CLEAR_TOP is added: if RecycleIndexActivity is already in the task, the activities
    // above it are finished.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  //要清空任务栈
    context.startActivity(intent);
  }

  //-------------------------------------------- 首页的二级页面 --------------------------------
  public static void openLevelOnePage(Context context, int homeTabType, boolean isRedirect){
    // home_tab_type picks the tab; for example 2 opens the trade-in tab, per the mapping in
    // navigate(Context, int). The slide animations apply when the context is an Activity.
    ARouter.getInstance()
        .build("/levelonepage/index")
        .withInt("home_tab_type", homeTabType)
        .withTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
        .navigation(context);
  }

  //-------------------------------  以下几个是商品分类的跳转

  /**
   * 商品分类页（@1）
   *
   * @param context Context
   */
  public static void openProductCategory(Context context) {
    ARouter.getInstance()
        .build("/product/category")
        .navigation(context);
  }

  /**
   * 商品分类页（@2）
   */
  public static void openProductCategory(Context context, String flagFrom) {
    ARouter.getInstance()
            .build("/product/category")
            .withString("flag_from", flagFrom)
            .navigation(context);
  }

  /**
   * 商品分类页（@3）
   */
  public static void openProductCategory(Context context, int categoryId) {
    // Every category overload targets the same route and differs only in the extras it adds. The
    // category page must read these keys: flag_from, categoryId, brandId, return_to_home, shopId.
    ARouter.getInstance()
        .build("/product/category")
        .withInt("categoryId", categoryId)
        .navigation(context);
  }

  /**
   * 商品分类页（@4）
   */
  public static void openProductCategory(Context context, int categoryId, int brandId) {
    ARouter.getInstance()
            .build("/product/category")
            .withInt("categoryId", categoryId)
            .withInt("brandId", brandId)
            .navigation(context);
  }

  /**
   * 商品分类页（@5）
   */
  public static void openProductCategory(Context context, boolean returnToHome) {
    ARouter.getInstance()
            .build("/product/category")
            .withBoolean("return_to_home", returnToHome)
            .navigation(context);
  }

  /**
   * 商品分类页-卖场（@6）
   */
  public static void openProductCategoryByShop(Context context, int shopId) {
    ARouter.getInstance()
            .build("/product/category")
            .withInt("shopId", shopId)
            .navigation(context);
  }

  //--------------------------------    以上是商品分类的跳转     -------------------------------

  public static void openPriceProperty(Context context, Bundle bundle) {
    ARouter.getInstance()
        .build("/product/priceproperty_new")
        .with(bundle)
        .navigation(context);
  }

  public static void openPriceProperty(Context context, String productId) {
    // An empty productId returns silently. The Bundle overload above has no such check and always
    // navigates.
    if (TextUtils.isEmpty(productId)) {
      return;
    }
    ARouter.getInstance()
            .build("/product/priceproperty_new")
            .withString("productId", productId)
            .navigation(context);
  }

  public static void openPriceProperty(Context context, String productId, String flagFrom) {
    if (TextUtils.isEmpty(productId)) {
      return;
    }
    ARouter.getInstance()
            .build("/product/priceproperty_new")
            .withString("productId", productId)
            .withString("flag_from", flagFrom)
            .navigation(context);
  }

  /**
   * 购物车页
   */
  public static void openCart(Context context) {
    openCart(context, null);
  }

  /**
   * 购物车页
   */
  public static void openCart(Context context, Bundle bundle) {
    if (isLoggedOut()) {
      // Logged out: the login page is opened with flagFrom 1 plus the cart route and bundle, and
      // the return below skips the cart itself.
      openOneKeyLogin(context, 1,
          "/cartModule/RecycleNewCartActivity", bundle);
      return;
    }

    ARouter.getInstance()
        .build("/cartModule/RecycleNewCartActivity")
        .with(bundle)
        .navigation(context);
  }

  /**
   * 门店列表页
   */
  public static void openStoreList(Activity activity) {
    ARouter.getInstance()
        .build("/store/list")
        .navigation(activity);
  }

  /**
   * 订单的质检报告
   */
  public static void openInspectionReport(Context context, String orderNo) {
    ARouter.getInstance()
        .build("/order/InspectionReportNewActivity")
        .withString("orderNo", orderNo)
        .navigation(context);
  }

  /**
   * 选择门店页，只列出支持该回收方式的门店
   */
  public static void openSelectStore(int supportType, int cityId) {
    // No context is passed here, unlike openStoreList, which navigates from the given activity.
    ARouter.getInstance()
        .build("/store/list")
        .withInt("supportType", supportType)
        .withInt("cityId", cityId)
        .navigation();
  }

  /**
   * 商品询价页（单个询价）--只通过productId进入
   */
  public static void openRecycle(Context context, String productId) {
    Bundle bundle = new Bundle();
    // The recycle page's keys are lowercase "productid" and "inquirykey", unlike the "productId"
    // used for the price-property route.
    bundle.putString("productid", productId);
    openRecycle(context, bundle);
  }

  public static void openRecycle(Context context, String inquiryKey, String productId) {
    openRecycle(context, inquiryKey, productId, false);
  }

  /**
   * 商品询价页（单个询价）--通过 inquiryKey productId
   *
   * @param context Context
   * @param inquiryKey 询价key
   * @param productId 产品id
   */
  public static void openRecycle(Context context, String inquiryKey, String productId,
      Boolean openFromPush) {
    openRecycleDetail(context, inquiryKey, productId, openFromPush, false);
  }

  public static void openRecycleDetail(Context context, String inquiryKey, String productId,
      Boolean openFromPush, boolean fromPhoneCheck) {
    Bundle bundle = new Bundle();
    bundle.putString("inquirykey", inquiryKey);
    bundle.putString("productid", productId);
    // openFromPush is a Boolean and is unboxed here, so a null value throws NullPointerException.
    bundle.putBoolean("from_push_flag", openFromPush);
    bundle.putBoolean("fromPhoneCheck", fromPhoneCheck);
    openRecycle(context, bundle);
  }

  /**
   * 商品询价页（单个询价）导航
   *
   * @param context Context
   */
  public static void openRecycle(Context context, Bundle bundle) {
    if (isLoggedOut()) {
      // flagFrom 6 marks the recycle route; openEnvironment uses the same value for its own route.
      openOneKeyLogin(context, 6,
          "/product/recycle", bundle);
      return;
    }

    ARouter.getInstance()
        .build("/product/recycle")
        .with(bundle)
        .navigation(context);
  }

  /**
   * 回收询价页（导航标准）
   */
  public static void openInquiry(Context context, String inquiryKey, String productId, boolean isFromInquiry) {
    // When true, only inquiryKey is passed on and productId is dropped.
    if (isFromInquiry){
      openEnvironment(context,inquiryKey);
    }else {
      openRecycle(context, inquiryKey, productId);
    }
  }

  /**
   * 外观环境询价页
   *
   * @param context Context
   * @param inquiryKey 询价key
   */
  public static void openEnvironment(Context context, String inquiryKey) {
    Bundle bundle = new Bundle();
    // The environment page reads "inquiryKey" in camel case, not the lowercase key used by the
    // recycle page.
    bundle.putString("inquiryKey", inquiryKey);
    openEnvironment(context, bundle);
  }

  /**
   * 外观环境询价页
   *
   * @param context Context
   * @param inquiryKey 询价key
   */
  public static void openEnvironment(Context context, String inquiryKey, boolean isFromInquiry) {
    Bundle bundle = new Bundle();
    bundle.putString("inquiryKey", inquiryKey);
    bundle.putBoolean("is_from_inquiry", isFromInquiry);
    openEnvironment(context, bundle);
  }

  /**
   * 环境询价导航
   *
   * @param context Context
   */
  public static void openEnvironment(Context context, Bundle bundle) {
    if (isLoggedOut()) {
      openOneKeyLogin(context, 6,
          "/product/environment", bundle);
      return;
    }

    ARouter.getInstance()
        .build("/product/environment")
        .with(bundle)
        .navigation(context);
  }

  private static boolean isLoggedOut() {
    // A null or empty token counts as logged out, and that decides whether the cart, recycle and
    // environment helpers redirect to login.
    return TextUtils.isEmpty(UserUtils.getToken());
  }

  public static void openPrivacyPolicy(Context context) {
    CleanWebActivity.launch(context, MLinkConfig.getPrivacyUrl(),"隐私政策");
  }

  public static void openUserAgreement(Context context){
    CleanWebActivity.launch(context,MLinkConfig.getUserProtocolUrl(),"用户协议");
  }

  //会员协议
  public static void openMemberAgreement(Context context) {
    // The URL is plain concatenation of BACKEND_URL, a fixed path and a query string, so
    // BACKEND_URL must end with "/".
    CleanWebActivity.launch(context,qualador.aihuishouapp.BuildConfig.BACKEND_URL + "pages/amr/?activityId=PGYSSJOC&agent=app_m","会员协议");
  }

  //打开个人信息共享情况
  public static void openPersonalInfoList(Context context) {
    CleanWebActivity.launch(context,MLinkConfig.getVendorDataUrl(),"个人信息共享清单");

  }

  public static void openBrowser(Context context, String url) {
    // The feedback URL is passed first and the caller's url second, and BrowserActivity.launch
    // decides how each is used.
    BrowserActivity.launch(context, MLinkConfig.getFeedbackUrl(),url);
  }

  //------------------------------- 以下是其他页面叫的旧名字，各转到上面的跳转

  public static void startActivity(String routerPath) {
    // The old-named methods from here down each forward unchanged to a current helper, with the
    // same arguments and the same login checks.
    navigate(routerPath);
  }

  public static void startActivity(String routerPath, Bundle bundle) {
    navigate(routerPath, bundle);
  }

  public static void openCategory(Context context, int categoryId) {
    openProductCategory(context, categoryId);
  }

  public static void goRecycleCategory(Context context) {
    openProductCategory(context);
  }

  public static void openProduct(Context context, String productId) {
    openPriceProperty(context, productId);
  }

  public static void openProductDetail(Context context, String productId) {
    openPriceProperty(context, productId);
  }

  public static void goProductProperty(Context context, String productId) {
    openPriceProperty(context, productId);
  }

  public static void openShopList(Activity activity) {
    openStoreList(activity);
  }

  /**
   * 质检兜底页：本机型认不出时，由用户在商品分类页自己选机型
   */
  public static void openPhoneCheckFallback(Activity activity) {
    // Same as openProductCategory with no extras: the category page opens at its default state.
    openProductCategory(activity);
  }

  /**
   * 一键登录页 flagFrom
   */
  public static void openOneKeyLogin(Context context, int flagFrom, String targetRouter) {
    openOneKeyLogin(context, flagFrom, targetRouter, null);
  }

  /**
   * 一键登录页 flagFrom
   */
  public static void openOneKeyLogin(Context context, int flagFrom, String targetRouter, Bundle bundle) {
    // Every login overload ends in openOneKeyLoginActivity, passing null for each value it lacks.
    openOneKeyLoginActivity(context, null, flagFrom, targetRouter, bundle, null, null);
  }

  /**
   * 一键登录页 requestCode(回调使用) + flagFrom
   */
  public static void openOneKeyLogin(Activity activity, int requestCode, int flagFrom, String unifyConfigType) {
    openOneKeyLoginActivity(activity, requestCode, flagFrom, null, null, unifyConfigType, null);
  }

  /**
   * 一键登录页，requestCode(回调使用)
   */
  public static void openOneKeyLogin(Activity activity, int requestCode, int flagFrom) {
    // An empty unifyConfigType is passed rather than null.
    openOneKeyLogin(activity, requestCode, flagFrom, "");
  }

  /**
   * 一键登录
   *
   * @param context Context
   * @param targetRouter 登录成功后的路由标识
   */
  public static void openOneKeyLogin(Context context, String targetRouter, String
      unifyConfigType, int operatorType) {
    // flagFrom and requestCode are null here, so only the target route, config type and operator
    // type reach the login page.
    openOneKeyLoginActivity(context, null, null, targetRouter, null, unifyConfigType, operatorType);
  }

  public static void openOneKeyLoginActivity(Context context, Integer requestCode, Integer flagFrom, String targetRouter, Bundle bundle, String unifyConfigType, Integer operatorType) {
    // The Integer parameters let null mean "not given", and all seven values go to
    // OneKeyLoginActivity.start as received.
    OneKeyLoginActivity.start(context, requestCode, flagFrom, targetRouter, bundle, unifyConfigType, operatorType);
  }
}
