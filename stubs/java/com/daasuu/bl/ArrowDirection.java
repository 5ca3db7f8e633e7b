// Replacement for BubbleLayout's ArrowDirection: which side of the bubble the arrow is on.
package com.daasuu.bl;

public enum ArrowDirection {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
