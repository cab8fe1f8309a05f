package com.adobe.acrobat.geometry;

/**
 * Stand-in for the viewer library's missing class Transform: a PDF transformation matrix
 * [a b c d e f], mapping (x, y) to (a x + c y + e, b x + d y + f). Transforms are immutable;
 * concat, scale and translate give the transform that applies this one first and then the other.
 */
public class Transform {
    private final double a, b, c, d, e, f;

    public Transform(double a, double b, double c, double d, double e, double f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public static Transform identity() {
        return new Transform(1, 0, 0, 1, 0, 0);
    }

    public final double getScaleX() {
        return a;
    }

    public final double getShearY() {
        return b;
    }

    public final double getShearX() {
        return c;
    }

    public final double getScaleY() {
        return d;
    }

    public final double getTranslateX() {
        return e;
    }

    public final double getTranslateY() {
        return f;
    }

    /** This transform followed by t. */
    public final Transform concat(Transform t) {
        return new Transform(a * t.a + b * t.c, a * t.b + b * t.d, c * t.a + d * t.c, c * t.b + d * t.d,
                e * t.a + f * t.c + t.e, e * t.b + f * t.d + t.f);
    }

    /** This transform followed by scaling both axes by factor. */
    public final Transform scale(double factor) {
        return concat(new Transform(factor, 0, 0, factor, 0, 0));
    }

    /** This transform followed by moving by (dx, dy). */
    public final Transform translate(double dx, double dy) {
        return concat(new Transform(1, 0, 0, 1, dx, dy));
    }

    public final Transform invert() throws TransformException {
        double det = a * d - b * c;
        if (det == 0.0)
            throw new TransformException("Singular transform");
        return new Transform(d / det, -b / det, -c / det, a / det, (c * f - d * e) / det, (b * e - a * f) / det);
    }

    /** Transforms the first count points of the coordinate arrays in place. */
    public final void transformPoints(double[] xs, double[] ys, int count) {
        for (int i = 0; i < count; i++) {
            double x = xs[i];
            double y = ys[i];
            xs[i] = a * x + c * y + e;
            ys[i] = b * x + d * y + f;
        }
    }

    public String toString() {
        return "[" + a + " " + b + " " + c + " " + d + " " + e + " " + f + "]";
    }
}
