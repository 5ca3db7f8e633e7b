/*
 * After each test, waits up to 5 seconds for a 300 ms stretch in which no other thread is running
 * or blocked inside OkHttp, Retrofit or the app's own packages. If that stretch never comes, the
 * listener gives up silently rather than failing.
 */
package qualador.aihuishouapp;

import java.util.Map;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Lets the requests a test's screens still have in flight end before the next test sets up its application: a request
 * that runs on while Robolectric swaps the application (its package manager and ActivityThread) fails in that test's
 * setup instead. Surefire registers it for every test (pom.xml).
 */
public class QuietBetweenTests extends RunListener {
    @Override
    public void testFinished(Description description) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5_000;
        long quietSince = System.currentTimeMillis();
        // The loop stops either at the 5 second deadline or once 300 ms have passed with no
        // request seen; each sighting restarts the quiet stretch.
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 300) {
            if (requestRunning()) quietSince = System.currentTimeMillis();
            Thread.sleep(20);
        }
    }

    private static boolean requestRunning() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = thread.getKey().getState();
            // Waiting, timed-waiting and parked threads are skipped, so idle pool threads do not
            // count as requests; the listener's own thread is skipped too.
            if (thread.getKey() == Thread.currentThread() || (state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED)) continue;
            for (StackTraceElement frame : thread.getValue()) {
                String type = frame.getClassName();
                // A single matching frame anywhere in the stack is enough to count the thread as
                // busy.
                if (type.startsWith("okhttp3.") || type.startsWith("retrofit2.") || type.startsWith("qualador.") || type.startsWith("com.qualador.")) return true;
            }
        }
        return false;
    }
}
