/*
 * Two steps work together. initializeWavetable fills a table of 2n cosines and sines once, and
 * forwardTransform reuses it for every transform of length n. The transform computes the full
 * complex spectrum into scratch arrays. It then packs back over r only the half that real input
 * needs, because for real input the other half is the mirror image of the first.
 */
package com.qualador.official.phonechecksystem.business.test.runnable.micandspeaker;

/**
 * Forward transform of a real sequence. The result is packed in place: r[0] is the sum (bin 0),
 * then bin k (1 <= k < n/2) as its real part at r[2k-1] and imaginary part at r[2k], and for an
 * even n the bin n/2 in r[n-1]. A power-of-two length uses a radix-2 FFT, any other length a
 * direct transform.
 */
public class RealDoubleFFT_Mixed {

    /**
     * Fills the table with cos(2πk/n) in [0, n) and sin(2πk/n) in [n, 2n).
     */
    void initializeWavetable(int n, double[] wtable) {
        // wtable must hold at least 2n entries. Example n=4: the cosine half is 1, about 0, -1,
        // about 0, and the sine half is 0, 1, about 0, -1.
        for (int k = 0; k < n; k++) {
            double angle = 2 * Math.PI * k / n;
            wtable[k] = Math.cos(angle);
            wtable[n + k] = Math.sin(angle);
        }
    }

    void forwardTransform(int n, double[] r, double[] wtable) {
        // For length 0 or 1 the input is already its own transform.
        if (n <= 1) {
            return;
        }
        double[] re = new double[n];
        double[] im = new double[n];
        // n & (n-1) clears the lowest set bit, so it gives 0 only for powers of two: 8 & 7 = 0,
        // but 6 & 5 = 4.
        if ((n & (n - 1)) == 0) {
            radix2(n, r, re, im, wtable);
        } else {
            direct(n, r, re, im, wtable);
        }
        // Example x = [1, 2, 3, 4]: the bins are 10, -2+2i and -2, so r becomes [10, -2, 2, -2].
        // Bin 0 and bin n/2 have no imaginary part for real input, so none is stored for them.
        r[0] = re[0];
        // For odd n such as 5, k takes 1 and 2 and fills r[1] to r[4], with no lone last bin.
        for (int k = 1; k < (n + 1) / 2; k++) {
            r[2 * k - 1] = re[k];
            r[2 * k] = im[k];
        }
        if (n % 2 == 0) {
            r[n - 1] = re[n / 2];
        }
    }

    /**
     * X[k] = Σ x[j]·e^(-2πi·jk/n).
     */
    private static void direct(int n, double[] x, double[] re, double[] im, double[] wtable) {
        for (int k = 0; k < n; k++) {
            double sumRe = 0;
            double sumIm = 0;
            for (int j = 0; j < n; j++) {
                // j*k mod n picks the table angle, because the angle repeats every n steps. The
                // long product keeps j*k from overflowing int when n is large.
                int t = (int) ((long) j * k % n);
                sumRe += x[j] * wtable[t];
                // Subtracting the sine gives the minus sign of the forward transform.
                sumIm -= x[j] * wtable[n + t];
            }
            re[k] = sumRe;
            im[k] = sumIm;
        }
    }

    /**
     * Iterative Cooley-Tukey: the input in bit-reversed order, then log2(n) butterfly passes.
     */
    private static void radix2(int n, double[] x, double[] re, double[] im, double[] wtable) {
        int bits = Integer.numberOfTrailingZeros(n);
        for (int i = 0; i < n; i++) {
            // Example n=8 (3 bits): index 1 (001) moves to 4 (100), and 3 (011) moves to 6 (110).
            // im stays all zero because the input is real.
            re[Integer.reverse(i) >>> (32 - bits)] = x[i];
        }
        for (int size = 2; size <= n; size <<= 1) {
            int half = size / 2;
            // In a block of this size, position j uses table entry j*step, which is the angle
            // 2πj/size.
            int step = n / size;
            for (int start = 0; start < n; start += size) {
                for (int j = 0; j < half; j++) {
                    double wRe = wtable[j * step];
                    double wIm = -wtable[n + j * step];
                    int a = start + j;
                    int b = a + half;
                    // The twiddle times the lower element is computed before either element is
                    // overwritten, so both outputs use the old values.
                    double tRe = re[b] * wRe - im[b] * wIm;
                    double tIm = re[b] * wIm + im[b] * wRe;
                    re[b] = re[a] - tRe;
                    im[b] = im[a] - tIm;
                    re[a] += tRe;
                    im[a] += tIm;
                }
            }
        }
    }
}
