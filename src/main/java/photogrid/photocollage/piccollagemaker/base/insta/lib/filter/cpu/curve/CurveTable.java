/*
 * Holds a tone curve as a lookup from input level to output level. The table is built either from
 * control points by cubic spline, or by chaining two tables. fromPoints solves for the spline's
 * second derivatives, samples the spline at every integer level and clamps the result; after
 * indexes one table with the other.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.curve;

/**
 * A tone curve as a table of 256 output levels.
 */
public class CurveTable {
    /**
     * Indexed by input level 0..255. Each entry must also be in 0..255, because after uses entries
     * as indexes.
     */
    private final int[] table;

    /** The identity curve. */
    public CurveTable() {
        table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = i;
        }
    }

    CurveTable(int[] table) {
        // Keeps the caller's array, not a copy.
        this.table = table;
    }

    public int[] table() {
        // Returns the live array, so writing to it changes this curve.
        return table;
    }

    /** This curve after another: out = this(first(in)). */
    CurveTable after(CurveTable first) {
        int[] result = new int[256];
        for (int i = 0; i < 256; i++) {
            // Example: if first maps 100 to 120 and this curve maps 120 to 130, the result maps
            // 100 to 130.
            result[i] = table[first.table[i]];
        }
        return new CurveTable(result);
    }

    /** The natural cubic spline through the points (x ascending, 0..255), flat beyond them. */
    static CurveTable fromPoints(int[] xs, int[] ys) {
        // xs must ascend strictly, since an equal pair gives a zero interval width and a division
        // by zero. With no points, reading xs[0] throws.
        int n = xs.length;
        double[] second = new double[n];
        // Second derivatives stay zero at both ends, and everywhere when there are two points,
        // which gives a straight line. For example, points (0,0) and (255,255) give table[x] = x.
        if (n > 2) {
            double[] diag = new double[n];
            double[] rhs = new double[n];
            // Forward pass of the tridiagonal solve. Row i reads h0·M[i-1] + 2(h0+h1)·M[i] +
            // h1·M[i+1] = rhs[i]. From the second inner row on, a multiple of the row above is
            // subtracted to clear M[i-1].
            for (int i = 1; i < n - 1; i++) {
                double h0 = xs[i] - xs[i - 1];
                double h1 = xs[i + 1] - xs[i];
                diag[i] = 2 * (h0 + h1);
                rhs[i] = 6 * ((ys[i + 1] - ys[i]) / h1 - (ys[i] - ys[i - 1]) / h0);
                if (i > 1) {
                    double factor = h0 / diag[i - 1];
                    diag[i] -= factor * h0;
                    rhs[i] -= factor * rhs[i - 1];
                }
            }
            // Back substitution from the last inner point. M[n-1] is zero, so its term is dropped
            // when i is n - 2.
            for (int i = n - 2; i >= 1; i--) {
                double h1 = xs[i + 1] - xs[i];
                second[i] = (rhs[i] - (i < n - 2 ? h1 * second[i + 1] : 0)) / diag[i];
            }
        }
        int[] table = new int[256];
        for (int x = 0; x < 256; x++) {
            double y;
            // Levels left of the first point or right of the last take that point's output, so the
            // curve is flat there.
            if (x <= xs[0]) {
                y = ys[0];
            } else if (x >= xs[n - 1]) {
                y = ys[n - 1];
            } else {
                int i = 0;
                // Finds the interval holding x. The search ends because x is below xs[n-1].
                while (x > xs[i + 1]) {
                    i++;
                }
                double h = xs[i + 1] - xs[i];
                // a and b give the position of x within the interval as fractions that sum to 1.
                // The cubic term vanishes at both ends, so the curve passes through every point.
                double a = (xs[i + 1] - x) / h;
                double b = (x - xs[i]) / h;
                y = a * ys[i] + b * ys[i + 1]
                        + ((a * a * a - a) * second[i] + (b * b * b - b) * second[i + 1]) * h * h / 6;
            }
            // The spline can overshoot between points, so it is rounded and clamped: 262.4 becomes
            // 255 and -3.2 becomes 0.
            table[x] = (int) Math.max(0, Math.min(255, Math.round(y)));
        }
        return new CurveTable(table);
    }
}
