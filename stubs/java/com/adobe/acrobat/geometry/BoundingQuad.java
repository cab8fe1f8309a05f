package com.adobe.acrobat.geometry;

import java.awt.Rectangle;

/**
 * Stand-in for the viewer library's missing class BoundingQuad: an axis-aligned box given by its
 * lowest and highest x and y. Empty when a minimum exceeds its maximum.
 */
public class BoundingQuad {
    private double minX, minY, maxX, maxY;

    public BoundingQuad(double minX, double minY, double maxX, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    public BoundingQuad(Rectangle r) {
        this(r.x, r.y, r.x + r.width, r.y + r.height);
    }

    public static BoundingQuad empty() {
        return new BoundingQuad(0, 0, -1, -1);
    }

    public final double getMinX() {
        return minX;
    }

    public final double getMinY() {
        return minY;
    }

    public final double getMaxX() {
        return maxX;
    }

    public final double getMaxY() {
        return maxY;
    }

    public final double getWidth() {
        return maxX - minX;
    }

    public final double getHeight() {
        return maxY - minY;
    }

    public final boolean isEmpty() {
        return minX > maxX || minY > maxY;
    }

    public final BoundingQuad copy() {
        return new BoundingQuad(minX, minY, maxX, maxY);
    }

    /** The same box with each minimum and maximum in order. */
    public final BoundingQuad normalize() {
        return new BoundingQuad(Math.min(minX, maxX), Math.min(minY, maxY), Math.max(minX, maxX), Math.max(minY, maxY));
    }

    public final boolean contains(DoublePoint p) {
        return p.x >= minX && p.x <= maxX && p.y >= minY && p.y <= maxY;
    }

    public final boolean overlaps(BoundingQuad other) {
        return !isEmpty() && !other.isEmpty() && other.minX <= maxX && other.maxX >= minX && other.minY <= maxY
                && other.maxY >= minY;
    }

    /** The box around the four transformed corners. */
    public final BoundingQuad transform(Transform t) {
        if (isEmpty())
            return copy();
        double[] xs = { minX, maxX, maxX, minX };
        double[] ys = { minY, minY, maxY, maxY };
        t.transformPoints(xs, ys, 4);
        BoundingQuad result = new BoundingQuad(xs[0], ys[0], xs[0], ys[0]);
        for (int i = 1; i < 4; i++) {
            result.minX = Math.min(result.minX, xs[i]);
            result.maxX = Math.max(result.maxX, xs[i]);
            result.minY = Math.min(result.minY, ys[i]);
            result.maxY = Math.max(result.maxY, ys[i]);
        }
        return result;
    }

    /** The smallest integer rectangle that holds the box. */
    public final Rectangle toEnclosingRectangle() {
        int x = (int) Math.floor(minX);
        int y = (int) Math.floor(minY);
        return new Rectangle(x, y, (int) Math.ceil(maxX) - x, (int) Math.ceil(maxY) - y);
    }

    /** The box with its edges rounded to whole numbers. */
    public final Rectangle toRoundedRectangle() {
        int x = (int) Math.round(minX);
        int y = (int) Math.round(minY);
        return new Rectangle(x, y, (int) Math.round(maxX) - x, (int) Math.round(maxY) - y);
    }

    public String toString() {
        return "[" + minX + " " + minY + " " + maxX + " " + maxY + "]";
    }
}
