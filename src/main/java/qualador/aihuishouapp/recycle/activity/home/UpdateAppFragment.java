/*
 * Downloads a new APK and hands it to the system installer. onViewCreated reads the download URL
 * and version name from the arguments, and startDownloading must run after that, while the
 * fragment is attached. The activity kept from onAttach to onDetach supplies the app name, the
 * package manager and the installer launch. The file is named after the app label and version and
 * lives in the public Downloads folder. It is reused when present and signed like the installed
 * app; otherwise it is downloaded, written, checked the same way and installed. Failures show a
 * toast and reset the host's downloading flag.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.core.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualador.commonlibrary.BaseFragment;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.apache.http.Header;

public class UpdateAppFragment extends BaseFragment {

    /**
     * 新版本名称
     */
    public static final String ARG_VERSION_NAME = "version_name";
    /**
     * 下载安装包路径
     */
    public static final String ARG_DOWNLOAD_URL = "download_url";


    /**
     * Null until onViewCreated; startDownloading relies on both values being set.
     */
    private String downloadUrl;
    private String versionName;
    /**
     * Set in onAttach and cleared in onDetach. Some download callbacks check it for null because
     * they can finish after the fragment detaches.
     */
    private Activity activity;
    @BindView(R.id.pb_progressbar)
    ProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_update, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments must be non-null, so the fragment has to be created with a Bundle holding
        // both keys.
        downloadUrl = getArguments().getString(ARG_DOWNLOAD_URL);
        versionName = getArguments().getString(ARG_VERSION_NAME);
    }


    public void startDownloading() {
        int appNameRes = activity.getApplicationInfo().labelRes;
        String appName = activity.getString(appNameRes);
        // For example, app label "Recycle" and version "3.2.0" give "Recycle_3.2.0.apk". A later
        // call with the same version finds the same file and can reuse a finished download.
        final String fileName = String.format(Locale.getDefault(), "%s_%s.apk", appName, versionName);
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        // BinaryHttpResponseHandler accepts only responses with one of these content types and
        // sends any others to onFailure.
        String[] allowedTypes = new String[]{"application/octet-stream"
                , "application/x-zip-compressed", "application/vnd.android.package-archive"};

        // An existing file is installed only if its signatures match. Any other existing file is
        // deleted so the download starts fresh.
        if (file.exists() && matchesInstalledSignature(file)) {
            installApk(file);
        } else {
            if (file.exists()) {
                file.delete();
            }
            AsyncHttpClient client = new AsyncHttpClient();
            client.get(downloadUrl, new BinaryHttpResponseHandler(allowedTypes) {

                @Override
                public void onProgress(int bytesWritten, int totalSize) {
                    super.onProgress(bytesWritten, totalSize);

                    // Worked example: 512 of 2048 bytes gives 0.25 × 100 = 25. Float division
                    // avoids integer division truncating the ratio to 0 before scaling.
                    progressBar.setProgress((int) (((float) bytesWritten / (float) totalSize) * 100f));
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                    super.onSuccess(statusCode, headers, binaryData);

                    try {
                        // The whole body is held in memory as binaryData and written in one call,
                        // replacing any earlier contents of the file.
                        FileOutputStream fos = new FileOutputStream(file);
                        fos.write(binaryData);
                        fos.flush();
                        fos.close();

                        // The signature is checked after writing because getPackageArchiveInfo
                        // reads the APK from its file path.
                        if (!matchesInstalledSignature(file)) {
                            throw new IllegalStateException("apk signature mismatch");
                        }
                        installApk(file);
                    } catch (Exception e) {
                        // Any write or signature failure deletes the file so a later call cannot
                        // reuse a partial or mismatched APK, then tells the host the download has
                        // ended.
                        e.printStackTrace();

                        logger.debug("update" + e.getLocalizedMessage());

                        if (file.exists()) {
                            file.delete();
                        }

                        ToastUtils.showErrorToast(activity, "安装新版本失败");
                        if(activity!=null && !activity.isFinishing()){
                            ((RecycleHomeActivity) activity).setDownloading(false);
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                    super.onFailure(statusCode, headers, binaryData, error);

                    // deleteOnExit only schedules deletion for when the VM exits; the file is not
                    // removed now.
                    file.deleteOnExit();
                    if (activity != null) {
                        ToastUtils.showErrorToast(activity, "下载新版本失败");
                        ((RecycleHomeActivity) activity).setDownloading(false);
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        activity = null;
    }

    /**
     * Returns true only when the archive parses, has at least one signature, declares this app's
     * package name, and has a signature set equal to the installed app's. Comparing HashSets
     * ignores order and duplicates. Any exception, such as the activity being null after detach,
     * yields false.
     */
    private boolean matchesInstalledSignature(File file) {
        try {
            PackageManager pm = activity.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || !activity.getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures)).equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 安装APK
     */
    protected void installApk(File file) {
        ((RecycleHomeActivity) activity).setDownloading(false);
        ((RecycleHomeActivity) activity).onHomeLLBtnClicked();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N (API 24), file URIs cannot be shared with other apps, so a FileProvider
        // content URI is passed with read permission granted. The authority string must match a
        // provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(activity, "qualador.aihuishouapp.provider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }
}
