/*
 * Shrinks pictures before upload by decoding them at a power-of-two sample size and writing a JPEG
 * copy into a folder under the app cache, which deleteCacheFile empties. It also decodes pictures
 * given as Base64 text and inserts pictures into the shared MediaStore image collection.
 */
package qualador.aihuishouapp.recycle.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.qualador.commonlibrary.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Pictures: squeezed copies for upload (kept in a cache folder until cleared), pictures given as Base64 text, and
 * saving a picture to the phone's gallery.
 */
public class BitmapUtils {
    private static final String UPLOAD_CACHE = "upload_cache";
    private static final int UPLOAD_MAX_SIDE = 1280;

    private BitmapUtils() {
    }

    /**
     * Creates the folder when it is missing, so writers and deleteCacheFile can both use it at
     * once.
     */
    private static File uploadCache() {
        File folder = new File(BaseApplication.getAppContext().getCacheDir(), UPLOAD_CACHE);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** A JPEG copy of the picture, its longer side at most 1280 pixels; the original path when it can't be read. */
    public static String compressImageUpload(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the picture's size, without allocating pixels, to choose the sample.
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Doubles the sample until the longer side fits: for 4000x3000 the side goes 4000, 2000,
        // then 1000 at sample 4, which decodes about 1000x750. An unreadable file reports no size,
        // so the sample stays 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > UPLOAD_MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Null when the file is no picture, and the original path is then returned for upload as
        // it is.
        if (bitmap == null) {
            return path;
        }
        // Named after the current millisecond, so two copies made in the same millisecond share
        // one file.
        File copy = new File(uploadCache(), System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(copy)) {
            // Quality 80; if the write fails, a partial copy can stay in the cache until
            // deleteCacheFile runs.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /** Removes the squeezed copies made for uploads. */
    public static void deleteCacheFile() {
        // listFiles gives null when the folder can't be listed; only files directly inside are
        // removed, and a delete that fails is not reported.
        File[] files = uploadCache().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** The picture in Base64 text (with or without a "data:image/…;base64," head); null when it is no picture. */
    public static Bitmap base64ToBitmap(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Everything up to the first "base64," marker is dropped, so a data URL and bare Base64
        // both work.
        int comma = text.indexOf("base64,");
        String data = comma >= 0 ? text.substring(comma + "base64,".length()) : text;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Saves the picture to the gallery, as PNG when {@code format} is "png", else as JPEG. */
    public static void saveBitmap(Context context, Bitmap bitmap, String format) throws IOException {
        // A null format gives JPEG, because equalsIgnoreCase is called on the literal.
        boolean png = "png".equalsIgnoreCase(format);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        // The gallery entry is inserted first and its bytes are written after; a null Uri means
        // the insert failed.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("the gallery refused the picture");
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Quality 100 only matters for JPEG; a null stream and a failed compress both become
            // IOException, and the stream is closed either way.
            if (out == null || !bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("the picture could not be written");
            }
        }
    }
}
