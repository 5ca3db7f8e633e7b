/*
 * Binds the views of a RecycleActivity layout to the activity's fields, wires its click handlers,
 * and undoes both on unbind. The constructor looks up each view under the source root by resource
 * id and casts it to the field's widget type. Clickable views get a ButterKnife
 * DebouncingOnClickListener that forwards to one of the activity's handler methods. Each clickable
 * view is also kept in a private field of this binding, so unbind can clear its listener after
 * nulling the activity's fields. The constructor must run before unbind, and unbind works only
 * once.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecycleActivity_ViewBinding<T extends RecycleActivity> implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * Each private View field below holds a clickable view only so unbind can detach its listener,
   * since the matching activity field is nulled before that step.
   */
  private View chooseStoreLL;

  private View chooseFaceLL;

  private View chooseExpressLL;

  private View tvVacation;

  private View ivClose;

  private View chooseStoreLl_;

  private View chooseFaceLl_;

  private View chooseExpressLl_;

  private View tvFromBuy;

  private View tvFromSend;

  private View tvFromActivity;

  private View tvFromOther;

  private View submitTv;

  private View cityName;

  /**
   * backIv and tvHelpQuestion have no activity field, so these references are the only way unbind
   * can reach their listeners.
   */
  private View backIv;

  private View tvHelpQuestion;

  /**
   * Must run on the UI thread, with a source view that contains every id looked up below; the
   * descriptive string passed with each lookup names the field and handler for the error raised
   * when a view is missing or has the wrong type.
   */
  @UiThread
  public RecycleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so one found view can be cast into the activity field,
    // stored in this binding and given a listener.
    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.header_title_tv, "field 'headerTitleTV'", TextView.class);
    // Clickable views use findRequiredView followed by castView rather than
    // findRequiredViewAsType, because the uncast View is also needed for the listener and the
    // private field.
    view = Utils.findRequiredView(source, R.id.choose_store_ll, "field 'chooseStoreLL' and method 'onChooseStore'");
    target.chooseStoreLL = Utils.castView(view, R.id.choose_store_ll, "field 'chooseStoreLL'", LinearLayout.class);
    chooseStoreLL = view;
    // The anonymous listener captures target, which is why the constructor parameter is final; the
    // debouncing base class drops further clicks until the first has been handled on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseStore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_face_ll, "field 'chooseFaceLL' and method 'onChooseFace'");
    target.chooseFaceLL = Utils.castView(view, R.id.choose_face_ll, "field 'chooseFaceLL'", LinearLayout.class);
    chooseFaceLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseFace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_express_ll, "field 'chooseExpressLL' and method 'onChooseExpress'");
    // Unlike the store and face rows, the express row is cast to RelativeLayout, so the layout
    // must declare it as one or the cast fails.
    target.chooseExpressLL = Utils.castView(view, R.id.choose_express_ll, "field 'chooseExpressLL'", RelativeLayout.class);
    chooseExpressLL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseExpress(p0);
      }
    });
    // tvVacation and ivClose both call onClick1, so that handler has to tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.tv_vacation, "field 'tvVacation' and method 'onClick1'");
    target.tvVacation = Utils.castView(view, R.id.tv_vacation, "field 'tvVacation'", TextView.class);
    tvVacation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick1'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.vacationRl = Utils.findRequiredViewAsType(source, R.id.vacation_rl, "field 'vacationRl'", RelativeLayout.class);
    target.expressMoreIv = Utils.findRequiredViewAsType(source, R.id.express_more_iv, "field 'expressMoreIv'", ImageView.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.cbStore = Utils.findRequiredViewAsType(source, R.id.cb_store, "field 'cbStore'", CheckBox.class);
    // The three underscore-suffixed choose rows, the four tv_from views, submitTv and
    // tvHelpQuestion all share onClick, which likewise has to branch on the view passed in.
    view = Utils.findRequiredView(source, R.id.choose_store_ll_, "field 'chooseStoreLl_' and method 'onClick'");
    target.chooseStoreLl_ = Utils.castView(view, R.id.choose_store_ll_, "field 'chooseStoreLl_'", LinearLayout.class);
    chooseStoreLl_ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbFaceToFace = Utils.findRequiredViewAsType(source, R.id.cb_face_to_face, "field 'cbFaceToFace'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.choose_face_ll_, "field 'chooseFaceLl_' and method 'onClick'");
    target.chooseFaceLl_ = Utils.castView(view, R.id.choose_face_ll_, "field 'chooseFaceLl_'", LinearLayout.class);
    chooseFaceLl_ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.expressIv_ = Utils.findRequiredViewAsType(source, R.id.express_iv_, "field 'expressIv_'", ImageView.class);
    target.expressLl_ = Utils.findRequiredViewAsType(source, R.id.express_ll_, "field 'expressLl_'", LinearLayout.class);
    target.llHandle_ = Utils.findRequiredViewAsType(source, R.id.ll_handler_, "field 'llHandle_'", LinearLayout.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handler, "field 'llHandle'", LinearLayout.class);
    target.cbExpress = Utils.findRequiredViewAsType(source, R.id.cb_express, "field 'cbExpress'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.choose_express_ll_, "field 'chooseExpressLl_' and method 'onClick'");
    target.chooseExpressLl_ = Utils.castView(view, R.id.choose_express_ll_, "field 'chooseExpressLl_'", RelativeLayout.class);
    chooseExpressLl_ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_from_buy, "field 'tvFromBuy' and method 'onClick'");
    target.tvFromBuy = Utils.castView(view, R.id.tv_from_buy, "field 'tvFromBuy'", TextView.class);
    tvFromBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_from_send, "field 'tvFromSend' and method 'onClick'");
    target.tvFromSend = Utils.castView(view, R.id.tv_from_send, "field 'tvFromSend'", TextView.class);
    tvFromSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_from_activity, "field 'tvFromActivity' and method 'onClick'");
    target.tvFromActivity = Utils.castView(view, R.id.tv_from_activity, "field 'tvFromActivity'", TextView.class);
    tvFromActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_from_other, "field 'tvFromOther' and method 'onClick'");
    target.tvFromOther = Utils.castView(view, R.id.tv_from_other, "field 'tvFromOther'", TextView.class);
    tvFromOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFromOtherContents = Utils.findRequiredViewAsType(source, R.id.et_from_other_contents, "field 'etFromOtherContents'", EditText.class);
    target.llFromOther = Utils.findRequiredViewAsType(source, R.id.ll_from_other, "field 'llFromOther'", LinearLayout.class);
    target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'totalAmountTv'", TextView.class);
    target.submitHintTv = Utils.findRequiredViewAsType(source, R.id.submit_hint_tv, "field 'submitHintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tapping the city name goes to onCitySelect, a separate handler from the shared onClick.
    view = Utils.findRequiredView(source, R.id.city_name_tv, "field 'cityName' and method 'onCitySelect'");
    target.cityName = Utils.castView(view, R.id.city_name_tv, "field 'cityName'", TextView.class);
    cityName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCitySelect(p0);
      }
    });
    target.tvLucky = Utils.findRequiredViewAsType(source, R.id.tv_lucky, "field 'tvLucky'", TextView.class);
    target.tvStoreTag = Utils.findRequiredViewAsType(source, R.id.tv_store_tag, "field 'tvStoreTag'", TextView.class);
    target.tvOndoorTag = Utils.findRequiredViewAsType(source, R.id.tv_ondoor_tag, "field 'tvOndoorTag'", TextView.class);
    target.tvExpressTag = Utils.findRequiredViewAsType(source, R.id.tv_express_tag, "field 'tvExpressTag'", TextView.class);
    // Only a listener is attached here, with no activity field; onClickBack takes no view, so the
    // clicked view p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
    backIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Like back_iv, this view only gets a listener, and its clicks join the shared onClick
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_help_question, "method 'onClick'");
    tvHelpQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper requires. A second call
   * throws IllegalStateException instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field so the null check and all the clearing below work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first; the clickable views stay reachable through this binding's
    // own fields for the listener removal that follows.
    target.headerTitleTV = null;
    target.chooseStoreLL = null;
    target.chooseFaceLL = null;
    target.chooseExpressLL = null;
    target.tvVacation = null;
    target.ivClose = null;
    target.vacationRl = null;
    target.expressMoreIv = null;
    target.ivTips = null;
    target.cbStore = null;
    target.chooseStoreLl_ = null;
    target.cbFaceToFace = null;
    target.chooseFaceLl_ = null;
    target.expressIv_ = null;
    target.expressLl_ = null;
    target.llHandle_ = null;
    target.llHandle = null;
    target.cbExpress = null;
    target.chooseExpressLl_ = null;
    target.tvFromBuy = null;
    target.tvFromSend = null;
    target.tvFromActivity = null;
    target.tvFromOther = null;
    target.etFromOtherContents = null;
    target.llFromOther = null;
    target.totalAmountTv = null;
    target.submitHintTv = null;
    target.submitTv = null;
    target.cityName = null;
    target.tvLucky = null;
    target.tvStoreTag = null;
    target.tvOndoorTag = null;
    target.tvExpressTag = null;

    // Removing each listener breaks the chain from view to anonymous listener to activity, so a
    // view that outlives the activity no longer keeps it alive.
    chooseStoreLL.setOnClickListener(null);
    chooseStoreLL = null;
    chooseFaceLL.setOnClickListener(null);
    chooseFaceLL = null;
    chooseExpressLL.setOnClickListener(null);
    chooseExpressLL = null;
    tvVacation.setOnClickListener(null);
    tvVacation = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
    chooseStoreLl_.setOnClickListener(null);
    chooseStoreLl_ = null;
    chooseFaceLl_.setOnClickListener(null);
    chooseFaceLl_ = null;
    chooseExpressLl_.setOnClickListener(null);
    chooseExpressLl_ = null;
    tvFromBuy.setOnClickListener(null);
    tvFromBuy = null;
    tvFromSend.setOnClickListener(null);
    tvFromSend = null;
    tvFromActivity.setOnClickListener(null);
    tvFromActivity = null;
    tvFromOther.setOnClickListener(null);
    tvFromOther = null;
    submitTv.setOnClickListener(null);
    submitTv = null;
    cityName.setOnClickListener(null);
    cityName = null;
    backIv.setOnClickListener(null);
    backIv = null;
    tvHelpQuestion.setOnClickListener(null);
    tvHelpQuestion = null;


    // Cleared last; the check at the top of unbind relies on this to reject repeat calls.
    this.target = null;
  }
}
