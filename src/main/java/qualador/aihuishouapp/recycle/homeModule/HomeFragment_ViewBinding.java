/*
 * Butter Knife binding that wires the reload button found in the fragment's view to
 * HomeFragment.onReloadBtnClicked, and removes that listener on unbind.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View reloadBtn;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    reloadBtn = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReloadBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    reloadBtn.setOnClickListener(null);
    reloadBtn = null;
  }
}
