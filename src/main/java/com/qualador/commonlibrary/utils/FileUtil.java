/*
 * Provides static helpers that decide whether a cached file is too old and read a whole file as
 * text. Both helpers treat an empty path, or a path that is not a regular file, as having no file.
 */
package com.qualador.commonlibrary.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class FileUtil {
    private static String TAG = "FileUtil";

    /**
     * A missing file counts as expired; a valid duration below zero (ms) never expires.
     */
    public static boolean isCacheExpired(String filePath, long validDuration) {
        if (TextUtils.isEmpty(filePath)) {
            return true;
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            return true;
        }
        if (validDuration < 0) {
            return false;
        }
        // The check is strictly greater-than. A file modified 10,000 ms ago with a duration of
        // 5,000 is expired, but one exactly 5,000 ms old is not.
        return System.currentTimeMillis() - file.lastModified() > validDuration;
    }

    /**
     * The whole file as text in the given charset (UTF-8 when null); null when it can't be read.
     */
    public static String loadFromDisc(String filePath, String charsetName) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            return null;
        }
        // Charset.forName throws an unchecked exception for an unknown name, and the IOException
        // handler below does not catch it.
        Charset charset = TextUtils.isEmpty(charsetName) ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
        // The buffer is sized from the file length when the method runs, cast to int.
        byte[] content = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than requested, so the loop keeps going. It stops early
            // at -1, and only the bytes actually read are decoded.
            while (read < content.length) {
                int count = in.read(content, read, content.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            return new String(content, 0, read, charset);
        } catch (IOException e) {
            Log.e(TAG, "loadFromDisc " + filePath, e);
            return null;
        }
    }
}
