// Stand-in for the Baidu Map SDK's ScaleAnimation: a marker scale through the given factors.
package com.baidu.mapapi.animation;

public class ScaleAnimation extends Animation {
    private final float[] scales;

    public ScaleAnimation(float... scales) {
        this.scales = scales.clone();
    }

    public float[] getScales() {
        return scales.clone();
    }
}
