/*
 * Binds TelephonyTestActivity's title text and routes taps on the test and close views to
 * onClickTest and onClickClose through debounced listeners. unbind clears the field and both
 * listeners, and it throws if called a second time.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TelephonyTestActivity_ViewBinding<T extends TelephonyTestActivity> implements Unbinder {
  protected T target;

  private View viewTest;

  private View viewClose;

  @UiThread
  public TelephonyTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    // The two click views are kept only so unbind can detach their listeners; the activity has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.text_test, "method 'onClickTest'");
    viewTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound marker: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;

    viewTest.setOnClickListener(null);
    viewTest = null;
    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
