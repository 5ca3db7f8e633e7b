/*
 * Shows an app update prompt for a VersionInfoEntity passed in the intent, then downloads and
 * installs the APK. A forced update hides the close button and swallows the back key; otherwise
 * the release note is shown. startDownload installs a file already in the app's downloads folder,
 * refuses while DownloadService is bound, or starts UpdateAppManager.download and reacts to its
 * callbacks.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.update.DownloadService;
import qualador.aihuishouapp.recycle.activity.home.update.UpdateAppManager;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.DialogPriorityQueue;
import qualador.aihuishouapp.recycle.entity.VersionInfoEntity;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.Locale;

public class UpdateActivity extends BaseCompatActivity {

    @BindView(R.id.btn_update)
    Button mUpdateBtn;
    @BindView(R.id.tv_update_info)
    TextView mUpdateInfo;
    @BindView(R.id.iv_close)
    ImageView mCloseIv;

    private VersionInfoEntity versionInfo;
    private boolean forceUpdate;//是否强制更新
    private String currentVersion;//版本名称

    /**
     * The entity travels as a Serializable extra under app_update_info_key and is read back in
     * initViewsAndEvents.
     */
    public static void start(Context context, VersionInfoEntity versionInfo) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("app_update_info_key", versionInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        // Touches outside the dialog-style window do not close it, so only the close button, the
        // back key or the install step end it.
        setFinishOnTouchOutside(false);
        versionInfo = (VersionInfoEntity) getIntent().getSerializableExtra("app_update_info_key");
        if (versionInfo != null) {
            currentVersion = versionInfo.getCurrentVersion();
            forceUpdate = versionInfo.isForceUpdate();
            String updateInfo = versionInfo.getReleaseNote();
            // A forced update replaces the release note with a fixed warning text.
            mUpdateInfo.setText(forceUpdate ? "您使用的版本过低，请及时升级" : updateInfo);
            mUpdateInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        // forceUpdate stays false when no entity arrived, so the close button then remains
        // visible.
        if (forceUpdate) {
            mCloseIv.setVisibility(View.GONE);
            mUpdateInfo.setTextSize(18);
            mUpdateInfo.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    final void onCloseClick(View v) {
        finish();
    }
    public void onStartUpdateClick(View v) {
        startDownload();
    }

    private void startDownload() {
        if (versionInfo == null) {
            return;
        }
        // The button stays disabled during a download or install and is re-enabled on the bound,
        // install and error paths.
        mUpdateBtn.setEnabled(false);
        String appName = getString(getApplicationInfo().labelRes);
        // Example: app label Recycle and current version 5.1.0 give Recycle_5.1.0.apk in the
        // app-specific Downloads directory.
        String apkName = String.format(Locale.getDefault(), "%s_%s.apk", appName, currentVersion);
        final File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
        // A file already present under that name is installed directly, and no download starts.
        if (apkFile.exists()) {
            installApk(apkFile);
        } else if (DownloadService.bound) {
            mUpdateBtn.setEnabled(true);
            ToastUtils.showToast(getApplicationContext(), "app正在下载更新");
        } else {
            UpdateAppManager.download(apkFile, this, versionInfo, new DownloadService.DownloadCallback() {

                @Override
                public void onProgress(float progress) {
                    // Progress updates are dropped once the activity is finishing, so a closing
                    // screen's button is not written to.
                    if (!isFinishing())
                        mUpdateBtn.setText("下载中：" + progress + "%");

                }

                @Override
                public boolean shouldInstall(File file) {
                    // When the activity is alive, it installs the fixed apkFile itself and returns
                    // false; only a finishing activity returns true to the callback's caller.
                    if (!isFinishing()) {
                        mUpdateBtn.setEnabled(true);
                        installApk(apkFile);
                    } else {
                        return true;
                    }
                    return false;
                }

                @Override
                public void onError(String msg) {
                    if (!isFinishing()) {
                        ToastUtils.showToast(getApplicationContext(), "下载新版本失败");
                        mUpdateBtn.setEnabled(true);
                        mUpdateBtn.setText("立即升级");
                    }
                }
            });
        }
    }

    protected void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N, file URIs cannot leave the app, so a FileProvider content URI plus a
        // read grant is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(
                    this, "qualador.aihuishouapp.provider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A forced update consumes the back key, so the prompt cannot be dismissed that way.
        if (keyCode == KeyEvent.KEYCODE_BACK && forceUpdate) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit turns off the DialogPriorityQueue bypass and plays a fade-out instead of the
        // default transition.
        DialogPriorityQueue.INSTANCE.setBypass(false);
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_new;
    }
}
