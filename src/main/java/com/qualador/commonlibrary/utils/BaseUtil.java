/*
 * Static helpers with no shared state. The asset and debug checks take their context from
 * BaseApplication.getAppContext instead of a parameter.
 */
package com.qualador.commonlibrary.utils;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.landavo.retrofitmock.utils.AssetsUtil;
import com.qualador.commonlibrary.BaseApplication;

import java.util.Collection;

/**
 * Small helpers of the older screens: list checks, pictures from an address, QR codes, files in the app's assets.
 */
public class BaseUtil {

    private BaseUtil() {
    }

    public static boolean isListEmpty(Collection<?> collection) {
        // Null and empty count the same, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }

    public static void showImage(ImageView view, String url) {
        // Glide loads through the view's own context and puts the picture into that view.
        Glide.with(view.getContext()).load(url).into(view);
    }

    /** A square black-on-white QR code of the text, {@code size} pixels wide; null when the text can't be coded. */
    public static Bitmap createQrCodeBitmap(String text, int size) {
        try {
            // Asked for at size by size pixels, so the loop below reads one matrix cell for each
            // pixel.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row by row: pixel (x, y) lands at y*size+x. With size 200, pixel (3, 2) is
                    // index 403, the layout createBitmap reads with a row width of size.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            // Encoding errors and bad arguments both come back as null instead of an exception.
            return null;
        }
    }

    /** The text of a file in the app's assets; empty when there is no such file. */
    public static String getFromAssets(String fileName) {
        return AssetsUtil.readAssetFile(BaseApplication.getAppContext(), fileName);
    }

    /** Whether this is a debug build of the app. */
    public static boolean isApkInDebug() {
        // FLAG_DEBUGGABLE is one bit in flags, so a non-zero result of the mask means the build is
        // debuggable.
        return (BaseApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
