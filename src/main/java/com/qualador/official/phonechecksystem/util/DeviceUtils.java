/*
 * Reads device facts for the self-check. Identity comes from Build fields. Maker checks match
 * against both Build.MANUFACTURER and Build.BRAND. Memory comes from ActivityManager, storage from
 * StatFs on the data directory, and CPU facts from the runtime and a kernel file. Byte counts are
 * rounded up to whole gigabytes only in the display text. Frequency reading and formatting are
 * separate, so callers pass getCpuMaxFreq's result to formatFrequency. Every method that needs a
 * Context uses the application's one from BaseApplication, and no state is kept between calls.
 */
package com.qualador.official.phonechecksystem.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

import com.qualador.commonlibrary.BaseApplication;

import java.io.File;
import java.util.Locale;

/**
 * What the self-check reads about the phone it runs on: model, maker, memory, storage and CPU.
 */
public class DeviceUtils {

    /**
     * Binary gigabyte, 1073741824 bytes. It is a long, so toGigabytes stays in long arithmetic
     * when adding it to large byte counts.
     */
    private static final long GB = 1024L * 1024L * 1024L;
    private static final String CPU_MAX_FREQ_FILE = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

    private DeviceUtils() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Same as getModel; getDeviceBrand likewise returns getBrand.
     */
    public static String getDeviceModel() {
        return getModel();
    }

    public static String getDeviceBrand() {
        return getBrand();
    }

    /**
     * The id Android gives this phone and app signer; empty when there is none.
     */
    public static String getDeviceId() {
        // ANDROID_ID can come back null, so it is replaced by an empty string here.
        String id = Settings.Secure.getString(BaseApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    private static boolean madeBy(String... names) {
        for (String name : names) {
            // Compared without regard to case against both the maker and the brand, so a phone
            // whose brand alone matches still counts. equalsIgnoreCase(null) is false, so a
            // missing Build field cannot throw here.
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isXiaomi() {
        return madeBy("Xiaomi", "Redmi");
    }

    public static boolean isMeizu() {
        return madeBy("Meizu");
    }

    public static boolean isHuaweiOrHonor() {
        return madeBy("Huawei", "Honor");
    }

    public static boolean isSamsung() {
        return madeBy("Samsung");
    }

    public static boolean is360() {
        return madeBy("360", "QiKU");
    }

    /**
     * A large or extra large screen counts as a tablet.
     */
    public static boolean isTablet() {
        Context context = BaseApplication.getAppContext();
        // Android's size classes rise from small through normal and large to xlarge, so ">= LARGE"
        // takes both large and extra large screens.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Total memory in bytes.
     */
    public static Long getTotalMemory() {
        ActivityManager activityManager = (ActivityManager) BaseApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills memoryInfo in place; its long totalMem is returned boxed.
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * Size of the internal storage in bytes.
     */
    public static Long getTotalStorage() {
        File data = Environment.getDataDirectory();
        StatFs statFs = new StatFs(data.getPath());
        // Block count times block size, both long, so large storage does not overflow.
        return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
    }

    /**
     * Memory as the box states it, rounded up to whole GB, e.g. "运行内存 4GB".
     */
    public static String getMemorySizeText() {
        return "运行内存 " + toGigabytes(getTotalMemory()) + "GB";
    }

    /**
     * Storage as the box states it, rounded up to whole GB, e.g. "存储容量 64GB".
     */
    public static String getStorageSizeText() {
        return "存储容量 " + toGigabytes(getTotalStorage()) + "GB";
    }

    private static long toGigabytes(long bytes) {
        // Rounds up to whole gigabytes. For example, 3900000000 bytes gives (3900000000 +
        // 1073741823) / 1073741824 = 4, which shows as "4GB". Zero bytes gives 0, which max lifts
        // to 1.
        return Math.max(1, (bytes + GB - 1) / GB);
    }

    public static Integer getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The highest frequency of the first core in kHz, as the kernel reports it; empty when it cannot
     * be read.
     */
    public static String getCpuMaxFreq() {
        // readFileToString puts a newline after every line, and trim removes it, so a one-line
        // file yields the bare number.
        String freq = FileUtils.readFileToString(CPU_MAX_FREQ_FILE);
        return freq == null ? "" : freq.trim();
    }

    /**
     * A kHz figure as GHz, e.g. "2457600" gives "2.46GHz"; text that is no number is shown as it is.
     */
    public static String formatFrequency(String kiloHertz) {
        try {
            // Divides by 1000000, so 2457600 kHz becomes 2.4576 and is printed with two decimals.
            // The default locale picks the decimal sign, so some locales show "2,46GHz". The empty
            // text from getCpuMaxFreq fails parsing and comes back empty.
            return String.format(Locale.getDefault(), "%.2fGHz", Long.parseLong(kiloHertz) / 1000000.0);
        } catch (NumberFormatException e) {
            return kiloHertz;
        }
    }

    /**
     * Samsung's Knox warranty bit: "0" while the phone was never rooted.
     */
    public static String getWarrantyBit() {
        // SystemPropertyUtils.get gives an empty string when the property is missing or
        // unreadable, so that is the value here in that case.
        return SystemPropertyUtils.get("ro.boot.warranty_bit");
    }
}
