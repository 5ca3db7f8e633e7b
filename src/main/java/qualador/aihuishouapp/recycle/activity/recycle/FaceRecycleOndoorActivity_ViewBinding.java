/*
 * Connects the views of a FaceRecycleOndoorActivity layout to its fields and routes all of its
 * clicks to its single onClick method. The constructor looks up each view by id, and each view
 * must exist and be of the named class. It keeps the four clickable views in private fields.
 * unbind nulls the target fields, detaches those listeners and clears target, and may run only
 * once.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

public class FaceRecycleOndoorActivity_ViewBinding<T extends FaceRecycleOndoorActivity> implements Unbinder {

    protected T target;

    /**
     * These fields are kept only so unbind can remove the listeners set on these views.
     */
    private View address1View;

    private View nextView;

    private View faceTimeView;

    private View backView;

    @UiThread
    public FaceRecycleOndoorActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // tv_address1, btn_next, rl_face_time and iv_back_icon all call target.onClick with the
        // clicked view, so that method has to branch on p0 to know which one fired. Through the
        // shared debouncing flag, a repeat click before the next main-loop pass is dropped.
        View view = Utils.findRequiredView(source, R.id.tv_address1, "field 'tvAddress1' and method 'onClick'");
        target.tvAddress1 = Utils.castView(view, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
        address1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'etAddress2'",
                EditText.class);
        target.tvTodayTag = Utils.findRequiredViewAsType(source, R.id.tv_today_tag, "field 'tvTodayTag'",
                TextView.class);
        target.tvFaceTime = Utils.findRequiredViewAsType(source, R.id.tv_face_time, "field 'tvFaceTime'",
                TextView.class);
        // mMapView is a map view from an external library; this binding only stores it and
        // attaches no listener.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_face_time and iv_back_icon get no target field, so only the private fields here refer
        // to them.
        view = Utils.findRequiredView(source, R.id.rl_face_time, "method 'onClick'");
        faceTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_icon, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of this method, so a second call throws here rather than
        // calling setOnClickListener on fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAddress1 = null;
        target.etAddress2 = null;
        target.tvTodayTag = null;
        target.tvFaceTime = null;
        target.mMapView = null;
        target.btnNext = null;

        address1View.setOnClickListener(null);
        address1View = null;
        nextView.setOnClickListener(null);
        nextView = null;
        faceTimeView.setOnClickListener(null);
        faceTimeView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
