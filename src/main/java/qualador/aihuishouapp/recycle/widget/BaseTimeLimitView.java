/*
 * Base for countdown views. The constructor asks the subclass for a layout, lets it find or build
 * its views and clears the texts. start then drives an Android CountDownTimer and splits each tick
 * into two-digit day, hour, minute, second and hundredth strings for setTimeTexts. When time runs
 * out, or start gets no positive time, the texts are reset and the finish listener is called.
 * Detaching from the window cancels the timer.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A countdown to the end of a limited offer. Subclasses give the layout and show the remaining days, hours,
 * minutes, seconds and hundredths (each two digits) as they like; when time is up the listener is told.
 */
public abstract class BaseTimeLimitView extends LinearLayout {

    public interface OnTimeLimitFinishListener {
        void onTimeLimitFinish();
    }

    private CountDownTimer timer;
    private OnTimeLimitFinishListener listener;

    public BaseTimeLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layout = getTimeLimitLayoutID();
        // These abstract calls run inside the super constructor, before subclass field
        // initializers. A field set in initViews must have no initializer, or the initializer
        // overwrites it after this constructor returns.
        initViews(layout == 0 ? this : LayoutInflater.from(context).inflate(layout, this, true));
        resetTexts();
    }

    /** The layout of the digits, or 0 when the subclass builds them itself. */
    protected abstract int getTimeLimitLayoutID();

    /** The shown fields, e.g. "HH:mm:ss" or "dd:HH:mm:ss"; "SS" shows hundredths and makes the view tick faster. */
    protected abstract String getCountDownTimeFormat();

    protected abstract void initViews(View inflate);

    protected abstract void resetTexts();

    protected abstract void setTimeTexts(String days, String hours, String minutes, String seconds, String milliseconds);

    public BaseTimeLimitView setOnTimeLimitFinishListener(OnTimeLimitFinishListener listener) {
        this.listener = listener;
        return this;
    }

    /** Counts down {@code millis} milliseconds from now; a new start replaces a running one. */
    public void start(long millis) {
        if (timer != null) {
            timer.cancel();
        }
        // Zero or negative time finishes synchronously, with no timer; any old timer was already
        // cancelled above.
        if (millis <= 0) {
            resetTexts();
            finished();
            return;
        }
        // Hundredths need a 10 ms tick; otherwise one update per second is enough.
        long interval = getCountDownTimeFormat() != null && getCountDownTimeFormat().contains("SS") ? 10 : 1000;
        timer = new CountDownTimer(millis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                resetTexts();
                finished();
            }
        };
        // Draws the full time at once, before the timer's first tick.
        show(millis);
        timer.start();
    }

    private void finished() {
        if (listener != null) {
            listener.onTimeLimitFinish();
        }
    }

    private void show(long millis) {
        long seconds = millis / 1000;
        boolean withDays = getCountDownTimeFormat() != null && getCountDownTimeFormat().contains("dd");
        long days = seconds / 86400;
        // Without a days field, the hours carry the whole days. 93,784,560 ms is 93,784 s: that
        // gives 26 hours, or 1 day and 2 hours with dd, plus minutes 03, seconds 04 and hundredths
        // 56.
        long hours = withDays ? (seconds % 86400) / 3600 : seconds / 3600;
        setTimeTexts(two(days), two(hours), two((seconds % 3600) / 60), two(seconds % 60), two((millis % 1000) / 10));
    }

    private static String two(long value) {
        // Pads only single digits; larger values keep all their digits, so 120 hours prints as
        // "120".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Stops further ticks and the finish callback once the view leaves the window; a later
            // start can begin a new timer.
            timer.cancel();
            timer = null;
        }
    }
}
