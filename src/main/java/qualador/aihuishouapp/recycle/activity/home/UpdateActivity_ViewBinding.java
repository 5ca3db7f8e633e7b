/*
 * Binds UpdateActivity's button, text and close-icon fields by view id from a source view; unbind
 * clears them so the activity no longer holds those views.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;

    target.mUpdateBtn = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'mUpdateBtn'", Button.class);
    target.mUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'mUpdateInfo'", TextView.class);
    // The close icon's id comes from the login library's R class.
    target.mCloseIv = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.lib.login.R.id.iv_close, "field 'mCloseIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    // A second unbind fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateBtn = null;
    target.mUpdateInfo = null;
    target.mCloseIv = null;
  }

}
