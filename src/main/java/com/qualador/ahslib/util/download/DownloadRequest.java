/*
 * A pluggable transport for FileDownloadManager, which treats a normal return as a finished file
 * and goes on to unzip it.
 */
package com.qualador.ahslib.util.download;

import java.io.File;
import java.io.IOException;

/**
 * Fetches a url into a file; runs on the caller's (background) thread.
 */
public interface DownloadRequest {
    void download(String url, File target) throws IOException;
}
