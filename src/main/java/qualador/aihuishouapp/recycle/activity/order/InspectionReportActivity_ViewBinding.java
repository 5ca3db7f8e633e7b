/*
 * Binds the views of an inspection report screen to fields of an activity and routes their clicks
 * back to the activity's handler methods. The constructor finds each view by resource id in the
 * source tree and stores it on the target, casting it where the field is typed. For each clickable
 * view it keeps the view in a private field here and attaches a debouncing click listener. Clicks
 * go to one of three handlers: onClick with the view, onClickNormal with the view, or
 * onReloadBtnClicked with no argument. unbind reverses the work by nulling every target field,
 * detaching each stored listener and clearing the target, so it can run only once after
 * construction.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InspectionReportActivity_ViewBinding<T extends InspectionReportActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value marks the binder as
   * already unbound.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can detach their click listeners; several of them have
   * no matching field on the target.
   */
  private View backView;

  private View isToShowView;

  private View isShowAllView;

  private View lookReturnView;

  private View finalPriceView;

  private View reloadButtonView;

  private View isToShow2View;

  private View isToShow3View;

  private View returnGoodsView;

  private View contactUsView;

  private View sureCommitView;

  @UiThread
  public InspectionReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws with the given description if
    // it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which finds and casts in one call.
    target.tvNameNo = Utils.findRequiredViewAsType(source, R.id.tv_name_no, "field 'tvNameNo'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.tvQuotePrice = Utils.findRequiredViewAsType(source, R.id.tv_quote_price, "field 'tvQuotePrice'", TextView.class);
    target.tvNotNum = Utils.findRequiredViewAsType(source, R.id.tv_not_num, "field 'tvNotNum'", TextView.class);
    // This layout, ivIsShowAll, llIsToShow2, llIsToShow3 and iv_contact_us all share the single
    // onClick handler, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_is_to_show, "field 'llIsToShow' and method 'onClick'");
    target.llIsToShow = Utils.castView(view, R.id.ll_is_to_show, "field 'llIsToShow'", LinearLayout.class);
    isToShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_is_show_all, "field 'ivIsShowAll' and method 'onClick'");
    target.ivIsShowAll = Utils.castView(view, R.id.iv_is_show_all, "field 'ivIsShowAll'", ImageView.class);
    isShowAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvInspection = Utils.findRequiredViewAsType(source, R.id.rv_inspection, "field 'rvInspection'", RecyclerView.class);
    target.tvContactCs = Utils.findRequiredViewAsType(source, R.id.tv_contact_cs, "field 'tvContactCs'", TextView.class);
    target.tvFinalPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_final_price_bottom, "field 'tvFinalPriceBottom'", TextView.class);
    target.ivCheckResult = Utils.findRequiredViewAsType(source, R.id.iv_check_result, "field 'ivCheckResult'", ImageView.class);
    // The reload button's handler takes no argument, so the clicked view is dropped here.
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "field 'commonReloadBtnId' and method 'onReloadBtnClicked'");
    target.commonReloadBtnId = Utils.castView(view, R.id.common_reload_btn_id, "field 'commonReloadBtnId'", Button.class);
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadBtnClicked();
      }
    });
    target.noNetworkLayoutId = Utils.findRequiredViewAsType(source, R.id.no_network_layout_id, "field 'noNetworkLayoutId'", LinearLayout.class);
    target.loadingLayoutId = Utils.findRequiredViewAsType(source, R.id.loading_layout_id, "field 'loadingLayoutId'", LinearLayout.class);
    target.ivCheckResult2 = Utils.findRequiredViewAsType(source, R.id.iv_check_result2, "field 'ivCheckResult2'", ImageView.class);
    target.tvNotNum2 = Utils.findRequiredViewAsType(source, R.id.tv_not_num2, "field 'tvNotNum2'", TextView.class);
    target.rl_check_difference_items = Utils.findRequiredViewAsType(source, R.id.rl_check_difference_items, "field 'rl_check_difference_items'", RelativeLayout.class);
    target.rl_check_identical_items = Utils.findRequiredViewAsType(source, R.id.rl_check_identical_items, "field 'rl_check_identical_items'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_is_to_show2, "field 'llIsToShow2' and method 'onClick'");
    target.llIsToShow2 = Utils.castView(view, R.id.ll_is_to_show2, "field 'llIsToShow2'", LinearLayout.class);
    isToShow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvInspection2 = Utils.findRequiredViewAsType(source, R.id.rv_inspection2, "field 'rvInspection2'", RecyclerView.class);
    target.ivCheckResult3 = Utils.findRequiredViewAsType(source, R.id.iv_check_result3, "field 'ivCheckResult3'", ImageView.class);
    target.tvNotNum3 = Utils.findRequiredViewAsType(source, R.id.tv_not_num3, "field 'tvNotNum3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_is_to_show3, "field 'llIsToShow3' and method 'onClick'");
    target.llIsToShow3 = Utils.castView(view, R.id.ll_is_to_show3, "field 'llIsToShow3'", LinearLayout.class);
    isToShow3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvInspection3 = Utils.findRequiredViewAsType(source, R.id.rv_inspection3, "field 'rvInspection3'", RecyclerView.class);
    // Unlike ivIsShowAll, these two indicators are bound without a click listener.
    target.ivIsShowAll2 = Utils.findRequiredViewAsType(source, R.id.iv_is_show_all2, "field 'ivIsShowAll2'", ImageView.class);
    target.ivIsShowAll3 = Utils.findRequiredViewAsType(source, R.id.iv_is_show_all3, "field 'ivIsShowAll3'", ImageView.class);
    target.llCheckFailed = Utils.findRequiredViewAsType(source, R.id.ll_check_failed, "field 'llCheckFailed'", LinearLayout.class);
    target.llTuiHuo = Utils.findRequiredViewAsType(source, R.id.ll_tui_huo, "field 'llTuiHuo'", LinearLayout.class);
    // This view is bound only for its click; the target gets no field for it, so contactUsView is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_contact_us, "method 'onClick'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the next three all call onClickNormal, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_return_goods, "method 'onClickNormal'");
    returnGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNormal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_commit, "method 'onClickNormal'");
    sureCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNormal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_return, "method 'onClickNormal'");
    lookReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNormal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_final_price, "method 'onClickNormal'");
    finalPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNormal(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these 29 fields drops the activity's references to every view the constructor
    // assigned.
    target.ivBack = null;
    target.tvNameNo = null;
    target.tvLevel = null;
    target.tvFinalPrice = null;
    target.tvQuotePrice = null;
    target.tvNotNum = null;
    target.llIsToShow = null;
    target.ivIsShowAll = null;
    target.rvInspection = null;
    target.tvContactCs = null;
    target.tvFinalPriceBottom = null;
    target.ivCheckResult = null;
    target.commonReloadBtnId = null;
    target.noNetworkLayoutId = null;
    target.loadingLayoutId = null;
    target.ivCheckResult2 = null;
    target.tvNotNum2 = null;
    target.rl_check_difference_items = null;
    target.rl_check_identical_items = null;
    target.llIsToShow2 = null;
    target.rvInspection2 = null;
    target.ivCheckResult3 = null;
    target.tvNotNum3 = null;
    target.llIsToShow3 = null;
    target.rvInspection3 = null;
    target.ivIsShowAll2 = null;
    target.ivIsShowAll3 = null;
    target.llCheckFailed = null;
    target.llTuiHuo = null;

    // Each listener holds the captured target, so each one is removed before its view reference is
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
    isToShowView.setOnClickListener(null);
    isToShowView = null;
    isShowAllView.setOnClickListener(null);
    isShowAllView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
    isToShow2View.setOnClickListener(null);
    isToShow2View = null;
    isToShow3View.setOnClickListener(null);
    isToShow3View = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    returnGoodsView.setOnClickListener(null);
    returnGoodsView = null;
    sureCommitView.setOnClickListener(null);
    sureCommitView = null;
    lookReturnView.setOnClickListener(null);
    lookReturnView = null;
    finalPriceView.setOnClickListener(null);
    finalPriceView = null;

    // Cleared last, so the null check above detects any later call.
    this.target = null;
  }
}
