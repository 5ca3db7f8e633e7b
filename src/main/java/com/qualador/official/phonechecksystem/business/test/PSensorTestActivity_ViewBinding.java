/*
 * Connects a PSensorTestActivity to its layout. The constructor looks up the title and both
 * buttons in source, stores the title in the activity, and routes debounced clicks to onClickClose
 * and onClickFail. unbind undoes all of this and can succeed only once.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PSensorTestActivity_ViewBinding<T extends PSensorTestActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  protected T target;

  private View closeView;

  private View failView;

  @UiThread
  public PSensorTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_fail, "method 'onClickFail'");
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;

    // The listeners are cleared before the view references are dropped, so a later click on these
    // buttons no longer calls into the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    failView.setOnClickListener(null);
    failView = null;

    this.target = null;
  }
}
