/*
 * Runs one shared 60-second countdown that ticks each second and mirrors it onto whichever
 * TextViews are currently attached. A screen calls attach with its resend views, start to begin
 * counting, and detach when leaving. Each tick writes the remaining seconds into the attached
 * views, and the finish re-enables them and sets the resend label. secondsLeft and running persist
 * across screens, so a newly attached view shows the current count.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Process-wide singleton, so the 60 s resend countdown outlives the screen that shows it. A screen
 * attaches its TextView (or all its resend buttons) and detaches when it leaves.
 */
public class RecycleCountDownTimer {

    private static RecycleCountDownTimer instance = new RecycleCountDownTimer();
    private boolean running = false;
    private String secondsLeft = "60";
    private List<TextView> textViews = new ArrayList<>();
    private CountDownTimer timer = null;

    private RecycleCountDownTimer(){
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59500 ms left shows as 59.
                secondsLeft = millisUntilFinished/1000+"";
                for (TextView textView : textViews) textView.setText(secondsLeft+"s");
            }

            @Override
            public void onFinish() {
                running=false;
                for (TextView textView : textViews) {
                    textView.setEnabled(true);
                    textView.setText("重新发送");
                }

            }
        };
    }

    public static RecycleCountDownTimer getInstance(){
        return instance;
    }

    public boolean isRunning(){
        return running;
    }
    public void attach(TextView textView){
        attach(Collections.singletonList(textView));
    }

    public void attach(List<TextView> textViews){
        // When idle, stop cancels any leftover timer and resets secondsLeft to 60, so a fresh
        // attach never shows a stale count.
        if(!isRunning()) stop();
        if(isRunning()){
            for (TextView textView : textViews) {
                textView.setEnabled(false);
                textView.setText(secondsLeft + "s");
            }
        }
        // The caller's list is stored as given and replaces any earlier views, which then receive
        // no further updates.
        this.textViews = textViews;
    }
    public void detach(){
        textViews = new ArrayList<>();
    }

    /**
     * Calling start again restarts the count from 60 s. No text is set here; the first tick sets
     * it.
     */
    public void start(){
        for (TextView textView : textViews) textView.setEnabled(false);
        running=true;
        timer.start();
    }

    public void stop(){
        timer.cancel();
        running=false;
        secondsLeft="60";
    }
}
