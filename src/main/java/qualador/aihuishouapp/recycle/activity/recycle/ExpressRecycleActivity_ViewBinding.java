/*
 * Connects the express-recycle screen's layout to an ExpressRecycleActivity using Butterknife. The
 * constructor looks up each view by resource id inside the source view and stores it in a field of
 * the target activity. It also attaches debounced click listeners that forward to the activity's
 * handler methods, and keeps those clickable views in its own fields. unbind reverses this: it
 * clears the activity's view fields and the listeners, then drops the target. It must be called
 * only once, after construction.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.EditTextWithDel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;

/**
 * The type parameter lets subclasses of ExpressRecycleActivity reuse these bindings while keeping
 * the target's exact type.
 */
public class ExpressRecycleActivity_ViewBinding<T extends ExpressRecycleActivity> implements Unbinder {
  /**
   * Each of these fields holds a view that has a click listener, so unbind can remove the listener
   * later; they are not exposed to the activity.
   */
  private View smsCaptchaBtnView;

  private View useCouponBtnView;

  private View attentionLeftTvView;

  private View attentionRightTvView;

  private View submitHintTvView;

  private View tvCouponView;

  private View tvAcodeView;

  private View couponContentView;

  private View protocolView;

  private View showCouponLlView;

  private View showInventoryLlView;

  private View submitTvView;

  private View attentionHelpLlView;

  private View writeIvView;

  private View backIvView;

  private View helpQuestionIvView;

  private View couponLlView;

  private View acodeEditIvView;

  /**
   * Non-null from construction until unbind runs; unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * Must run on the UI thread. Every lookup is "required": if the layout lacks an id or the view
   * has the wrong class, Butterknife throws an exception whose message includes the quoted
   * description, and binding stops at that view.
   */
  @UiThread
  public ExpressRecycleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so it holds only the most
    // recently looked-up view.
    View view;
    // These plain lookups only find and cast the view; they attach no listener and keep no extra
    // reference.
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.header_title_tv, "field 'headerTitleTV'", TextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_text_name, "field 'tvExpressName'", TextView.class);
    target.inputCouponLL = Utils.findRequiredViewAsType(source, R.id.input_coupon_ll, "field 'inputCouponLL'", LinearLayout.class);
    target.inventoryRV = Utils.findRequiredViewAsType(source, R.id.inventory_rv, "field 'inventoryRV'", RecyclerView.class);
    target.showCouponIV = Utils.findRequiredViewAsType(source, R.id.show_coupon_iv, "field 'showCouponIV'", ImageView.class);
    target.showInventoryIV = Utils.findRequiredViewAsType(source, R.id.show_inventory_iv, "field 'showInventoryIV'", ImageView.class);
    target.removeHintBL = Utils.findRequiredViewAsType(source, R.id.remove_hint_bl, "field 'removeHintBL'", BubbleLayout.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneET'", EditTextWithDel.class);
    target.couponET = Utils.findRequiredViewAsType(source, R.id.coupon_et, "field 'couponET'", EditText.class);
    target.contactET = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'contactET'", EditTextWithDel.class);
    target.contactLL = Utils.findRequiredViewAsType(source, R.id.ll_contact_et, "field 'contactLL'", LinearLayout.class);
    target.captchaET = Utils.findRequiredViewAsType(source, R.id.captcha_et, "field 'captchaET'", EditTextWithDel.class);
    // When a view is both a field and a click target, it is looked up once as a plain View, cast
    // into the field, then kept for listener removal; the description names both the field and the
    // method, so an error shows both uses.
    view = Utils.findRequiredView(source, R.id.get_sms_captcha_btn, "field 'getSmsCaptchaBtn' and method 'onClickGetSmsCaptcha'");
    target.getSmsCaptchaBtn = Utils.castView(view, R.id.get_sms_captcha_btn, "field 'getSmsCaptchaBtn'", Button.class);
    smsCaptchaBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending. The anonymous class holds the final target, so the view keeps the activity
    // reachable until the listener is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler receives the clicked view, while the coupon-button handler below takes no
        // argument.
        target.onClickGetSmsCaptcha(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_coupon_btn, "field 'useCouponBtn' and method 'onUseCoupon'");
    target.useCouponBtn = Utils.castView(view, R.id.use_coupon_btn, "field 'useCouponBtn'", Button.class);
    useCouponBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseCoupon();
      }
    });
    target.totalAmountTV = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'totalAmountTV'", TextView.class);
    target.couponAmountLL = Utils.findRequiredViewAsType(source, R.id.coupon_amount_ll, "field 'couponAmountLL'", LinearLayout.class);
    target.couponAmountTV = Utils.findRequiredViewAsType(source, R.id.coupon_amount_tv, "field 'couponAmountTV'", TextView.class);
    target.attentionLL = Utils.findRequiredViewAsType(source, R.id.attention_ll, "field 'attentionLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.attention_left_tv, "field 'attentionLeftTV' and method 'onClickAttentionLeft'");
    target.attentionLeftTV = Utils.castView(view, R.id.attention_left_tv, "field 'attentionLeftTV'", TextView.class);
    attentionLeftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAttentionLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_right_tv, "field 'attentionRightTV' and method 'onClickAttentionRight'");
    target.attentionRightTV = Utils.castView(view, R.id.attention_right_tv, "field 'attentionRightTV'", TextView.class);
    attentionRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAttentionRight();
      }
    });
    target.attentionLeftLL = Utils.findRequiredViewAsType(source, R.id.attention_left_ll, "field 'attentionLeftLL'", LinearLayout.class);
    target.attentionRightLL = Utils.findRequiredViewAsType(source, R.id.attention_right_ll, "field 'attentionRightLL'", LinearLayout.class);
    target.attentionHintTV = Utils.findRequiredViewAsType(source, R.id.attention_hint_tv, "field 'attentionHintTV'", TextView.class);
    target.attentionLeftHintTV = Utils.findRequiredViewAsType(source, R.id.attention_left_hint_tv, "field 'attentionLeftHintTV'", TextView.class);
    target.appleLL = Utils.findRequiredViewAsType(source, R.id.apple_ll, "field 'appleLL'", LinearLayout.class);
    target.appleTV = Utils.findRequiredViewAsType(source, R.id.apple_tv, "field 'appleTV'", TextView.class);
    target.meizuLL = Utils.findRequiredViewAsType(source, R.id.meizu_ll, "field 'meizuLL'", LinearLayout.class);
    target.meizuTV = Utils.findRequiredViewAsType(source, R.id.meizu_tv, "field 'meizuTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_hint_tv, "field 'submitHintTV' and method 'onClickSubmitHint'");
    target.submitHintTV = Utils.castView(view, R.id.submit_hint_tv, "field 'submitHintTV'", TextView.class);
    submitHintTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitHint();
      }
    });
    target.contentSV = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentSV'", ScrollView.class);
    // The checkbox field isAgree is bound to the layout id login_activity_cb_save_password, so the
    // field and the id do not share a name.
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.login_activity_cb_save_password, "field 'isAgree'", CheckBox.class);
    // onCouponCLick is bound to four views: tv_coupon_btn here, tv_acode_btn, bu_coupon_content
    // and ll_coupon. Each passes the clicked view p0, so that one handler can tell the four
    // sources apart.
    view = Utils.findRequiredView(source, R.id.tv_coupon_btn, "field 'tvCoupon' and method 'onCouponCLick'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon_btn, "field 'tvCoupon'", TextView.class);
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acode_btn, "field 'tvAcode' and method 'onCouponCLick'");
    target.tvAcode = Utils.castView(view, R.id.tv_acode_btn, "field 'tvAcode'", TextView.class);
    tvAcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    // This is a BubbleLayout, not a text view; the cast checks it against that class.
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
    target.captchaTV = Utils.findRequiredViewAsType(source, R.id.captcha_tv, "field 'captchaTV'", TextView.class);
    target.coupon1TV = Utils.findRequiredViewAsType(source, R.id.tv_coupon1, "field 'coupon1TV'", TextView.class);
    target.coupon2TV = Utils.findRequiredViewAsType(source, R.id.tv_coupon2, "field 'coupon2TV'", TextView.class);
    target.ivCpatchaIcon = Utils.findRequiredViewAsType(source, R.id.iv_captcha_icon, "field 'ivCpatchaIcon'", ImageView.class);
    // From here on, views are bound only for their click handler, with no field in the activity;
    // the description therefore mentions only the method.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClickProtocol'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProtocol(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_coupon_ll, "method 'onClickShowCoupon'");
    showCouponLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowCoupon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_inventory_ll, "method 'onClickShowInventory'");
    showInventoryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowInventory(p0);
      }
    });
    // onSubmit takes no argument, so the clicked view is ignored here.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onSubmit'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_help_ll, "method 'onClickAttentionHelp'");
    attentionHelpLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAttentionHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.write_iv, "method 'onClickWrite'");
    writeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWrite();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help_question, "method 'onClickHelpQuestion'");
    helpQuestionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelpQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onCouponCLick'");
    couponLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    // The id write_iv_ ends in an underscore, which makes it a different view from write_iv bound
    // to onClickWrite above.
    view = Utils.findRequiredView(source, R.id.write_iv_, "method 'onAcodeEditClick'");
    acodeEditIvView = view;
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
    // A second call throws because the last step of this method set target to null; the fields
    // below are then left as they were.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields stops it from holding views after the layout is gone.
    // Views bound only for clicks have no field here.
    target.headerTitleTV = null;
    target.tvExpressName = null;
    target.inputCouponLL = null;
    target.inventoryRV = null;
    target.showCouponIV = null;
    target.showInventoryIV = null;
    target.removeHintBL = null;
    target.phoneET = null;
    target.couponET = null;
    target.contactET = null;
    target.contactLL = null;
    target.captchaET = null;
    target.getSmsCaptchaBtn = null;
    target.useCouponBtn = null;
    target.totalAmountTV = null;
    target.couponAmountLL = null;
    target.couponAmountTV = null;
    target.attentionLL = null;
    target.attentionLeftTV = null;
    target.attentionRightTV = null;
    target.attentionLeftLL = null;
    target.attentionRightLL = null;
    target.attentionHintTV = null;
    target.attentionLeftHintTV = null;
    target.appleLL = null;
    target.appleTV = null;
    target.meizuLL = null;
    target.meizuTV = null;
    target.submitHintTV = null;
    target.contentSV = null;
    target.isAgree = null;
    target.tvCoupon = null;
    target.tvAcode = null;
    target.couponContent = null;
    target.acodeContent = null;
    target.acodeSuccessTV = null;
    target.captchaTV = null;
    target.coupon1TV = null;
    target.coupon2TV = null;
    target.ivCpatchaIcon = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous class; each stored field is then set to null. These fields are never null after
    // construction, so none of these calls is null-checked.
    smsCaptchaBtnView.setOnClickListener(null);
    smsCaptchaBtnView = null;
    useCouponBtnView.setOnClickListener(null);
    useCouponBtnView = null;
    attentionLeftTvView.setOnClickListener(null);
    attentionLeftTvView = null;
    attentionRightTvView.setOnClickListener(null);
    attentionRightTvView = null;
    submitHintTvView.setOnClickListener(null);
    submitHintTvView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
    tvAcodeView.setOnClickListener(null);
    tvAcodeView = null;
    couponContentView.setOnClickListener(null);
    couponContentView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    showCouponLlView.setOnClickListener(null);
    showCouponLlView = null;
    showInventoryLlView.setOnClickListener(null);
    showInventoryLlView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    attentionHelpLlView.setOnClickListener(null);
    attentionHelpLlView = null;
    writeIvView.setOnClickListener(null);
    writeIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    helpQuestionIvView.setOnClickListener(null);
    helpQuestionIvView = null;
    couponLlView.setOnClickListener(null);
    couponLlView = null;
    acodeEditIvView.setOnClickListener(null);
    acodeEditIvView = null;

    // Done last, so an exception in the steps above leaves target set.
    this.target = null;
  }
}
