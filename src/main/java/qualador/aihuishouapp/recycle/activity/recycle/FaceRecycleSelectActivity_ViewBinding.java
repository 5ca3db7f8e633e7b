/*
 * Looks up the activity's views inside a given root view and stores each one in a field of the
 * activity, so the activity can use them by name. The constructor does the lookups and attaches
 * click handlers; nine of the views, including the back icon, the next-step button and two text
 * links, send their clicks to the activity's one onClick(View) method. unbind() reverses this
 * work, and it can run only once for each binding. It must run before the activity is thrown away,
 * so that the views and listeners no longer hold on to it.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.EditTextWithDel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Generic over the activity type so that a subclass of FaceRecycleSelectActivity can be bound too;
 * the binder reads and writes that type's view fields directly, so those fields cannot be private.
 */
public class FaceRecycleSelectActivity_ViewBinding<T extends FaceRecycleSelectActivity> implements Unbinder {
    /**
     * The activity being bound; it is set to null only at the end of unbind(), and that null is
     * how a second unbind() is detected.
     */
    protected T target;

    /**
     * These nine fields keep every view that got a click listener, so unbind() can detach each
     * listener even after the activity's own fields have been cleared.
     */
    private View backClickView;
    private View faceSelectClickView;
    private View faceTimeClickView;
    private View tubeSelectClickView;
    private View tubeTimeClickView;
    private View tubeSelectedClickView;
    private View nextStepClickView;
    private View toSubClickView;
    private View toExpressClickView;

    /**
     * Must run on the main thread, after the activity's layout has been inflated into source; a
     * required id that is missing makes the lookup fail here instead of leaving a null field.
     */
    @UiThread
    public FaceRecycleSelectActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The text passed with each id names the field and method being bound, so that a failed
        // lookup or cast can report which binding caused the problem.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // The view is looked up once and then cast, rather than looked up as a type, because the
        // same untyped reference is also kept for unbinding and used to attach the listener.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backClickView = view;
        // A debouncing listener passes on a click only after filtering out rapid repeat taps, so a
        // double tap does not run the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view sends its click to this same handler, so onClick has to
                // tell the views apart by the View it is passed, for example by its id.
                target.onClick(p0);
            }
        });
        // Views that are only displayed or changed by the activity are looked up and cast in one
        // step, and no reference is kept for unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivChooseFace = Utils.findRequiredViewAsType(source, R.id.iv_choose_face, "field 'ivChooseFace'", ImageView.class);
        target.ivFaceIcon = Utils.findRequiredViewAsType(source, R.id.iv_face_icon, "field 'ivFaceIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_face_select, "field 'rlFaceSelect' and method 'onClick'");
        target.rlFaceSelect = Utils.castView(view, R.id.rl_face_select, "field 'rlFaceSelect'", RelativeLayout.class);
        faceSelectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both address fields are cast to the app's EditTextWithDel type, so the layout must
        // declare that type at these ids or the cast fails.
        target.tvAddressLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_address_level1, "field 'tvAddressLevel1'", EditTextWithDel.class);
        target.tvAddressLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_address_level2, "field 'tvAddressLevel2'", EditTextWithDel.class);
        target.tvFaceTime = Utils.findRequiredViewAsType(source, R.id.tv_face_time, "field 'tvFaceTime'", TextView.class);
        target.ivIconRight = Utils.findRequiredViewAsType(source, R.id.iv_icon_right, "field 'ivIconRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_face_time, "field 'rlFaceTime' and method 'onClick'");
        target.rlFaceTime = Utils.castView(view, R.id.rl_face_time, "field 'rlFaceTime'", RelativeLayout.class);
        faceTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivChooseTube = Utils.findRequiredViewAsType(source, R.id.iv_choose_tube, "field 'ivChooseTube'", ImageView.class);
        target.ivTubeIcon = Utils.findRequiredViewAsType(source, R.id.iv_tube_icon, "field 'ivTubeIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_tube_select, "field 'rlTubeSelect' and method 'onClick'");
        target.rlTubeSelect = Utils.castView(view, R.id.rl_tube_select, "field 'rlTubeSelect'", RelativeLayout.class);
        tubeSelectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTubeInfo = Utils.findRequiredViewAsType(source, R.id.tv_tube_info, "field 'tvTubeInfo'", TextView.class);
        target.ivIconRightChoose = Utils.findRequiredViewAsType(source, R.id.iv_icon_right_choose, "field 'ivIconRightChoose'", ImageView.class);
        target.tvTubeTime = Utils.findRequiredViewAsType(source, R.id.tv_tube_time, "field 'tvTubeTime'", TextView.class);
        target.ivIconRightTube = Utils.findRequiredViewAsType(source, R.id.iv_icon_right_tube, "field 'ivIconRightTube'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_tube_time, "field 'rlTubeTime' and method 'onClick'");
        target.rlTubeTime = Utils.castView(view, R.id.rl_tube_time, "field 'rlTubeTime'", RelativeLayout.class);
        tubeTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tube_selected, "field 'llTubeSelected' and method 'onClick'");
        target.llTubeSelected = Utils.castView(view, R.id.ll_tube_selected, "field 'llTubeSelected'", LinearLayout.class);
        tubeSelectedClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        nextStepClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The face-select and address containers are stored without click handlers, so their
        // clicks, if any, go through views inside them.
        target.llFaceSelect = Utils.findRequiredViewAsType(source, R.id.ll_face_select, "field 'llFaceSelect'", LinearLayout.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        // The two text links are bound in the same way as the layouts above and also lead to the
        // shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_to_sub, "field 'tvToSub' and method 'onClick'");
        target.tvToSub = Utils.castView(view, R.id.tv_to_sub, "field 'tvToSub'", TextView.class);
        toSubClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_express, "field 'tvToExpress' and method 'onClick'");
        target.tvToExpress = Utils.castView(view, R.id.tv_to_express, "field 'tvToExpress'", TextView.class);
        toExpressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llNoSupport = Utils.findRequiredViewAsType(source, R.id.ll_no_support, "field 'llNoSupport'", LinearLayout.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    }

    /**
     * Subclasses that override this must call it, otherwise the activity's view fields and the
     * nine listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind() has already run; failing here stops the second call from
        // reaching the click-view fields, which are null by then.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing all 26 fields set in the constructor stops the activity from pointing at views
        // that belong to a layout that has been torn down.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivChooseFace = null;
        target.ivFaceIcon = null;
        target.rlFaceSelect = null;
        target.tvAddressLevel1 = null;
        target.tvAddressLevel2 = null;
        target.tvFaceTime = null;
        target.ivIconRight = null;
        target.rlFaceTime = null;
        target.ivChooseTube = null;
        target.ivTubeIcon = null;
        target.rlTubeSelect = null;
        target.tvTubeInfo = null;
        target.ivIconRightChoose = null;
        target.tvTubeTime = null;
        target.ivIconRightTube = null;
        target.rlTubeTime = null;
        target.llTubeSelected = null;
        target.btnNextStep = null;
        target.llFaceSelect = null;
        target.rvAddress = null;
        target.tvToSub = null;
        target.tvToExpress = null;
        target.llNoSupport = null;
        target.llAddress = null;

        // Each listener is removed before its field is cleared, because the anonymous listener
        // holds the activity and would otherwise keep it alive through the view.
        backClickView.setOnClickListener(null);
        backClickView = null;
        faceSelectClickView.setOnClickListener(null);
        faceSelectClickView = null;
        faceTimeClickView.setOnClickListener(null);
        faceTimeClickView = null;
        tubeSelectClickView.setOnClickListener(null);
        tubeSelectClickView = null;
        tubeTimeClickView.setOnClickListener(null);
        tubeTimeClickView = null;
        tubeSelectedClickView.setOnClickListener(null);
        tubeSelectedClickView = null;
        nextStepClickView.setOnClickListener(null);
        nextStepClickView = null;
        toSubClickView.setOnClickListener(null);
        toSubClickView = null;
        toExpressClickView.setOnClickListener(null);
        toExpressClickView = null;

        // Done last, so that if any step above throws, a later call will still try the full
        // cleanup instead of reporting that the bindings are already cleared.
        this.target = null;
    }
}
