/*
 * Handles uncaught exceptions for the whole process by recording the crash before the process
 * ends. uncaughtException first persists an "app_has_oops" flag. handleException then gathers the
 * app version and Build fields into deviceInfo and writes them, with the stack trace chain and
 * this process's logcat lines, to a timestamped file; it also dumps the heap when an
 * OutOfMemoryError appears in the cause chain. Afterwards the handler notifies the application,
 * reports the crash to the analytics tracker, sleeps three seconds and exits. deviceInfo is shared
 * state: it is filled before either report builder reads it.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.AppApplication;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Process;
import android.util.Log;

import com.qualador.commonlibrary.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Single eagerly created instance behind a private constructor.
     */
    private static CrashHandler INSTANCE = new CrashHandler();
    private static org.apache.log4j.Logger LOGGER = org.apache.log4j.Logger.getLogger(CrashHandler.class);
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;
    /**
     * Keyed by field name. collectDeviceInfo overwrites existing keys, so a repeated collection
     * refreshes values instead of adding duplicates.
     */
    private Map<String, String> deviceInfo = new HashMap<>();
    /**
     * Timestamp pattern for crash log file names. It uses only hyphens as separators, so the
     * result is valid in a file name.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    private boolean isCrashing = false;

    /**
     * AsyncTask that checks in the background whether its first argument is non-empty and passes
     * the result to handleResult on the main thread. handleResult has an empty body, so the result
     * is discarded unless it is overridden. With no arguments isNonEmpty throws
     * ArrayIndexOutOfBoundsException; with a null first argument it throws NullPointerException.
     */
    public class SendCrashLog extends AsyncTask<String, Integer, Boolean> {
        public SendCrashLog() {
        }

        protected Boolean doInBackground(String... params) {
            return isNonEmpty(params);
        }

        protected void onPostExecute(Boolean param) {
            handleResult(param);
        }

        protected Boolean isNonEmpty(String... param) {
            return Boolean.valueOf(param[0].length() != 0);
        }

        protected void handleResult(Boolean param) {
        }
    }

    private CrashHandler() {
    }

    /**
     * Returns false on every path, including a null ex, which is then ignored without logging.
     */
    public boolean handleException(Throwable ex, boolean hasOops) {
        if (ex == null) {
            return false;
        }
        LOGGER.error("Exception: " + ex.getMessage());
        LOGGER.error("stack: " + ex.getStackTrace().toString());
        // Device info must be collected before saveCrashLog, because the log file begins with the
        // deviceInfo entries.
        collectDeviceInfo(this.context);
        saveCrashLog(ex, hasOops);
        // The heap dump comes after the text log, so the log is already written if dumping fails.
        if (isOutOfMemory(ex)) {
            dumpHprof(this.context);
        }
        return false;
    }

    /**
     * Walks the cause chain recursively by exact class name. For example, a RuntimeException
     * caused by an OutOfMemoryError returns true on the second call. Subclasses of
     * OutOfMemoryError do not match.
     */
    public static boolean isOutOfMemory(Throwable e) {
        Log.d("CrashHandler", "getName:" + e.getClass().getName());
        if ("java.lang.OutOfMemoryError".equals(e.getClass().getName())) {
            return true;
        }
        Throwable cause = e.getCause();
        if (cause != null) {
            return isOutOfMemory(cause);
        }
        return false;
    }

    public static boolean dumpHprof(Context context) {
        // The pattern "ssss" pads seconds to four digits, so second 7 appears as 0007.
        String timefmt = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ssss").format(new Date(System.currentTimeMillis()));
        // Needs both a context and mounted external storage. If either is missing, nothing is
        // written, "no sdcard!" is logged and false is returned.
        if (context != null && "mounted".equals(Environment.getExternalStorageState())) {
            // Heap dumps go to a crash folder in the app's private files directory, not under
            // getAppDir like the text logs.
            File dir = new File(context.getFilesDir(), "crash");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String dirPath = dir.getAbsolutePath();
            // getAbsolutePath has no trailing slash, so one is added before the file name.
            if (!dirPath.endsWith("/")) {
                dirPath = dirPath + "/";
            }
            String dumpfile = dirPath + timefmt + ".hprof";
            try {
                // Writes the whole heap to the file. An IOException is printed and reported as
                // false.
                Debug.dumpHprofData(dumpfile);
                Log.d("ANDROID_LAB", "create dumpfile done!");
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        Log.d("ANDROID_LAB", "no sdcard!");
        return false;
    }

    public void collectDeviceInfo(Context ctx) {
        try {
            PackageInfo packageInfo = ctx == null ? null : ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 1);
            if (packageInfo != null) {
                // A missing versionName is stored as the text "null", so later casts and
                // concatenation never meet a null value.
                String versionName = packageInfo.versionName == null ? "null" : packageInfo.versionName;
                String versionCode = "" + packageInfo.versionCode;
                this.deviceInfo.put("versionName", versionName);
                this.deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reads every declared field of Build through reflection. get is passed an empty string as
        // receiver, which static fields ignore; a non-static field would throw
        // IllegalArgumentException, which is caught below.
        Field[] fields = Build.class.getDeclaredFields();
        int count = fields.length;
        for (int i = 0; i < count; ++i) {
            Field field = fields[i];

            try {
                field.setAccessible(true);
                this.deviceInfo.put(field.getName(), field.get("").toString());
                LOGGER.error(field.getName() + ":" + field.get(""));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the same text as the start of saveCrashLog. It writes one key=value line with CRLF
     * endings per deviceInfo entry, in HashMap iteration order, then the trace of ex, then each
     * cause's own trace.
     */
    private String buildCrashReport(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        Iterator summary = this.deviceInfo.entrySet().iterator();

        while (summary.hasNext()) {
            Entry writer = (Entry) summary.next();
            sb.append(((String) writer.getKey()).toString() + "=" + ((String) writer.getValue()).toString() + "\r\n");
        }

        ex.printStackTrace();
        StringWriter summary1 = new StringWriter();
        PrintWriter writer1 = new PrintWriter(summary1);
        ex.printStackTrace(writer1);

        for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(writer1);
        }

        writer1.close();
        String result = summary1.toString();
        return sb.append(result).toString();
    }

    /**
     * Returns the log file name on success. It returns null when storage is not mounted or writing
     * fails.
     */
    private String saveCrashLog(Throwable ex, boolean hasOops) {
        StringBuffer sb = new StringBuffer();
        Iterator fos = this.deviceInfo.entrySet().iterator();

        while (fos.hasNext()) {
            Entry e = (Entry) fos.next();
            sb.append(((String) e.getKey()).toString() + "=" + ((String) e.getValue()).toString() + "\r\n");
        }

        Log.d("CrashHandler", "Exception: " + ex.getMessage());
        ex.printStackTrace();
        StringWriter summary = new StringWriter();
        PrintWriter writer = new PrintWriter(summary);
        ex.printStackTrace(writer);

        for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(writer);
        }

        writer.close();
        String result = summary.toString();
        LOGGER.error("Crash result: " + result);
        sb.append(result);
        long currentTimeMillis = System.currentTimeMillis();
        String time = this.dateFormat.format(new Date());
        // The name holds both a readable timestamp and the raw millisecond count, as
        // crash-<time>-<millis>.log, so two crashes in the same second still get different names.
        String fileName = "crash-" + time + "-" + currentTimeMillis + ".log";
        if (Environment.getExternalStorageState().equals("mounted")) {
            FileOutputStream stream = null;

            try {
                // The folder sits under getAppDir on external storage. mkdir creates only the last
                // level, so if the app folder is missing, opening the stream throws
                // FileNotFoundException, which is handled below.
                File dir = new File(Config.getInstance().getAppDir() + File.separator + "crash");
                Log.d("CrashHandler", dir.toString());
                if (!dir.exists()) {
                    dir.mkdir();
                }

                stream = new FileOutputStream(dir + "/" + fileName);
                stream.write(sb.toString().getBytes());
                int pid = Process.myPid();
                // logcat runs with -d, so it dumps the buffer and exits instead of streaming, and
                // the read loop ends at end of stream. The threadtime format puts the PID on each
                // line, which the filter below relies on.
                BufferedReader input = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "threadtime"}).getInputStream()));

                // keep only the logcat lines of this process
                String line;
                while ((line = input.readLine()) != null) {
                    if (line.contains(Integer.toString(pid))) {
                        stream.write(line.getBytes());
                    }
                }

                stream.close();
                return fileName;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
            } finally {
                // The finally block runs on every path, so the stream is closed again after the
                // explicit close. A second close of a FileOutputStream has no effect.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }

            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Runs on the crashing thread. The old app_has_oops value is read before it is set to true, so
     * handleException learns whether an earlier crash was already recorded.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Config.getInstance();
        boolean previous = Config.getBooleanPref("app_has_oops", false);
        Config.getInstance();
        Config.putBooleanPref("app_has_oops", true);
        LOGGER.error("set app_has_oops to true");
        // handleException returns false, so the first branch runs whenever defaultHandler is
        // non-null. Otherwise the second branch does the same notification and tracking but leaves
        // the sleep and exit to the shared code after it.
        if (!this.handleException(ex, previous) && this.defaultHandler != null) {
            BaseApplication application = AppApplication.getInstance();
            if (application != null) {
                application.onCrash();
                application.onExit();
            }

            // Turns on immediate flush for the first FileAppender, so log lines written from here
            // on reach the file before the process exits.
            Enumeration appenders = LOGGER.getAllAppenders();

            while (appenders.hasMoreElements()) {
                Appender appender = (Appender) appenders.nextElement();
                if (appender instanceof FileAppender) {
                    ((FileAppender) appender).setImmediateFlush(true);
                    break;
                }
            }

            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                // The crash is tracked twice: once as an exception hit, and once as an
                // "Exception"/"APP Crash" event whose name carries the time and the full report.
                // dispatch asks the tracker to send queued hits, and the three second sleep below
                // gives that send time to run.
                TrackHelper.track().exception(ex);
                StringBuilder builder = new StringBuilder();
                builder.append("Time: " + TimeUtils.formatTime("" + System.currentTimeMillis()));
                builder.append(", Stack: " + this.buildCrashReport(ex));
                LOGGER.error("Stack: " + builder.toString());
                ((TrackHelper.BaseEvent) TrackHelper.track().event("Exception", "APP Crash").name(builder.toString()).value(Float.valueOf(1.0F))).with(tracker);
                tracker.dispatch();
            }

            try {
                Thread.sleep(3000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // System.exit normally does not return, so killProcess and the second exit are
            // fallbacks.
            System.exit(0);
            Process.killProcess(Process.myPid());
            System.exit(0);
        } else {
            BaseApplication application = AppApplication.getInstance();
            if (application != null) {
                application.onCrash();
                application.onExit();
            }

            Tracker tracker = AppApplication.getTracker();
            if (tracker != null) {
                TrackHelper.track().exception(ex);
                StringBuilder builder = new StringBuilder();
                builder.append("Time: " + TimeUtils.formatTime("" + System.currentTimeMillis()));
                builder.append(", Stack: " + this.buildCrashReport(ex));
                LOGGER.error("Stack: " + builder.toString());
                ((TrackHelper.BaseEvent) TrackHelper.track().event("Exception", "APP Crash").name(builder.toString()).value(Float.valueOf(1.0F))).with(tracker);
                tracker.dispatch();
            }
        }

        // Reached only from the second branch, because the first branch exits before this point.
        try {
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Same flush step as in the first branch, so the second branch's final log lines also
        // reach the file before exit.
        Enumeration appenders = LOGGER.getAllAppenders();

        while (appenders.hasMoreElements()) {
            Appender appender = (Appender) appenders.nextElement();
            if (appender instanceof FileAppender) {
                ((FileAppender) appender).setImmediateFlush(true);
                break;
            }
        }

        System.exit(0);
    }
}
