/*
 * Builds a phone verification code dialog through its nested Builder: create() inflates the
 * layout, wires the confirm, get-code and cancel buttons, and returns a new PhoneCodeDialog that
 * is not cancelled by touching outside. Confirm copies the typed code into the builder before
 * calling the listener with BUTTON_POSITIVE, and the get-code button calls it with BUTTON_NEUTRAL,
 * so callers read getCode() and use getCodeButton() and getNoticeView() to update the dialog
 * afterwards.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PhoneCodeDialog extends BaseDialog {
    public PhoneCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static class Builder {

        /**
         * These view fields are null until create() runs and are replaced on each create() call,
         * so the getters refer to the most recently built dialog.
         */
        private TextView okView = null;
        private TextView noticeView = null;
        Button codeButton;
        private TextView cancelView = null;
        private String code;
        private Context context;
        private DialogInterface.OnClickListener clickListener;

        /**
         * 构造函数
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Button getCodeButton() {
            return codeButton;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Must be called before create(): the confirm and get-code buttons are wired only when a
         * listener is already present.
         */
        public Builder setListener(DialogInterface.OnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public TextView getNoticeView() {
            return noticeView;
        }

        /**
         * 创建对话框
         */
        public PhoneCodeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final PhoneCodeDialog dialog = new PhoneCodeDialog(context, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);
            View layout = inflater.inflate(R.layout.dialog_phone_validate, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            okView = layout.findViewById(R.id.text_ok);
            codeButton = layout.findViewById(R.id.btn_get_code);
            noticeView = layout.findViewById(R.id.tv_notice_phone);
            // Final so the confirm handler can read the input at click time.
            final EditText codeInput = layout.findViewById(R.id.et_phone_code);

            if (null != clickListener) {
                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 确认提交
                        setCode(codeInput.getText().toString());
                        PhoneCodeDialog.Builder.this.clickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                codeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The get-code tap passes BUTTON_NEUTRAL and does not dismiss the dialog
                        // here; whether it closes is up to the listener.
                        PhoneCodeDialog.Builder.this.clickListener.onClick(dialog,
                                DialogInterface.BUTTON_NEUTRAL);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

            cancelView = layout.findViewById(R.id.text_cancel);
            // Cancel closes the dialog without notifying the listener, and is wired whether or not
            // a listener was set.
            if (null != cancelView) {
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

            }

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
