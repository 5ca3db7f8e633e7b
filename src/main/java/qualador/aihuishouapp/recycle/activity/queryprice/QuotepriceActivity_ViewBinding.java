/*
 * Binds the quote-price screen's views to fields of a QuotepriceActivity and routes their clicks
 * to its handler methods. The constructor looks up each view by id under a root view, casts it,
 * and stores it in the activity. For clickable views it attaches a debouncing listener that calls
 * onClick, onCouponCLick, onClickRecycle or onClickTab on the activity. It also keeps each of
 * those views here, so that unbind can later clear the activity's fields, detach every listener
 * and drop the activity. The constructor must run before unbind, and unbind may run only once.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.github.mikephil.charting.charts.LineChart;
import qualador.aihuishouapp.recycle.ui.MyScrollView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;

/**
 * Generic over T so the binding also fits subclasses of QuotepriceActivity; every field it writes
 * and every handler it calls must be reachable on T.
 */
public class QuotepriceActivity_ViewBinding<T extends QuotepriceActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * This and the following view fields, 21 in all, each hold a view that got a click listener in
   * the constructor, kept only so unbind can detach it; unbind nulls each one, so none of them may
   * be null before unbind runs.
   */
  private View viewIvBack;

  private View viewIvBackFail;

  private View viewBtnResetQueryPrice;

  private View viewBtnToHomepage;

  private View viewTvPriceSubscribe;

  private View viewLlZhimaCreditInfo;

  private View viewRlReceiveCoupon;

  private View viewTvIsJoinRecycleCar;

  private View viewRlToRecycleCart;

  private View viewTvJoinRecycleCar;

  private View viewTvCommitOrder;

  private View viewLlCityAddPrice;

  private View viewTvLittleFiftyJoinCar;

  private View viewTvResetQueryPrice;

  private View viewLlContactCs;

  private View viewRecycleCartIv;

  private View viewIvBackHome;

  private View viewLlToRecycleCar;

  private View viewLlRecycleEnsure;

  private View viewRlRegionTip;

  private View viewIvTopPriceClose;

  /**
   * Must run on the UI thread with source as the root whose descendants are searched; every id
   * below has to exist under source, otherwise the first missing lookup throws
   * IllegalStateException and leaves the activity partly bound.
   */
  @UiThread
  public QuotepriceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; if the view at that id is not a
    // MyScrollView the cast fails with an IllegalStateException that quotes the description
    // string.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.srcll_view, "field 'myScrollView'", MyScrollView.class);
    // The description names both the field and the method, so a missing-view error tells the
    // maintainer every binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.iv_back_fail, "field 'ivBackFail' and method 'onClick'");
    // Found and cast in two steps because the same view is needed both as the typed field and as a
    // plain View for the listener below.
    target.ivBackFail = Utils.castView(view, R.id.iv_back_fail, "field 'ivBackFail'", ImageView.class);
    // Kept so unbind can remove the listener; the activity field alone would be nulled first and
    // then be useless for that.
    viewIvBackFail = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners,
    // so after a click is accepted, further clicks on any bound view are dropped until the flag is
    // reset on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets one onClick method serve many views by checking which view
        // was clicked.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_query_price, "field 'btnResetQueryPrice' and method 'onClick'");
    target.btnResetQueryPrice = Utils.castView(view, R.id.btn_reset_query_price, "field 'btnResetQueryPrice'", Button.class);
    viewBtnResetQueryPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_homepage, "field 'btnToHomepage' and method 'onClick'");
    target.btnToHomepage = Utils.castView(view, R.id.btn_to_homepage, "field 'btnToHomepage'", Button.class);
    viewBtnToHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llQuotePriceFail = Utils.findRequiredViewAsType(source, R.id.ll_quote_price_fail, "field 'llQuotePriceFail'", LinearLayout.class);
    target.llQuotepeiceSuccess = Utils.findRequiredViewAsType(source, R.id.ll_quotepeice_success, "field 'llQuotepeiceSuccess'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_top_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.llCouponTopInfo = Utils.findRequiredViewAsType(source, R.id.ll_coupon_top_info, "field 'llCouponTopInfo'", LinearLayout.class);
    target.llDecreaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_decrease, "field 'llDecreaseInfo'", LinearLayout.class);
    target.tvDecreasePrice = Utils.findRequiredViewAsType(source, R.id.tv_decrease_price, "field 'tvDecreasePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_subscribe, "field 'tvPriceSubscribe' and method 'onClick'");
    target.tvPriceSubscribe = Utils.castView(view, R.id.tv_price_subscribe, "field 'tvPriceSubscribe'", TextView.class);
    viewTvPriceSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHighestEstimatePriceTip = Utils.findRequiredViewAsType(source, R.id.tv_highest_estimate_price_tip, "field 'tvHighestEstimatePriceTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhima_credit_info, "field 'llZhimaCreditInfo' and method 'onClick'");
    target.llZhimaCreditInfo = Utils.castView(view, R.id.ll_zhima_credit_info, "field 'llZhimaCreditInfo'", LinearLayout.class);
    viewLlZhimaCreditInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The coupon row gets its own handler, onCouponCLick, rather than the shared onClick.
    view = Utils.findRequiredView(source, R.id.rl_receive_coupon, "field 'rlReceiveCoupon' and method 'onCouponCLick'");
    // The layout must declare this view as a LinearLayout even though the id starts with rl; any
    // other type makes the cast throw.
    target.rlReceiveCoupon = Utils.castView(view, R.id.rl_receive_coupon, "field 'rlReceiveCoupon'", LinearLayout.class);
    viewRlReceiveCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    target.tvCouponStatus = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tvCouponStatus'", TextView.class);
    target.tvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_coupon_txt, "field 'tvCouponInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city_add_price, "field 'mRegionPromo' and method 'onClick'");
    target.mRegionPromo = Utils.castView(view, R.id.ll_city_add_price, "field 'mRegionPromo'", LinearLayout.class);
    viewLlCityAddPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRegionPromoDesc = Utils.findRequiredViewAsType(source, R.id.tv_region_promo_desc, "field 'mRegionPromoDesc'", TextView.class);
    target.mRegionPromoName = Utils.findRequiredViewAsType(source, R.id.tv_region_promo_name, "field 'mRegionPromoName'", TextView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.spaceView = Utils.findRequiredView(source, R.id.chart_top_space, "field 'spaceView'");
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_price, "field 'mChart'", LineChart.class);
    target.mChartll = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'mChartll'", LinearLayout.class);
    target.mChartEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_chart, "field 'mChartEmpty'", TextView.class);
    // onClickRecycle takes no argument, so the activity cannot tell which of the views wired to it
    // was clicked.
    view = Utils.findRequiredView(source, R.id.rl_to_recycle_cart, "field 'llToRecycleCar' and method 'onClickRecycle'");
    target.llToRecycleCar = Utils.castView(view, R.id.rl_to_recycle_cart, "field 'llToRecycleCar'", RelativeLayout.class);
    viewRlToRecycleCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecycle();
      }
    });
    // This view is wired to two handlers, so one listener must call both.
    view = Utils.findRequiredView(source, R.id.tv_is_join_recycle_car, "field 'tvIsJoinRecycleCar', method 'onClick', and method 'onClickRecycle'");
    target.tvIsJoinRecycleCar = Utils.castView(view, R.id.tv_is_join_recycle_car, "field 'tvIsJoinRecycleCar'", TextView.class);
    viewTvIsJoinRecycleCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // On each accepted click onClick runs first and onClickRecycle second; if onClick throws,
        // onClickRecycle does not run.
        target.onClick(p0);
        target.onClickRecycle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_recycle_car, "field 'tvJoinRecycleCar' and method 'onClick'");
    target.tvJoinRecycleCar = Utils.castView(view, R.id.tv_join_recycle_car, "field 'tvJoinRecycleCar'", TextView.class);
    viewTvJoinRecycleCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View, like spaceView; no cast means no type requirement on the layout.
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onClick'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    viewTvCommitOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBigFifty = Utils.findRequiredViewAsType(source, R.id.ll_big_fifty, "field 'llBigFifty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_little_fifty_join_car, "field 'tvLittleFiftyJoinCar' and method 'onClick'");
    target.tvLittleFiftyJoinCar = Utils.castView(view, R.id.tv_little_fifty_join_car, "field 'tvLittleFiftyJoinCar'", TextView.class);
    viewTvLittleFiftyJoinCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceTimeDayTV = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'priceTimeDayTV'", TextView.class);
    target.priceTimeHourTV = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'priceTimeHourTV'", TextView.class);
    target.priceTimeMinTV = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'priceTimeMinTV'", TextView.class);
    target.bubblePrice = Utils.findRequiredViewAsType(source, R.id.bubble_layout, "field 'bubblePrice'", BubbleLayout.class);
    target.rlLimitPrice = Utils.findRequiredViewAsType(source, R.id.limit_price_rl, "field 'rlLimitPrice'", RelativeLayout.class);
    target.tvLimitPrice = Utils.findRequiredViewAsType(source, R.id.tv_limit_price, "field 'tvLimitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_region_tip, "field 'rlRegionTip' and method 'onClick'");
    target.rlRegionTip = Utils.castView(view, R.id.rl_region_tip, "field 'rlRegionTip'", RelativeLayout.class);
    viewRlRegionTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRegionTipDesc = Utils.findRequiredViewAsType(source, R.id.region_tip_desc, "field 'mRegionTipDesc'", TextView.class);
    // From here on, views are bound only for their clicks: the activity gets no field for them,
    // and the private field is the only reference this class keeps, which unbind needs in order to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_query_price, "method 'onClick'");
    viewTvResetQueryPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_cs, "method 'onClick'");
    viewLlContactCs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like tv_is_join_recycle_car, this view calls onClick and then onClickRecycle from a single
    // listener.
    view = Utils.findRequiredView(source, R.id.recycle_cart_iv, "method 'onClick' and method 'onClickRecycle'");
    viewRecycleCartIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClickRecycle();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_home, "method 'onClick'");
    viewIvBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A different id from rl_to_recycle_cart, whose view is stored in the activity's
    // llToRecycleCar field; this one only triggers onClickRecycle and has no activity field.
    view = Utils.findRequiredView(source, R.id.ll_to_recycle_car, "method 'onClickRecycle'");
    viewLlToRecycleCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecycle();
      }
    });
    // onClickTab receives the clicked view, so it can tell ll_recycle_ensure apart from
    // iv_top_price_close, which is wired to the same method.
    view = Utils.findRequiredView(source, R.id.ll_recycle_ensure, "method 'onClickTab'");
    viewLlRecycleEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_price_close, "method 'onClickTab'");
    viewIvTopPriceClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
  }

  /**
   * CallSuper requires any overriding unbind to call this one. The order is fixed: check the
   * target, null the activity's view fields, detach and drop the listener views, then clear
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, which stops unbind from being run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all 40 view fields the constructor set, so the activity no longer holds views after
    // unbind; code in the activity that reads them afterwards gets null.
    target.myScrollView = null;
    target.ivBackFail = null;
    target.btnResetQueryPrice = null;
    target.btnToHomepage = null;
    target.llQuotePriceFail = null;
    target.llQuotepeiceSuccess = null;
    target.tvTitle = null;
    target.tvMoneyNum = null;
    target.tvCouponPrice = null;
    target.llCouponTopInfo = null;
    target.llDecreaseInfo = null;
    target.tvDecreasePrice = null;
    target.tvPriceSubscribe = null;
    target.tvHighestEstimatePriceTip = null;
    target.llZhimaCreditInfo = null;
    target.rlReceiveCoupon = null;
    target.tvCouponStatus = null;
    target.tvCouponInfo = null;
    target.mRegionPromo = null;
    target.mRegionPromoDesc = null;
    target.mRegionPromoName = null;
    target.spaceView = null;
    target.mChart = null;
    target.mChartll = null;
    target.mChartEmpty = null;
    target.llToRecycleCar = null;
    target.tvIsJoinRecycleCar = null;
    target.tvJoinRecycleCar = null;
    target.line5 = null;
    target.tvCommitOrder = null;
    target.llBigFifty = null;
    target.tvLittleFiftyJoinCar = null;
    target.priceTimeDayTV = null;
    target.priceTimeHourTV = null;
    target.priceTimeMinTV = null;
    target.bubblePrice = null;
    target.rlLimitPrice = null;
    target.tvLimitPrice = null;
    target.rlRegionTip = null;
    target.mRegionTipDesc = null;

    // Each anonymous listener captured the final target parameter, so removing it means a view
    // that outlives this binding no longer keeps the activity reachable.
    viewIvBackFail.setOnClickListener(null);
    viewIvBackFail = null;
    viewBtnResetQueryPrice.setOnClickListener(null);
    viewBtnResetQueryPrice = null;
    viewBtnToHomepage.setOnClickListener(null);
    viewBtnToHomepage = null;
    viewTvPriceSubscribe.setOnClickListener(null);
    viewTvPriceSubscribe = null;
    viewLlZhimaCreditInfo.setOnClickListener(null);
    viewLlZhimaCreditInfo = null;
    viewRlReceiveCoupon.setOnClickListener(null);
    viewRlReceiveCoupon = null;
    viewLlCityAddPrice.setOnClickListener(null);
    viewLlCityAddPrice = null;
    viewRlToRecycleCart.setOnClickListener(null);
    viewRlToRecycleCart = null;
    viewTvIsJoinRecycleCar.setOnClickListener(null);
    viewTvIsJoinRecycleCar = null;
    viewTvJoinRecycleCar.setOnClickListener(null);
    viewTvJoinRecycleCar = null;
    viewTvCommitOrder.setOnClickListener(null);
    viewTvCommitOrder = null;
    viewTvLittleFiftyJoinCar.setOnClickListener(null);
    viewTvLittleFiftyJoinCar = null;
    viewRlRegionTip.setOnClickListener(null);
    viewRlRegionTip = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvResetQueryPrice.setOnClickListener(null);
    viewTvResetQueryPrice = null;
    viewLlContactCs.setOnClickListener(null);
    viewLlContactCs = null;
    viewRecycleCartIv.setOnClickListener(null);
    viewRecycleCartIv = null;
    viewIvBackHome.setOnClickListener(null);
    viewIvBackHome = null;
    viewLlToRecycleCar.setOnClickListener(null);
    viewLlToRecycleCar = null;
    viewLlRecycleEnsure.setOnClickListener(null);
    viewLlRecycleEnsure = null;
    viewIvTopPriceClose.setOnClickListener(null);
    viewIvTopPriceClose = null;

    // Cleared last, once all cleanup is done; this null is what the check at the top of unbind
    // looks for on a repeated call.
    this.target = null;
  }
}
