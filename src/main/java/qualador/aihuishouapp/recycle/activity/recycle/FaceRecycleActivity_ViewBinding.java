/*
 * Connects the views of a FaceRecycleActivity layout to its fields and click handlers, and later
 * undoes that link. The constructor finds each view in source by resource id and stores it into a
 * field of target. For each clickable view, it installs a debouncing listener that forwards to a
 * target method, and it keeps that view in a private field here. unbind then nulls the target's
 * view fields, detaches every listener it installed and drops target. It therefore has to run
 * after the constructor, and only once.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.EditTextWithDel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;

/**
 * The type parameter lets a binding for a subclass of FaceRecycleActivity reuse this class, and
 * target is protected so such a subclass can reach it.
 */
public class FaceRecycleActivity_ViewBinding<T extends FaceRecycleActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these View fields holds a view that got a click listener in the constructor, so unbind
   * can remove that listener; views that are only stored into target fields need no copy here.
   */
  private View getSmsCaptchaView;

  private View useCouponView;

  private View submitHintView;

  private View backView;

  private View showCouponView;

  private View showInventoryView;

  private View submitView;

  private View couponBtnView;

  private View acodeBtnView;

  private View couponContentView;

  private View protocolView;

  private View helpQuestionView;

  private View couponView;

  private View writeView;

  /**
   * Must run on the UI thread. Every lookup is required: if source has no view with a listed id,
   * or the view is not of the requested class, the lookup throws and quotes the field or method
   * text. A layout that is missing any of these ids therefore fails here rather than at first use.
   */
  @UiThread
  public FaceRecycleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view to carry the found view from the lookup to the cast, the
    // private field and the listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step, and is used for views that
    // only need a field and no click handler.
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.header_title_tv, "field 'headerTitleTV'", TextView.class);
    target.inputCouponLL = Utils.findRequiredViewAsType(source, R.id.input_coupon_ll, "field 'inputCouponLL'", LinearLayout.class);
    target.inventoryRV = Utils.findRequiredViewAsType(source, R.id.inventory_rv, "field 'inventoryRV'", RecyclerView.class);
    target.showCouponIV = Utils.findRequiredViewAsType(source, R.id.show_coupon_iv, "field 'showCouponIV'", ImageView.class);
    target.showInventoryIV = Utils.findRequiredViewAsType(source, R.id.show_inventory_iv, "field 'showInventoryIV'", ImageView.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneET'", EditTextWithDel.class);
    target.couponET = Utils.findRequiredViewAsType(source, R.id.coupon_et, "field 'couponET'", EditText.class);
    target.contactET = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'contactET'", EditTextWithDel.class);
    target.captchaET = Utils.findRequiredViewAsType(source, R.id.captcha_et, "field 'captchaET'", EditTextWithDel.class);
    // The view is looked up untyped first so the same instance can be cast into the target field
    // and also kept in getSmsCaptchaView for unbind.
    view = Utils.findRequiredView(source, R.id.get_sms_captcha_btn, "field 'getSmsCaptchaBtn' and method 'onClickGetSmsCaptcha'");
    target.getSmsCaptchaBtn = Utils.castView(view, R.id.get_sms_captcha_btn, "field 'getSmsCaptchaBtn'", Button.class);
    getSmsCaptchaView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-loop pass. A second click on this or any other bound view in the same pass
    // is dropped, so a fast double tap on submit or the captcha button fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on here, while onUseCoupon, onClickSubmitHint, onBackClick,
        // onSubmit and onClickHelpQuestion are called with no arguments.
        target.onClickGetSmsCaptcha(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_coupon_btn, "field 'useCouponBtn' and method 'onUseCoupon'");
    target.useCouponBtn = Utils.castView(view, R.id.use_coupon_btn, "field 'useCouponBtn'", Button.class);
    useCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseCoupon();
      }
    });
    target.totalAmountTV = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'totalAmountTV'", TextView.class);
    target.couponAmountLL = Utils.findRequiredViewAsType(source, R.id.coupon_amount_ll, "field 'couponAmountLL'", LinearLayout.class);
    target.couponAmountTV = Utils.findRequiredViewAsType(source, R.id.coupon_amount_tv, "field 'couponAmountTV'", TextView.class);
    target.shopTV = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shopTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_hint_tv, "field 'submitHintTV' and method 'onClickSubmitHint'");
    target.submitHintTV = Utils.castView(view, R.id.submit_hint_tv, "field 'submitHintTV'", TextView.class);
    submitHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitHint();
      }
    });
    target.contentSV = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentSV'", NestedScrollView.class);
    target.captchaTV = Utils.findRequiredViewAsType(source, R.id.captcha_tv, "field 'captchaTV'", TextView.class);
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.login_activity_cb_save_password, "field 'isAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onBackClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.chooseStoreLl = Utils.findRequiredViewAsType(source, R.id.choose_store_ll, "field 'chooseStoreLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.show_coupon_ll, "field 'showCouponLl' and method 'onClickShowCoupon'");
    target.showCouponLl = Utils.castView(view, R.id.show_coupon_ll, "field 'showCouponLl'", LinearLayout.class);
    showCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowCoupon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_inventory_ll, "field 'showInventoryLl' and method 'onClickShowInventory'");
    target.showInventoryLl = Utils.castView(view, R.id.show_inventory_ll, "field 'showInventoryLl'", LinearLayout.class);
    showInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowInventory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onSubmit'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.step3Tv = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'step3Tv'", TextView.class);
    target.step4Tv = Utils.findRequiredViewAsType(source, R.id.tv_step4, "field 'step4Tv'", TextView.class);
    target.ivCpatchaIcon = Utils.findRequiredViewAsType(source, R.id.iv_captcha_icon, "field 'ivCpatchaIcon'", ImageView.class);
    // This view, the next two and ll_coupon further down all call onCouponCLick with the clicked
    // view, so that method can only tell them apart by inspecting p0.
    view = Utils.findRequiredView(source, R.id.tv_coupon_btn, "field 'tvCoupon' and method 'onCouponCLick'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon_btn, "field 'tvCoupon'", TextView.class);
    couponBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acode_btn, "field 'tvAcode' and method 'onCouponCLick'");
    target.tvAcode = Utils.castView(view, R.id.tv_acode_btn, "field 'tvAcode'", TextView.class);
    acodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    // couponContent is a BubbleLayout and is both stored in target and made clickable, with clicks
    // going to the shared coupon handler.
    view = Utils.findRequiredView(source, R.id.bu_coupon_content, "field 'couponContent' and method 'onCouponCLick'");
    target.couponContent = Utils.castView(view, R.id.bu_coupon_content, "field 'couponContent'", BubbleLayout.class);
    couponContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    target.acodeContent = Utils.findRequiredViewAsType(source, R.id.ll_acode_content, "field 'acodeContent'", LinearLayout.class);
    target.acodeSuccessTV = Utils.findRequiredViewAsType(source, R.id.tv_acode_success, "field 'acodeSuccessTV'", TextView.class);
    target.coupon1TV = Utils.findRequiredViewAsType(source, R.id.tv_coupon1, "field 'coupon1TV'", TextView.class);
    target.coupon2TV = Utils.findRequiredViewAsType(source, R.id.tv_coupon2, "field 'coupon2TV'", TextView.class);
    // From here on, the views get a click handler but no target field, so the private field is
    // their only reference and is what lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClickProtocol'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProtocol(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help_question, "method 'onClickHelpQuestion'");
    helpQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelpQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onCouponCLick'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    // write_iv goes to onAcodeEditClick, a handler separate from onCouponCLick, even though
    // tvAcode above uses the shared coupon handler.
    view = Utils.findRequiredView(source, R.id.write_iv, "method 'onAcodeEditClick'");
    writeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcodeEditClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields stops target from holding views after its layout is gone; target code
    // that reads them after unbind will see null.
    target.headerTitleTV = null;
    target.inputCouponLL = null;
    target.inventoryRV = null;
    target.showCouponIV = null;
    target.showInventoryIV = null;
    target.phoneET = null;
    target.couponET = null;
    target.contactET = null;
    target.captchaET = null;
    target.getSmsCaptchaBtn = null;
    target.useCouponBtn = null;
    target.totalAmountTV = null;
    target.couponAmountLL = null;
    target.couponAmountTV = null;
    target.shopTV = null;
    target.submitHintTV = null;
    target.contentSV = null;
    target.captchaTV = null;
    target.isAgree = null;
    target.backIv = null;
    target.chooseStoreLl = null;
    target.showCouponLl = null;
    target.showInventoryLl = null;
    target.submitTv = null;
    target.step3Tv = null;
    target.step4Tv = null;
    target.ivCpatchaIcon = null;
    target.tvCoupon = null;
    target.tvAcode = null;
    target.couponContent = null;
    target.acodeContent = null;
    target.acodeSuccessTV = null;
    target.coupon1TV = null;
    target.coupon2TV = null;

    // Each anonymous listener captured target, so clearing the listener removes the path from the
    // view back to target before the private reference is dropped.
    getSmsCaptchaView.setOnClickListener(null);
    getSmsCaptchaView = null;
    useCouponView.setOnClickListener(null);
    useCouponView = null;
    submitHintView.setOnClickListener(null);
    submitHintView = null;
    backView.setOnClickListener(null);
    backView = null;
    showCouponView.setOnClickListener(null);
    showCouponView = null;
    showInventoryView.setOnClickListener(null);
    showInventoryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    couponBtnView.setOnClickListener(null);
    couponBtnView = null;
    acodeBtnView.setOnClickListener(null);
    acodeBtnView = null;
    couponContentView.setOnClickListener(null);
    couponContentView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    helpQuestionView.setOnClickListener(null);
    helpQuestionView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    writeView.setOnClickListener(null);
    writeView = null;

    // Set last, which arms the guard at the top: a second unbind throws instead of calling
    // setOnClickListener on view fields that are already null.
    this.target = null;
  }
}
