/*
 * The callbacks FileDownloadManager reports through; onSuccess or onFailure arrive via a
 * main-looper handler, while onStart runs on the thread calling start.
 */
package com.qualador.ahslib.util.download;

/**
 * Hears how a FileDownloadManager download goes; called on the main thread.
 */
public interface FileDownloadManagerListener {
    void onStart();

    /**
     * @param path the folder the downloaded archive was unpacked into
     */
    void onSuccess(String path);

    void onFailure(Throwable throwable);
}
