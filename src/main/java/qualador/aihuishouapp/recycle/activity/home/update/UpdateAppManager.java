/*
 * Starts an app update download. It starts and binds DownloadService through the application
 * context. Once the binder arrives, it passes on the target file, the version info and the
 * callback, and the service carries out the download from there.
 */
package qualador.aihuishouapp.recycle.activity.home.update;

import qualador.aihuishouapp.recycle.entity.VersionInfoEntity;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.io.File;

public class UpdateAppManager {

    // 绑定下载服务, 连接后开始下载APP
    public static void download(final File file, Context context, final VersionInfoEntity versionInfo, final DownloadService.DownloadCallback callback){
        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast requires the bound service to return a DownloadBinder.
                DownloadService.DownloadBinder downloadBinder = (DownloadService.DownloadBinder) service;
                downloadBinder.download(file, versionInfo, callback);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        DownloadService.startAndBind(context.getApplicationContext(), conn);
    }

}
