/*
 * Shows a dialog with an image loaded from a URL, a text field for a code, and confirm and cancel
 * buttons, built through the nested Builder. The Builder gathers the confirm label, its listener
 * and a dismiss listener. create(url) inflates the layout, wires the clicks and returns the dialog
 * without showing it.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.apache.log4j.Logger;

public class IdentifyCodeDialog extends BaseDialog {
    private Logger logger = Logger.getLogger(getClass());
    /**
     * Holds the trimmed text from the input field; it is set only when the confirm button is
     * clicked and is null until then.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public IdentifyCodeDialog(Context context) {
        super(context);
    }

    public IdentifyCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static class Builder {
        private Context context;
        private String content;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnDismissListener dismissListener;

        private TextView sureView = null;
        private TextView cancelView = null;
        private TextView titleView = null;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            // The String cast throws ClassCastException when the resource text is styled, since
            // getText then returns a Spanned rather than a String.
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public IdentifyCodeDialog create(String url) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final IdentifyCodeDialog dialog = new IdentifyCodeDialog(context, R.style.Dialog);
            // Taps outside the dialog do not cancel it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(dismissListener);
            View layout = inflater.inflate(R.layout.dialog_identity_code, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Only whether a label was given matters here; the label text itself is not set on the
            // button.
            if (positiveButtonText != null) {
                sureView = layout.findViewById(R.id.tv_sure);
                final EditText editText = layout.findViewById(R.id.et_idetity_code);
                // Without a listener the confirm button stays visible but does nothing when
                // clicked.
                if (positiveListener != null) {
                    sureView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            // Reports the click to the GrowingIO agent before handling it.
                            VdsAgent.onClick(this, v);
                            // Stores the code first so positiveListener can read it from the
                            // dialog with getCode(); the dialog stays open unless the listener
                            // dismisses it.
                            dialog.setCode(editText.getText().toString().trim());
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                // With no confirm label the confirm button is hidden as GONE, taking no space,
                // which leaves only cancel.
                sureView = layout.findViewById(R.id.tv_sure);
                sureView.setVisibility(View.GONE); //隐藏方法
            }
            // cancel button
            TextView cancelButton = layout.findViewById(R.id.tv_canel);
            // The null check lets a layout that lacks this view still build.
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dialog.dismiss();
                    }
                });
            }
            SimpleDraweeView simpleDraweeView = layout.findViewById(R.id.sv_identity_code);
            // Loads the image from url into the drawee view through BaseUtil.
            BaseUtil.showImage(simpleDraweeView, url);
            dialog.setContentView(layout);
            // The caller must call show() on the returned dialog.
            return dialog;
        }
    }
}
