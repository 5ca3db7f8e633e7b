/*
 * Butter Knife view binding for the cabinet search screen. The constructor looks up the search
 * field and the list into the activity's fields and routes back-layout clicks to onBackClick.
 * unbind nulls those fields and detaches the listener. unbind may run only once per binding.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.ClearEditText;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CabinetSearchActivity_ViewBinding<T extends CabinetSearchActivity> implements Unbinder {
  protected T target;

  private View viewLayoutBack;

  @UiThread
  public CabinetSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editTextWithDel = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'editTextWithDel'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onBackClick'");
    // Kept so unbind can remove the click listener it sets here.
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextWithDel = null;
    target.mRecyclerView = null;

    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;

    this.target = null;
  }
}
