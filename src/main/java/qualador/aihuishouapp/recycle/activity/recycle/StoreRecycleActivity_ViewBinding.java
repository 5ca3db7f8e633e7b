/*
 * Connects StoreRecycleActivity to the views of the layout it has inflated, using ButterKnife's
 * runtime helpers. The constructor looks up each view under the given root, casts it and stores it
 * in the activity's fields. It attaches debouncing click listeners that forward taps to the
 * activity's handler methods, and keeps each clickable view in a private field. unbind() undoes
 * this: it nulls the activity's view fields, detaches every listener and drops the target, so it
 * can run only once.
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
 * The type parameter lets a subclass of StoreRecycleActivity be bound through the same code, since
 * every assignment goes through T's inherited fields.
 */
public class StoreRecycleActivity_ViewBinding<T extends StoreRecycleActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  protected T target;

  /**
   * Each of these private View fields keeps a view that received a click listener, so unbind() can
   * detach it even when the activity has no field for it, as with the protocol or back views.
   */
  private View viewGetSmsCaptchaBtn;

  private View viewUseCouponBtn;

  private View viewSubmitHint;

  private View viewSubmit;

  private View viewCouponContent;

  private View viewCouponBtn;

  private View viewAcodeBtn;

  private View viewProtocol;

  private View viewChooseStoreAll;

  private View viewFujin;

  private View viewShowCoupon;

  private View viewShowInventory;

  private View viewHelpQuestion;

  private View viewBack;

  private View viewCoupon;

  private View viewWrite;

  /**
   * Must run on the UI thread after the activity's content view is set, because every lookup here
   * is required and throws when an id is missing from source. The strings passed to the helpers
   * only describe the field or method for that error message.
   */
  @UiThread
  public StoreRecycleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up once, cast into a field when one exists,
    // then remembered and given its listener.
    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.header_title_tv, "field 'headerTitleTV'", TextView.class);
    target.inputCouponLL = Utils.findRequiredViewAsType(source, R.id.input_coupon_ll, "field 'inputCouponLL'", LinearLayout.class);
    target.inventoryRV = Utils.findRequiredViewAsType(source, R.id.inventory_rv, "field 'inventoryRV'", RecyclerView.class);
    target.showCouponIV = Utils.findRequiredViewAsType(source, R.id.show_coupon_iv, "field 'showCouponIV'", ImageView.class);
    target.showInventoryIV = Utils.findRequiredViewAsType(source, R.id.show_inventory_iv, "field 'showInventoryIV'", ImageView.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneET'", EditTextWithDel.class);
    target.couponET = Utils.findRequiredViewAsType(source, R.id.coupon_et, "field 'couponET'", EditText.class);
    target.contactET = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'contactET'", EditTextWithDel.class);
    target.captchaET = Utils.findRequiredViewAsType(source, R.id.captcha_et, "field 'captchaET'", EditTextWithDel.class);
    target.captchaTV = Utils.findRequiredViewAsType(source, R.id.captcha_tv, "field 'captchaTV'", TextView.class);
    // When a view feeds both a field and a handler, it is found untyped first so the same View
    // object can be cast for the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.get_sms_captcha_btn, "field 'getSmsCaptchaBtn' and method 'onClickGetSmsCaptcha'");
    // castView checks the found view against the requested class, so a layout change to a
    // different widget type fails here rather than at first use.
    target.getSmsCaptchaBtn = Utils.castView(view, R.id.get_sms_captcha_btn, "field 'getSmsCaptchaBtn'", Button.class);
    viewGetSmsCaptchaBtn = view;
    // DebouncingOnClickListener drops rapid repeat clicks; the anonymous class captures the
    // constructor's final target, which is why unbind() must clear these listeners to release the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetSmsCaptcha(p0);
      }
    });
    // onUseCoupon takes no argument, so the clicked view is not passed on; compare
    // onClickGetSmsCaptcha above, which receives it.
    view = Utils.findRequiredView(source, R.id.use_coupon_btn, "field 'useCouponBtn' and method 'onUseCoupon'");
    target.useCouponBtn = Utils.castView(view, R.id.use_coupon_btn, "field 'useCouponBtn'", Button.class);
    viewUseCouponBtn = view;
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
    target.acodeSuccessTV = Utils.findRequiredViewAsType(source, R.id.tv_acode_success, "field 'acodeSuccessTV'", TextView.class);
    target.nearistTV = Utils.findRequiredViewAsType(source, R.id.tv_nearist, "field 'nearistTV'", TextView.class);
    target.luckyTV = Utils.findRequiredViewAsType(source, R.id.tv_lucky, "field 'luckyTV'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_hint_tv, "field 'submitHintTV' and method 'onClickSubmitHint'");
    target.submitHintTV = Utils.castView(view, R.id.submit_hint_tv, "field 'submitHintTV'", TextView.class);
    viewSubmitHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitHint();
      }
    });
    target.step3TV = Utils.findRequiredViewAsType(source, R.id.tv_step_3, "field 'step3TV'", TextView.class);
    target.step4TV = Utils.findRequiredViewAsType(source, R.id.tv_step_4, "field 'step4TV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTV' and method 'onSubmit'");
    target.submitTV = Utils.castView(view, R.id.submit_tv, "field 'submitTV'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.coupon1TV = Utils.findRequiredViewAsType(source, R.id.tv_coupon1, "field 'coupon1TV'", TextView.class);
    target.coupon2TV = Utils.findRequiredViewAsType(source, R.id.tv_coupon2, "field 'coupon2TV'", TextView.class);
    target.nearShopTV = Utils.findRequiredViewAsType(source, R.id.tv_near_shop, "field 'nearShopTV'", TextView.class);
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.login_activity_cb_save_password, "field 'isAgree'", CheckBox.class);
    // onCouponCLick is the shared handler for four views: this bubble, the coupon and acode
    // buttons below, and ll_coupon. It receives the clicked view so it can tell them apart.
    view = Utils.findRequiredView(source, R.id.bu_coupon_content, "field 'couponContent' and method 'onCouponCLick'");
    target.couponContent = Utils.castView(view, R.id.bu_coupon_content, "field 'couponContent'", BubbleLayout.class);
    viewCouponContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    target.acodeContent = Utils.findRequiredViewAsType(source, R.id.ll_acode_content, "field 'acodeContent'", LinearLayout.class);
    target.contentSV = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentSV'", ScrollView.class);
    // Second of the four views routed to onCouponCLick, and also stored in tvCoupon for direct
    // access.
    view = Utils.findRequiredView(source, R.id.tv_coupon_btn, "field 'tvCoupon' and method 'onCouponCLick'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon_btn, "field 'tvCoupon'", TextView.class);
    viewCouponBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    // Third view routed to onCouponCLick; it is stored separately in tvAcode, so the handler can
    // compare p0 against tvAcode and tvCoupon.
    view = Utils.findRequiredView(source, R.id.tv_acode_btn, "field 'tvAcode' and method 'onCouponCLick'");
    target.tvAcode = Utils.castView(view, R.id.tv_acode_btn, "field 'tvAcode'", TextView.class);
    viewAcodeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    target.ivCpatchaIcon = Utils.findRequiredViewAsType(source, R.id.iv_captcha_icon, "field 'ivCpatchaIcon'", ImageView.class);
    // From here on, several views are bound only to handlers: the activity gets no field for them,
    // and only the private field below keeps the reference.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClickProtocol'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProtocol(p0);
      }
    });
    // onClickChooseStoreAll serves both this view and rl_fujin, which comes next, and gets the
    // clicked view to distinguish them.
    view = Utils.findRequiredView(source, R.id.choose_store_ll_all, "method 'onClickChooseStoreAll'");
    viewChooseStoreAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseStoreAll(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fujin, "method 'onClickChooseStoreAll'");
    viewFujin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseStoreAll(p0);
      }
    });
    // onClickShowCoupon and onClickShowInventory take no view argument, so each toggle has its own
    // dedicated handler.
    view = Utils.findRequiredView(source, R.id.show_coupon_ll, "method 'onClickShowCoupon'");
    viewShowCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_inventory_ll, "method 'onClickShowInventory'");
    viewShowInventory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowInventory();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help_question, "method 'onClickHelpQuestion'");
    viewHelpQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelpQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Fourth and last view sent to onCouponCLick; unlike the other three, it has no activity
    // field.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onCouponCLick'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponCLick(p0);
      }
    });
    // Last binding; after this, every one of the 16 listener views is stored, and unbind() relies
    // on each being non-null.
    view = Utils.findRequiredView(source, R.id.write_iv, "method 'onAcodeEditClick'");
    viewWrite = view;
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
    // A local copy of the target is used so the null check and the field clearing below act on the
    // same reference.
    T target = this.target;
    // A second call finds target already null and throws instead of dereferencing the listener
    // fields, which are also null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all 33 view fields assigned in the constructor, so the activity stops holding views
    // after unbinding.
    target.headerTitleTV = null;
    target.inputCouponLL = null;
    target.inventoryRV = null;
    target.showCouponIV = null;
    target.showInventoryIV = null;
    target.phoneET = null;
    target.couponET = null;
    target.contactET = null;
    target.captchaET = null;
    target.captchaTV = null;
    target.getSmsCaptchaBtn = null;
    target.useCouponBtn = null;
    target.totalAmountTV = null;
    target.couponAmountLL = null;
    target.couponAmountTV = null;
    target.shopTV = null;
    target.acodeSuccessTV = null;
    target.nearistTV = null;
    target.luckyTV = null;
    target.submitHintTV = null;
    target.step3TV = null;
    target.step4TV = null;
    target.submitTV = null;
    target.coupon1TV = null;
    target.coupon2TV = null;
    target.nearShopTV = null;
    target.isAgree = null;
    target.couponContent = null;
    target.acodeContent = null;
    target.contentSV = null;
    target.tvCoupon = null;
    target.tvAcode = null;
    target.ivCpatchaIcon = null;

    // Each listener is removed before its field is nulled; the listener holds the activity through
    // its captured target, so skipping this would leave the activity reachable from any view that
    // outlives it.
    viewGetSmsCaptchaBtn.setOnClickListener(null);
    viewGetSmsCaptchaBtn = null;
    viewUseCouponBtn.setOnClickListener(null);
    viewUseCouponBtn = null;
    viewSubmitHint.setOnClickListener(null);
    viewSubmitHint = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCouponContent.setOnClickListener(null);
    viewCouponContent = null;
    viewCouponBtn.setOnClickListener(null);
    viewCouponBtn = null;
    viewAcodeBtn.setOnClickListener(null);
    viewAcodeBtn = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewChooseStoreAll.setOnClickListener(null);
    viewChooseStoreAll = null;
    viewFujin.setOnClickListener(null);
    viewFujin = null;
    viewShowCoupon.setOnClickListener(null);
    viewShowCoupon = null;
    viewShowInventory.setOnClickListener(null);
    viewShowInventory = null;
    viewHelpQuestion.setOnClickListener(null);
    viewHelpQuestion = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewWrite.setOnClickListener(null);
    viewWrite = null;

    // Cleared last, so this binding no longer holds the activity, and any later unbind() call
    // fails the check above.
    this.target = null;
  }
}
