/*
 * Connects the toolbar back view of a ShopCheckActivity layout to the activity's onClickBack
 * handler through a debouncing click listener, and removes that connection again on unbind.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopCheckActivity_ViewBinding<T extends ShopCheckActivity> implements Unbinder {
    protected T target;

    private View backView;

    @UiThread
    public ShopCheckActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the layout has no toolbar_back view, and the description string names the
        // target method in that error.
        backView = Utils.findRequiredView(source,R.id.toolbar_back, "method 'onClickBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listener and both references lets the view and the activity be
        // garbage-collected once the screen is gone.
        backView.setOnClickListener(null);
        backView = null;
        this.target = null;
    }
}
