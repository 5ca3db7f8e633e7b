/*
 * Looks up ScreenTestActivity's views inside source and stores them in the target's fields. It
 * then routes taps on three views to the target's handler methods through debounced listeners, so
 * a quick second tap is dropped. unbind reverses every step and can run only once, because it
 * throws when target is already null.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScreenTestActivity_ViewBinding<T extends ScreenTestActivity> implements Unbinder {
  protected T target;

  private View viewClose;

  private View viewLcdTest;

  private View viewTest;

  @UiThread
  public ScreenTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent from the layout, and the quoted
    // text names the field or method in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    target.hintLabelText = Utils.findRequiredViewAsType(source, R.id.text_hint_label, "field 'hintLabelText'", TextView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'hintText'", TextView.class);
    // This one view is both the lcdTestView field and the click source for onClickLCDTest, so it
    // is also kept in viewLcdTest for unbind.
    view = Utils.findRequiredView(source, R.id.view_lcd_test, "field 'lcdTestView' and method 'onClickLCDTest'");
    target.lcdTestView = view;
    viewLcdTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLCDTest();
      }
    });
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.hintLabelText = null;
    target.hintText = null;
    target.lcdTestView = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    viewLcdTest.setOnClickListener(null);
    viewLcdTest = null;
    viewTest.setOnClickListener(null);
    viewTest = null;
    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
