/*
 * ButterKnife binding for the withdraw validation activity: the constructor looks up the password
 * input and two clickable views in the source view and wires their clicks to the activity's
 * handlers, and unbind undoes all of it. The two clickable views are kept in fields only so that
 * unbind can detach their listeners.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.PasswordInputView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawValidateActivity_ViewBinding<T extends WithdrawValidateActivity> implements Unbinder {
  protected T target;

  private View imgBack;

  private View forgetPasswordText;

  @UiThread
  public WithdrawValidateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups throw if an id is absent from the layout, so the layout must contain
    // all three ids.
    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.passwordInputView, "field 'passwordInputView'", PasswordInputView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickBack'");
    imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forget_password, "method 'onClickForgetPassword'");
    forgetPasswordText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.passwordInputView = null;

    imgBack.setOnClickListener(null);
    imgBack = null;
    forgetPasswordText.setOnClickListener(null);
    forgetPasswordText = null;

    this.target = null;
  }
}
