/*
 * Shows an image verification code prompt: an inflated layout holding a code image, a text input,
 * a tip line and confirm, refresh and cancel buttons, wrapped in a BaseDialog. The view is built
 * once in the constructor, and show() builds the dialog around it on the first call and keeps it,
 * so isShowing and dismiss act on that stored instance. Taps on all three buttons go to one
 * OnClickListener along with the clicked view, so callers tell them apart by view id and then
 * report back through setTip, loadCodeImage and getInputText.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImageCodeDialog {
    TextView sureView;
    TextView titleView;
    View contentView;
    private Context context;
    private TextView tipView;
    private EditText codeInput;
    private ImageView codeImage;
    private String title;
    private OnClickListener clickListener;
    private OnDismissListener dismissListener;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = false;
    private BaseDialog dialog;

    public ImageCodeDialog(Context context, String imageUrl) {
        this.context = context;
        initView(imageUrl);
    }

    public ImageCodeDialog(Context context) {
        this(context, null);
    }

    private void initView(String imageUrl) {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_img_identity_code_content, null);
        codeInput = contentView.findViewById(R.id.edit_code);
        tipView = contentView.findViewById(R.id.tv_tip);
        codeImage = contentView.findViewById(R.id.sv_identity_code);
        sureView = contentView.findViewById(R.id.tv_sure);
        titleView = contentView.findViewById(com.qualador.commonlibrary.R.id.tv_title);
        // Keeps the confirm button enabled only while the input is non-empty, and hides the tip on
        // every edit, so an error shown through setTip disappears as soon as the user retypes.
        RxTextView.textChanges(codeInput).subscribe(text -> {
            if (!TextUtils.isEmpty(text)) {
                sureView.setEnabled(true);
            } else {
                sureView.setEnabled(false);
            }
            tipView.setVisibility(View.GONE);
        });
        // A null or empty URL leaves the image blank until loadCodeImage is called.
        if (!TextUtils.isEmpty(imageUrl)) ImageLoadFactory.getLoadImageManager().loadImageFromUrl(codeImage, imageUrl);
    }

    public BaseDialog createDialog() {
        // The title is read here and not in setTitle, so it must be set before show() first builds
        // the dialog.
        if (!TextUtils.isEmpty(title)) titleView.setText(title);
        BaseDialog dialog = new BaseDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setContentView(contentView);
        // Clearing the input on dismiss goes through the text watcher above, which disables
        // confirm and hides the tip, so the next show starts with an empty, unconfirmable form.
        dialog.setOnDismissListener(di -> {
            setInputText("");
            if (dismissListener != null) dismissListener.onDismiss(dialog);
        });


        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSureClick(dialog, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        contentView.findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefreshClick(dialog, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelClick(dialog, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return dialog;
    }

    /**
     * The three click handlers forward to the same listener, so only the passed view identifies
     * which button was tapped.
     */
    final void onSureClick(BaseDialog dialog, View view) {
        if (clickListener != null) clickListener.onClick(dialog, view);

    }

    final void onRefreshClick(BaseDialog dialog, View view) {
        if (clickListener != null) clickListener.onClick(dialog, view);
    }

    final void onCancelClick(BaseDialog dialog, View view) {
        if (clickListener != null) clickListener.onClick(dialog, view);
    }

    public ImageCodeDialog setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public ImageCodeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * A null tip empties the text but leaves visibility unchanged, while a non-null tip also makes
     * the tip visible.
     */
    public void setTip(String tip) {
        if (tipView != null) {
            if (tip == null) {
                tipView.setText("");
            } else {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(tip);
            }
        }
    }

    public String getInputText() {
        return codeInput == null ? "" : codeInput.getText().toString();
    }

    public void setInputText(String inputText) {
        if (codeInput != null) codeInput.setText(inputText);
    }

    public void loadCodeImage(String imageUrl) {
        if (codeImage == null) return;
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(codeImage, imageUrl);
    }

    public boolean isShowing() {
        if (dialog == null) return false;
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog == null) return;
        if (dialog.isShowing()) dialog.dismiss();
    }

    /**
     * createDialog does not store its result, so only a dialog built here is seen by isShowing and
     * dismiss; repeat calls reuse it and skip show() while it is already visible.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface OnClickListener {
        void onClick(Dialog dialog, View view);
    }

    interface OnDismissListener {
        void onDismiss(Dialog dialog);
    }

}
