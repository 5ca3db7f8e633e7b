/*
 * Performs one blocking GET per call on the caller's thread and streams the body straight into the
 * target file.
 */
package com.qualador.ahslib.util.download;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads with OkHttp; a response other than 2xx is a failure.
 */
public class OkHttpDownload implements DownloadRequest {
    /**
     * One client per instance, created eagerly with OkHttp defaults for timeouts and redirects.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void download(String url, File target) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // Try-with-resources closes the response and its body on every path, including the error
        // throw below.
        try (Response response = client.newCall(request).execute()) {
            // isSuccessful covers codes 200 to 299; the message carries the status code and url
            // for the failure callback.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            // Okio.sink opens the file for writing from the start, replacing old content, and the
            // sink is flushed and closed before the response closes.
            try (BufferedSink sink = Okio.buffer(Okio.sink(target))) {
                sink.writeAll(response.body().source());
            }
        }
    }
}
