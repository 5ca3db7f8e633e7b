/*
 * Connects FrontCameraNewTestActivity's fields to its layout and wires its three click handlers.
 * The constructor looks up each id in the source view, assigns it to the activity's field, and
 * attaches DebouncingOnClickListener instances that call onClickFail, onClickPass and
 * onClickClose. The clickable views are kept so that unbind can remove their listeners and drop
 * the references.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualador.official.phonechecksystem.widget.AutoFitTextureView;

public class FrontCameraNewTestActivity_ViewBinding<T extends FrontCameraNewTestActivity> implements Unbinder {

    protected T target;

    /**
     * Retained only so unbind can detach these listeners.
     */
    private View failTextView;
    private View passTextView;
    private View closeButtonView;

    @UiThread
    public FrontCameraNewTestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup fails with an error naming this field when the layout lacks the id;
        // the string is used only for that message.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'hintText'", TextView.class);
        View viewText = Utils.findRequiredView(source, R.id.text_fail, "field 'failText' and method 'onClickFail'");
        target.failText = Utils.castView(viewText, R.id.text_fail, "field 'failText'", TextView.class);
        failTextView = viewText;
        // The debouncing listener drops a click that arrives while another bound click is still
        // being handled.
        viewText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFail();
            }
        });

        View passview = Utils.findRequiredView(source, R.id.text_pass, "field 'passText' and method 'onClickPass'");
        target.passText = Utils.castView(passview, R.id.text_pass, "field 'passText'", TextView.class);
        passTextView = passview;
        passview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPass();
            }
        });

        target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'mPreviewView'", AutoFitTextureView.class);
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
        // The close button is not stored in any activity field; only its click handler is bound.
        View closeView = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
        closeButtonView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so repeated calls do nothing.
        if (target == null) {
            return;
        }
        failTextView.setOnClickListener(null);
        failTextView = null;
        passTextView.setOnClickListener(null);
        passTextView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        // Clearing the target makes the early return above apply on any later call.
        target = null;
    }
}
