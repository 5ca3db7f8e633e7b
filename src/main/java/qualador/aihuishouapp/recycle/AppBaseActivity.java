/*
 * Base activity that keeps one loading dialog in the public loadingDialog field and pushes queued
 * analytics tracker events out each time the activity pauses.
 */
package qualador.aihuishouapp.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.ui.DialogHelper;

import android.app.Dialog;

import com.qualador.commonlibrary.BaseActivity;

import org.piwik.sdk.Tracker;

/**
 * 只需要loadingDialog时集成此Activity
 */
public abstract class AppBaseActivity extends BaseActivity {

    public DialogHelper.LoadingDialog loadingDialog;

    /**
     * Reuses loadingDialog while it is showing. Otherwise it asks DialogHelper for a new one, or
     * returns null once the activity is finishing, so callers must handle null.
     */
    public Dialog showLoadingDialog() {

        if (loadingDialog == null || !loadingDialog.isShowing() || isFinishing()) {
            if (!isFinishing()) {
                loadingDialog = DialogHelper.getInstance().showLoadingDialog(0, this);
                return loadingDialog;
            } else {
                return null;
            }
        }
        return loadingDialog;
    }

    public void dismissLoadingDialog() {

        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends queued tracker events on every pause; the tracker can be null, hence the check.
     */
    @Override
    public void onPause() {
        super.onPause();
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            tracker.dispatch();
        }

    }
}
