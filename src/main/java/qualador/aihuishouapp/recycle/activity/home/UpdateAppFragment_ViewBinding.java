/*
 * Looks up the progress bar by its id in the source view when constructed and stores it on the
 * target fragment; unbind then nulls that field and the held target.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds UpdateAppFragment's download progress bar; unbind releases it.
 */
public class UpdateAppFragment_ViewBinding<T extends UpdateAppFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UpdateAppFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a ProgressBar; the quoted text names the field in
    // that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;

    this.target = null;
  }
}
