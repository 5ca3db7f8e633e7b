/*
 * Downloads a release package over HTTP and, unless the caller vetoes it, launches the system
 * installer on it. Callers use startAndBind, then call DownloadBinder.download through the bound
 * binder. The response handler forwards progress, errors and completion to a FileDownloadCallBack,
 * which relays them to the caller's DownloadCallback, installs the package and stops the service.
 * The static bound flag is set on bind and cleared on unbind or when the service stops itself.
 */
package qualador.aihuishouapp.recycle.activity.home.update;

import qualador.aihuishouapp.recycle.entity.VersionInfoEntity;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.http.Header;

// 负责下载新版本
public class DownloadService extends Service {
    private DownloadBinder binder = new DownloadBinder();
    public static boolean bound = false;

    /**
     * Starting the service before binding keeps it alive after the client unbinds, until
     * finishService calls stopSelf. bound is set at once, without waiting for the connection
     * callback.
     */
    public static void startAndBind(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
        context.bindService(intent, connection, BIND_AUTO_CREATE);
        bound = true;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        bound = false;
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {
        public void download(File destFile, VersionInfoEntity entity, DownloadCallback callback) {
            downloadPackage(destFile, entity, callback);
        }
    }

    // 客户端传入下载的保存文件路径，以及文件下载完成的回调
    private void downloadPackage(final File file, VersionInfoEntity entity, final DownloadCallback callback) {
        // An empty or null URL stops the service without ever calling the caller's callback.
        String url = entity.getReleasePkgUrl();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(getApplicationContext(), "新版本下载路径错误");
            finishService();
            return;
        }
        // The response handler accepts only these content types, and responses of other types are
        // reported through onFailure.
        String[] allowedTypes = new String[]{"application/octet-stream",
                "application/x-zip-compressed",
                "application/vnd.android.package-archive"};

        final FileCallback fileCallback = new FileDownloadCallBack(callback);

        new AsyncHttpClient().get(url, new BinaryHttpResponseHandler(allowedTypes) {
            @Override
            public void onProgress(int current, int total) {
                super.onProgress(current, total);
                // Float division before scaling avoids integer truncation to 0: 512 of 2048 bytes
                // gives 0.25 * 100 = 25.
                int progress = (int) ((float) current / (float) total * 100);
                fileCallback.onProgress(progress);
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                super.onSuccess(i, headers, bytes);
                try {
                    // The whole body is already in memory and is written in one call. On a write
                    // error the partial file is removed and only a toast is shown.
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(bytes);
                    fos.flush();
                    fos.close();
                    fileCallback.onFinished(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (file.exists()) {
                        file.delete();
                    }
                    ToastUtils.showToast(getApplicationContext(), "安装新版本失败");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                // The file is only scheduled for deletion when the VM exits.
                file.deleteOnExit();
                fileCallback.onError(error.getLocalizedMessage());
            }
        });
    }

    private void finishService() {
        stopSelf();
        bound = false;
    }

    public interface DownloadCallback {
        /**
         * @param progress 0<=progress<=100
         */
        void onProgress(float progress);

        void onError(String error);

        /**
         * 下载完成，是否安装apk，
         *
         * @return false可以阻止安装
         */
        boolean shouldInstall(File file);
    }

    /**
     * Integer-percentage callback fed by the HTTP handler, which FileDownloadCallBack adapts to
     * the caller's DownloadCallback.
     */
    interface FileCallback {
        /**
         * @param progress 0<=progress<=100
         */
        void onProgress(int progress);

        void onError(String error);

        /**
         * 下载完成
         */
        void onFinished(File file);
    }

    class FileDownloadCallBack implements FileCallback {
        private final DownloadCallback callback;
        /**
         * Holds the last reported percentage, so the caller is only notified when it changes.
         * Because it starts at 0, a first report of 0 is dropped.
         */
        int progress = 0;

        public FileDownloadCallBack(DownloadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onProgress(int p) {
            int rounded = Math.round(p);
            if (progress != rounded) {
                if (callback != null) {
                    callback.onProgress((float) p);
                }
                progress = rounded;
            }
        }

        @Override
        public void onError(String error) {
            if (callback != null) {
                callback.onError(error);
            }
            finishService();
        }

        @Override
        public void onFinished(File file) {
            // With a null callback the package is installed without asking. When shouldInstall
            // returns false, installation is skipped but the service still stops.
            if (callback != null && !callback.shouldInstall(file)) {
                finishService();
                return;
            }

            // 下载结束，安装包
            installPackage(file);
            finishService();
        }

        protected void installPackage(File file) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // From Android 7.0, file URIs can't be handed to other apps, so a FileProvider content
            // URI with a read grant is used. The authority must match the app's registered
            // FileProvider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(DownloadService.this, "qualador.aihuishouapp.provider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                // NEW_TASK is required because the activity is started from a Service context.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        }
    }
}
