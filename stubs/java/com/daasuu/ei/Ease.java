// Replacement for EasingInterpolator's Ease: the easing curves used here.
package com.daasuu.ei;

public enum Ease {
    /**
     * This stub has only LINEAR, while the library's Ease offers many more curves, such as the
     * quad, cubic and bounce variants.
     */
    LINEAR
}
