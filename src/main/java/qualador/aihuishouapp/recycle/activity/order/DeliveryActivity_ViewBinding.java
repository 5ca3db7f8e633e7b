/*
 * Butter Knife binder for DeliveryActivity: the constructor finds each required view, stores it in
 * the activity's fields, and routes clicks from seven views to target.onClick through
 * DebouncingOnClickListener. The clickable views are also kept here so unbind can detach their
 * listeners. unbind then nulls every bound field and the target, so it can run once; a second call
 * throws IllegalStateException.
 */
package qualador.aihuishouapp.recycle.activity.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualador.commonlibrary.R;

public class DeliveryActivity_ViewBinding<T extends DeliveryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners. Four of these views (rl_logistics, ll_express_note,
   * tv_call_express, iv_scan_trade_no) have no field on the activity, so these are the only fields
   * that refer to them.
   */
  private View viewIvBack;

  private View viewBtnDeliver;

  private View viewLlCollapseAction;

  private View viewRlLogistics;

  private View viewLlExpressNote;

  private View viewTvCallExpress;

  private View viewIvScanTradeNo;

  @UiThread
  public DeliveryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in the message; castView then checks the view's type.
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, qualador.aihuishouapp.R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the previous debounced
    // click has been reset on the main thread, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title is looked up through the imported library R class, while every other id here uses
    // qualador.aihuishouapp.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etDeliveryNo = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.et_delivery_no, "field 'etDeliveryNo'", EditText.class);
    // The deliver button's click reaches submitDelivery through target.onClick.
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.btn_deliver, "field 'btnDeliver' and method 'onClick'");
    target.btnDeliver = Utils.castView(view, qualador.aihuishouapp.R.id.btn_deliver, "field 'btnDeliver'", Button.class);
    viewBtnDeliver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReceiveName = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.iv_collapse = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.iv_collapse, "field 'iv_collapse'", ImageView.class);
    target.tv_collapse = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_collapse, "field 'tv_collapse'", TextView.class);
    target.tvMailInstructions = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.tv_mail_instructions, "field 'tvMailInstructions'", TextView.class);
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.ll_collapse_action, "field 'll_collapse_action' and method 'onClick'");
    target.ll_collapse_action = Utils.castView(view, qualador.aihuishouapp.R.id.ll_collapse_action, "field 'll_collapse_action'", LinearLayout.class);
    viewLlCollapseAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound by method only: no activity field is assigned, only the listener and the local
    // reference.
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.rl_logistics, "method 'onClick'");
    viewRlLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.ll_express_note, "method 'onClick'");
    viewLlExpressNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.tv_call_express, "method 'onClick'");
    viewTvCallExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.iv_scan_trade_no, "method 'onClick'");
    viewIvScanTradeNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first; then the listeners are detached, so the views stop calling back
    // into the activity.
    target.ivBack = null;
    target.tvTitle = null;
    target.etDeliveryNo = null;
    target.btnDeliver = null;
    target.tvReceiveName = null;
    target.tvReceivePhone = null;
    target.tvReceiveAddress = null;
    target.tvLogistics = null;
    target.iv_collapse = null;
    target.tv_collapse = null;
    target.tvMailInstructions = null;
    target.ll_collapse_action = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnDeliver.setOnClickListener(null);
    viewBtnDeliver = null;
    viewLlCollapseAction.setOnClickListener(null);
    viewLlCollapseAction = null;
    viewRlLogistics.setOnClickListener(null);
    viewRlLogistics = null;
    viewLlExpressNote.setOnClickListener(null);
    viewLlExpressNote = null;
    viewTvCallExpress.setOnClickListener(null);
    viewTvCallExpress = null;
    viewIvScanTradeNo.setOnClickListener(null);
    viewIvScanTradeNo = null;

    // Clearing target marks the binding as released, which the guard at the top of unbind checks.
    this.target = null;
  }
}
