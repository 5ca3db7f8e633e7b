/*
 * Runs the inherited mixed-radix routines at one fixed input length. The constructor records the
 * length, allocates a work table of twice that length plus fifteen, and prepares it through
 * initializeWavetable. Each transform call rejects arrays of any other length, then passes the
 * data and that table to forwardTransform.
 */
package com.qualador.official.phonechecksystem.business.test.runnable.micandspeaker;

/**
 * 实数序列的 mixed-radix FFT。
 *
 */


public class RealDoubleFFT extends RealDoubleFFT_Mixed {
    private int length;
    private double[] wavetable;

    public double size;

    public RealDoubleFFT(int length) {
        this.length = length;
        this.size = length;
        if (wavetable == null || wavetable.length != this.length * 2 + 15) {
            wavetable = new double[this.length * 2 + 15];
        }
        initializeWavetable(this.length, wavetable);
    }

    public void transform(double[] data) {
        if (data.length != this.length) {
            throw new IllegalArgumentException(
                    "The length of data can not match that of the wavetable");
        }
        forwardTransform(this.length, data, wavetable);
    }

}
