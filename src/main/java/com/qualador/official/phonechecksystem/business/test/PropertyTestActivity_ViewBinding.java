/*
 * Binds a PropertyTestActivity to its view tree. The constructor finds each required view in
 * source, stores it in the matching activity field, and routes debounced clicks on the close
 * button to onClickClose. unbind clears those fields and the listener, and can succeed only once.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PropertyTestActivity_ViewBinding<T extends PropertyTestActivity> implements Unbinder {
  protected T target;

  private View closeView;

  @UiThread
  public PropertyTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    // The close button is looked up once and used twice: cast to ImageButton for the closeBtn
    // field, and as the click source. The description string therefore names both uses.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'closeBtn' and method 'onClickClose'");
    target.closeBtn = Utils.castView(view, R.id.btn_close, "field 'closeBtn'", ImageButton.class);
    // Held here as well as in target.closeBtn, so unbind can still remove the listener after the
    // activity's fields are cleared.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    target.containerLl = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'containerLl'", LinearLayout.class);
    target.rootLinear = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'rootLinear'", RelativeLayout.class);
    target.hintLinear = Utils.findRequiredViewAsType(source, R.id.linear_hint, "field 'hintLinear'", LinearLayout.class);
    target.hintNameText = Utils.findRequiredViewAsType(source, R.id.text_hint_name, "field 'hintNameText'", TextView.class);
    target.hintValueText = Utils.findRequiredViewAsType(source, R.id.text_hint_value, "field 'hintValueText'", TextView.class);
    target.fragmentHolder = Utils.findRequiredViewAsType(source, R.id.fragment_placeholder, "field 'fragmentHolder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so a repeated call fails here before touching the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.closeBtn = null;
    target.containerLl = null;
    target.rootLinear = null;
    target.hintLinear = null;
    target.hintNameText = null;
    target.hintValueText = null;
    target.fragmentHolder = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
