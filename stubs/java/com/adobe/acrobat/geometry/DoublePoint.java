package com.adobe.acrobat.geometry;

import java.awt.Point;

/**
 * Stand-in for the viewer library's missing class DoublePoint: a point with double coordinates.
 */
public class DoublePoint {
    public double x;
    public double y;

    public DoublePoint() {
    }

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public DoublePoint(Point point) {
        this(point.x, point.y);
    }

    /** Moves this point by the transform and returns it. */
    public final DoublePoint transform(Transform t) {
        double nx = t.getScaleX() * x + t.getShearX() * y + t.getTranslateX();
        double ny = t.getShearY() * x + t.getScaleY() * y + t.getTranslateY();
        x = nx;
        y = ny;
        return this;
    }

    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
