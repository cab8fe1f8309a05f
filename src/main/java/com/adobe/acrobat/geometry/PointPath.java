/*
 * Stores a polyline as parallel double arrays of x and y, with pointCount marking how many leading
 * entries are in use. Constructors build paths from a quad, a rectangle (both as five points with
 * the first repeated to close) or coordinate arrays. Bounds and an integer Polygon are computed
 * lazily and cached. Every mutator either clears these caches or, in translate, shifts the cached
 * bounds. Arrays grow through ensureCapacity with 512 slots of headroom, and trimToSize gives back
 * large slack.
 */
package com.adobe.acrobat.geometry;

import com.adobe.image.ArrayAllocator;
import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * A path containing only points with no line commands.
 */
public final class PointPath implements Cloneable {
    /**
     * Built lazily by toPolygon; cleared by addPoint, insertPoints, setPoint, transform and
     * translate.
     */
    private Polygon cachedPolygon;
    /**
     * Entries at index pointCount and beyond are spare capacity and are never read.
     */
    public int pointCount;
    public double[] xs;
    public double[] ys;
    private BoundingQuad cachedBounds;

    public PointPath() {
        this(0);
    }

    /**
     * A capacity of zero or less falls back to 128 slots.
     */
    public PointPath(int capacity) {
        cachedPolygon = null;
        cachedBounds = null;
        if (capacity <= 0) {
            capacity = 128;
        }
        xs = ArrayAllocator.newDoubleArray(capacity);
        ys = ArrayAllocator.newDoubleArray(capacity);
        pointCount = 0;
    }

    public PointPath(BoundingQuad quad) {
        this(5);
        pointCount = 5;
        xs[0] = quad.getMinX();
        ys[0] = quad.getMinY();
        xs[1] = quad.getMaxX();
        ys[1] = ys[0];
        xs[2] = xs[1];
        ys[2] = quad.getMaxY();
        xs[3] = xs[0];
        ys[3] = ys[2];
        xs[4] = xs[0]; // Close the path
        ys[4] = ys[0];
    }

    public PointPath(Rectangle rectangle) {
        this(5);
        pointCount = 5;
        xs[0] = rectangle.x;
        ys[0] = rectangle.y;
        xs[1] = rectangle.x + rectangle.width;
        ys[1] = rectangle.y;
        xs[2] = rectangle.x + rectangle.width;
        ys[2] = rectangle.y + rectangle.height;
        xs[3] = rectangle.x;
        ys[3] = rectangle.y + rectangle.height;
        xs[4] = xs[0]; // Close the path
        ys[4] = ys[0];
    }

    /**
     * Copies at most five points, the shorter array's length if smaller, into arrays of at least
     * seven slots. For example, two ten-element arrays give pointCount 5 and capacity 7.
     */
    public PointPath(double[] xValues, double[] yValues) {
        pointCount = Math.min(5, Math.min(xValues.length, yValues.length));
        int capacity = Math.max(pointCount, 7);
        xs = ArrayAllocator.newDoubleArray(capacity);
        ys = ArrayAllocator.newDoubleArray(capacity);
        System.arraycopy(xValues, 0, xs, 0, pointCount);
        System.arraycopy(yValues, 0, ys, 0, pointCount);
    }

    /**
     * The arrays are sized exactly to pointCount, so the first addPoint regrows them through
     * ensureCapacity.
     */
    public PointPath(int[] xValues, int[] yValues, int count) {
        pointCount = Math.min(count, Math.min(xValues.length, yValues.length));
        xs = ArrayAllocator.newDoubleArray(pointCount);
        ys = ArrayAllocator.newDoubleArray(pointCount);
        for (int i = 0; i < pointCount; i++) {
            xs[i] = xValues[i];
            ys[i] = yValues[i];
        }
    }

    public final void addPoint(double x, double y) {
        ensureCapacity(1);
        xs[pointCount] = x;
        ys[pointCount] = y;
        pointCount++;
        cachedPolygon = null;
        cachedBounds = null;
    }

    /**
     * Copies only the live points. The new arrays have pointCount slots (128 when empty), and the
     * cached polygon and bounds are not carried over.
     */
    public final Object clone() {
        PointPath copy = new PointPath(pointCount);
        System.arraycopy(xs, 0, copy.xs, 0, pointCount);
        System.arraycopy(ys, 0, copy.ys, 0, pointCount);
        copy.pointCount = pointCount;
        return copy;
    }

    /**
     * Shrinks only when more than 16 slots are unused. For example, 128 slots holding 10 points
     * shrink to 10, while 20 slots holding 10 points are left as they are.
     */
    public final PointPath trimToSize() {
        if (xs.length - pointCount > 16) {
            double[] newXs = ArrayAllocator.newDoubleArray(pointCount);
            System.arraycopy(xs, 0, newXs, 0, pointCount);
            xs = newXs;
            double[] newYs = ArrayAllocator.newDoubleArray(pointCount);
            System.arraycopy(ys, 0, newYs, 0, pointCount);
            ys = newYs;
        }
        return this;
    }

    /**
     * The else-if is enough here because min and max both start at the first point, so one value
     * cannot be below min and above max at once. An empty path caches BoundingQuad.empty().
     */
    public final BoundingQuad getBounds() {
        if (cachedBounds == null) {
            if (pointCount > 0) {
                double maxX;
                double minX = maxX = xs[0];
                double minY;
                double maxY = minY = ys[0];
                for (int i = 1; i < pointCount; i++) {
                    double x, y;
                    if ((x = xs[i]) < minX) {
                        minX = x;
                    } else if (x > maxX) {
                        maxX = x;
                    }
                    if ((y = ys[i]) < minY) {
                        minY = y;
                    } else if (y > maxY) {
                        maxY = y;
                    }
                }
                cachedBounds = new BoundingQuad(minX, minY, maxX, maxY);
            } else {
                cachedBounds = BoundingQuad.empty();
            }
        }
        return cachedBounds;
    }

    /**
     * Always inserts exactly two points, taken from the first two entries of each array, directly
     * after index. An index at or past the last point is clamped to the last point, which turns
     * the insert into an append. For example, with 5 points and index 1, points 2 to 4 move to 4
     * to 6 and the new points land at 2 and 3.
     */
    public final void insertPoints(int index, double[] xValues, double[] yValues) {
        if (index >= pointCount - 1) {
            index = pointCount - 1;
        }
        ensureCapacity(2);
        System.arraycopy(xs, index + 1, xs, index + 1 + 2, pointCount - index - 1);
        System.arraycopy(ys, index + 1, ys, index + 1 + 2, pointCount - index - 1);
        for (int k = 0; k < 2; k++) {
            xs[index + 1 + k] = xValues[k];
            ys[index + 1 + k] = yValues[k];
        }
        pointCount += 2;
        cachedPolygon = null;
        cachedBounds = null;
    }

    /**
     * Closed means there are at least two points and the last one exactly equals the first.
     */
    public final boolean isClosed() {
        if (pointCount > 1 && xs[pointCount - 1] == xs[0] && ys[pointCount - 1] == ys[0]) {
            return true;
        }
        return false;
    }

    /**
     * Accepts four points, or five when the fifth closes the path. The first four must form
     * axis-aligned edges that alternate vertical and horizontal, starting with either direction.
     * For example, (0,0) (10,0) (10,5) (0,5) passes the second test.
     */
    public final boolean isRectangle() {
        if (pointCount >= 4 && pointCount <= 5) {
            if (pointCount == 5 && !isClosed()) {
                return false;
            }
            if (xs[0] == xs[1] && ys[1] == ys[2] && xs[2] == xs[3] && ys[3] == ys[0]) {
                return true;
            }
            if (ys[0] == ys[1] && xs[1] == xs[2] && ys[2] == ys[3] && xs[3] == xs[0]) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Grows only when the extra points do not fit. For example, 128 slots holding 128 points with
     * one extra gives grow = 1 - 0 + 512 = 513, so the new arrays have 641 slots.
     */
    private void ensureCapacity(int extra) {
        if (pointCount + extra > xs.length) {
            int grow = extra - (xs.length - pointCount) + 512;
            double[] newXs = ArrayAllocator.newDoubleArray(pointCount + grow);
            System.arraycopy(xs, 0, newXs, 0, pointCount);
            xs = newXs;
            double[] newYs = ArrayAllocator.newDoubleArray(pointCount + grow);
            System.arraycopy(ys, 0, newYs, 0, pointCount);
            ys = newYs;
        }
    }

    /**
     * Does not change pointCount, so index should be below it for the point to count.
     */
    public final void setPoint(int index, double x, double y) {
        xs[index] = x;
        ys[index] = y;
        cachedPolygon = null;
        cachedBounds = null;
    }

    /**
     * Each coordinate is cast to int, which truncates toward zero. The same Polygon object is
     * returned until a mutator clears the cache.
     */
    public final Polygon toPolygon() {
        if (cachedPolygon == null) {
            int[] xInts = ArrayAllocator.newIntArray(pointCount);
            int[] yInts = ArrayAllocator.newIntArray(pointCount);
            for (int i = 0; i < pointCount; i++) {
                xInts[i] = (int) xs[i];
                yInts[i] = (int) ys[i];
            }
            cachedPolygon = new Polygon(xInts, yInts, pointCount);
        }
        return cachedPolygon;
    }

    /**
     * The Transform rewrites the first pointCount entries of the arrays in place.
     */
    public final void transform(Transform t) {
        t.transformPoints(xs, ys, pointCount);
        cachedPolygon = null;
        cachedBounds = null;
    }

    /**
     * Cached bounds are shifted by the same offsets rather than discarded, because translation
     * keeps the box's shape.
     */
    public final void translate(double dx, double dy) {
        for (int i = 0; i < pointCount; i++) {
            xs[i] += dx;
            ys[i] += dy;
        }
        cachedPolygon = null;
        if (cachedBounds != null) {
            cachedBounds = new BoundingQuad(cachedBounds.getMinX() + dx, cachedBounds.getMinY() + dy,
                    cachedBounds.getMaxX() + dx, cachedBounds.getMaxY() + dy);
        }
    }
}
