/*
 * Fetches a bundle archive and unpacks it, with one worker thread per start call. Construction
 * fixes the source url and the archive file name. The listener and the transport can be swapped
 * through the chained setters before start. The worker downloads into an app-specific download
 * folder, unzips with RNBundleUtil, and posts the unpacked folder path or the exception back
 * through a main-looper handler.
 */
package com.qualador.ahslib.util.download;

import android.app.Application;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.qualador.ahslib.util.RNBundleUtil;

import java.io.File;
import java.io.IOException;

/**
 * Downloads a bundle archive into the app's download folder ("finalbundle/<savePath>") on a
 * background thread and unpacks it into the folder named like the archive without its extension.
 */
public class FileDownloadManager {
    private final Application application;
    private final String url;
    private final String savePath;
    /**
     * Bound to the main looper, so listener results land on the UI thread even though the work
     * runs on a plain Thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FileDownloadManagerListener listener;
    /**
     * Defaults to OkHttp; setDownloadRequest can replace it, for example with a stub, as long as
     * it is called before start.
     */
    private DownloadRequest downloadRequest = new OkHttpDownload();

    public FileDownloadManager(Application application, String url, String savePath) {
        this.application = application;
        this.url = url;
        this.savePath = savePath;
    }

    public FileDownloadManager setListener(FileDownloadManagerListener listener) {
        this.listener = listener;
        return this;
    }

    public FileDownloadManager setDownloadRequest(DownloadRequest downloadRequest) {
        this.downloadRequest = downloadRequest;
        return this;
    }

    /**
     * onStart runs synchronously on the calling thread, before the worker exists. Each call starts
     * a new independent thread that writes to the same paths.
     */
    public void start() {
        if (listener != null) {
            listener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getExternalFilesDir is app-specific storage and needs no storage permission;
                    // mkdirs is harmless when the folder already exists.
                    File folder = new File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "finalbundle");
                    folder.mkdirs();
                    File zipFile = new File(folder, savePath);
                    downloadRequest.download(url, zipFile);
                    // Drops only the last extension: "bundle.zip" gives "bundle", "app.v2.zip"
                    // gives "app.v2", and a name without a dot is used unchanged.
                    String distFolder = savePath.contains(".") ? savePath.substring(0, savePath.lastIndexOf('.')) : savePath;
                    // A false result from unzip is turned into an exception, so it reaches
                    // onFailure through the same catch as download errors.
                    if (!RNBundleUtil.unzip(zipFile, distFolder)) {
                        throw new IOException("unzip failed: " + zipFile);
                    }
                    // The reported path is built here rather than returned by unzip, assuming
                    // unzip writes into folder/distFolder.
                    final String path = new File(folder, distFolder).getAbsolutePath();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The listener field is read when the post runs, not when start was
                            // called, so a listener set in between is the one notified.
                            if (listener != null) {
                                listener.onSuccess(path);
                            }
                        }
                    });
                } catch (final Exception e) {
                    // Any Exception from mkdirs, the download or the unzip ends up here, so
                    // onSuccess is skipped and the caller gets the cause on the main thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onFailure(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }
}
