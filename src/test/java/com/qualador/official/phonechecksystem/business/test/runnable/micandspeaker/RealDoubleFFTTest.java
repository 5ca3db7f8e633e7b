/*
 * Checks RealDoubleFFT through a reader that picks the loudest bin the way the microphone test
 * does. tones builds sine mixes at the sample rate, and strongestFrequency transforms them in
 * place and converts the winning bin back to hertz. Each test compares that result with the
 * loudest tone it put in.
 */
package com.qualador.official.phonechecksystem.business.test.runnable.micandspeaker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The microphone test reads the strongest bins of a 4096-point transform of 44.1 kHz samples.
 */
public class RealDoubleFFTTest {

    private static final int SAMPLE_RATE = 44100;
    private static final int BLOCK_SIZE = 4096;

    /** The frequency of the strongest bin, read as the microphone test reads the packed result. */
    private static double strongestFrequency(double[] samples) {
        new RealDoubleFFT(samples.length).transform(samples);
        double max = 0;
        int maxBin = 0;
        // The in-place result is packed with the constant term at index 0 and then one real and
        // imaginary pair per bin, so j starts at 1 and moves two places per bin, and bin 0 is
        // skipped.
        for (int i = 1, j = 1; i < samples.length / 2; ++i) {
            double magnitude = Math.hypot(samples[j++], samples[j++]);
            if (magnitude > max) {
                max = magnitude;
                maxBin = i;
            }
        }
        // The bin width is the rate over the length, 44100 / 4096 ≈ 10.77 Hz, so bin 152 reads as
        // about 1636.5 Hz.
        return 1.0 * SAMPLE_RATE / samples.length * maxBin;
    }

    private static double[] tones(int length, double... frequencies) {
        double[] samples = new double[length];
        for (int i = 0; i < length; i++) {
            for (int f = 0; f < frequencies.length; f++) {
                // The first frequency gets amplitude 1000 and the others 400, which makes the
                // first one the loudest.
                samples[i] += (f == 0 ? 1000 : 400) * Math.sin(2 * Math.PI * frequencies[f] * i / SAMPLE_RATE);
            }
        }
        return samples;
    }

    @Test
    public void findsTheDialTone() {
        // The earpiece plays a DTMF tone of 1633 and 941 Hz; the louder one must stand out.
        assertEquals(1633, strongestFrequency(tones(BLOCK_SIZE, 1633, 941)), 1.0 * SAMPLE_RATE / BLOCK_SIZE);
    }

    @Test
    public void lengthThatIsNoPowerOfTwoGivesTheSameBins() {
        double[] samples = tones(1000, 4410);
        // 4410 Hz sits exactly on bin 100 of a 1000-point transform at 44.1 kHz.
        assertEquals(4410, strongestFrequency(samples), 1e-6);
    }
}
