/*
 * Connects the fragment's reload button to onReloadBtnClicked through a debouncing listener. The
 * lookup fails if no view with that id exists. unbind detaches the listener and may run only once.
 */
package qualador.aihuishouapp.recycle.activityModule;

import qualador.aihuishouapp.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ChangeNewSaleFragment_ViewBinding implements Unbinder {
    private ChangeNewSaleFragment target;

    /**
     * Kept so that unbind can remove the listener and drop the view reference.
     */
    private View reloadButton;

    public ChangeNewSaleFragment_ViewBinding(final ChangeNewSaleFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
        reloadButton = view;
        // Rapid repeat taps are filtered, so one burst of clicks triggers a single reload call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReloadBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        reloadButton.setOnClickListener(null);
        reloadButton = null;
    }
}
