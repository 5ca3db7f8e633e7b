/*
 * Butter Knife binder for GuideActivity: the constructor finds banner_guide and assigns it to
 * mBanner as a BGABanner, and unbind clears that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package qualador.aihuishouapp.recycle.activity.intro;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
    protected T target;

    @UiThread
    public GuideActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide, "field 'mBanner'", BGABanner.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBanner = null;

        this.target = null;
    }
}
