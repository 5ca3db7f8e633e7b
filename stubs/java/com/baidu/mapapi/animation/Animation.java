// Stand-in for the Baidu Map SDK's marker Animation: duration, interpolator, repeat and listener as they are set.
package com.baidu.mapapi.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    public enum RepeatMode {
        RESTART,
        REVERSE
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }

    long duration;
    Interpolator interpolator;
    RepeatMode repeatMode = RepeatMode.RESTART;
    int repeatCount;
    AnimationListener animationListener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.animationListener = listener;
    }

    /** Runs the animation at once to its end: this map draws no frames. */
    public void start() {
        if (animationListener != null) {
            animationListener.onAnimationStart();
            animationListener.onAnimationEnd();
        }
    }
}
