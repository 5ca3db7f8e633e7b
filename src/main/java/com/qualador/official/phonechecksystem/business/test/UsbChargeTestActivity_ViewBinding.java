/*
 * Binds UsbChargeTestActivity's title and fail text, and hooks onClickFail and onClickClose to
 * debounced click listeners. It keeps the two clicked views so unbind can remove their listeners.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UsbChargeTestActivity_ViewBinding<T extends UsbChargeTestActivity> implements Unbinder {
  protected T target;

  private View viewTextFail;

  private View viewBtnClose;

  @UiThread
  public UsbChargeTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    // text_fail is fetched once because it is both the failText field and the onClickFail trigger.
    view = Utils.findRequiredView(source, R.id.text_fail, "field 'failText' and method 'onClickFail'");
    target.failText = Utils.castView(view, R.id.text_fail, "field 'failText'", TextView.class);
    viewTextFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: unbind nulls it last, so a second call throws here instead
    // of touching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.failText = null;

    viewTextFail.setOnClickListener(null);
    viewTextFail = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;

    this.target = null;
  }
}
