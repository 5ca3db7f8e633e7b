/*
 * Wires TouchTestActivity's layout views and click handlers to the activity when constructed, and
 * undoes that wiring in unbind. The constructor looks up each view by id inside source and stores
 * five of them in the activity's fields. It attaches debounced listeners to three views and keeps
 * its own references to those three so unbind can detach them later. unbind may run only once: it
 * nulls the activity fields, removes the listeners and drops target, and a second call throws.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TouchTestActivity_ViewBinding<T extends TouchTestActivity> implements Unbinder {
  protected T target;

  private View viewTextFail;

  private View viewTextTest;

  private View viewBtnClose;

  @UiThread
  public TouchTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    target.mainContainerFl = Utils.findRequiredViewAsType(source, R.id.fl_main_container, "field 'mainContainerFl'", FrameLayout.class);
    target.testContainerRl = Utils.findRequiredViewAsType(source, R.id.rl_test_container, "field 'testContainerRl'", RelativeLayout.class);
    target.hintContainerLL = Utils.findRequiredViewAsType(source, R.id.ll_hint_container, "field 'hintContainerLL'", LinearLayout.class);
    // The text_fail view is both the failText field and the onClickFail trigger, so it is looked
    // up once and then cast, rather than fetched twice.
    view = Utils.findRequiredView(source, R.id.text_fail, "field 'failText' and method 'onClickFail'");
    target.failText = Utils.castView(view, R.id.text_fail, "field 'failText'", TextView.class);
    viewTextFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFail();
      }
    });
    // text_test and btn_close only get listeners and are not stored on the activity, so the local
    // fields are what keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.text_test, "method 'onClickTest'");
    viewTextTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTest();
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.mainContainerFl = null;
    target.testContainerRl = null;
    target.hintContainerLL = null;
    target.failText = null;

    viewTextFail.setOnClickListener(null);
    viewTextFail = null;
    viewTextTest.setOnClickListener(null);
    viewTextTest = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;

    this.target = null;
  }
}
