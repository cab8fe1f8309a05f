/*
 * Represents an area as a Vector of AWT rectangles. Equality is element by element in order. The
 * region converts to a PathList of closed five-point PointPaths or to a rectangle array. subtract
 * builds a new region rather than changing this one: rectangles that miss the removed area are
 * carried over as they are, and those that overlap it are replaced by strips around the overlap.
 */
package com.adobe.acrobat.geometry;

import java.awt.Rectangle;
import java.util.Vector;

/**
 * A region made up of a set of rectangles.
 */
public final class RectangleRegion extends Vector {

    public RectangleRegion() {
    }

    public RectangleRegion(Rectangle rectangle) {
        if (rectangle != null && !rectangle.isEmpty()) {
            addElement(rectangle);
        }
    }

    /**
     * Two regions are equal when they hold equal rectangles in the same order.
     */
    public final boolean equals(Object o) {
        // The instanceof test also returns false for null before any fields are read.
        if (!(o instanceof RectangleRegion)) {
            return false;
        }
        if (o == this) {
            return true;
        }
        RectangleRegion vector = (RectangleRegion) o;
        if (elementCount != vector.elementCount) {
            return false;
        }
        for (int i = 0; i < elementCount; i++) {
            if (!elementData[i].equals(vector.elementData[i])) {
                return false;
            }
        }
        return true;
    }

    final PathList toPathList() {
        // Each rectangle becomes a closed five-point PointPath, in region order.
        PathList pathList = new PathList(elementCount, (byte) 0);
        for (int i = 0; i < elementCount; i++) {
            pathList.addElement(new PointPath((Rectangle) elementData[i]));
        }
        return pathList;
    }

    public final Rectangle[] toRectangles() {
        Rectangle[] rectangles = new Rectangle[elementCount];
        for (int i = 0; i < elementCount; i++) {
            // The array holds the region's own Rectangle objects, so changing one changes the
            // region.
            rectangles[i] = (Rectangle) elementData[i];
        }
        return rectangles;
    }

    /**
     * Subtracts a rectangle from this region.
     * Returns a new region without the rectangle, or this region when the rectangle is null or empty.
     */
    public final RectangleRegion subtract(Rectangle rectangle) {
        // For each overlapping rectangle, up to four strips are added. Top and bottom strips span
        // the full source width, and left and right strips span the full source height, so the
        // side strips share corner area with the top and bottom ones. For example, source
        // (0,0,10,10) minus (2,2,4,4) gives top (0,0,10,2), bottom (0,6,10,4), left (0,0,2,10) and
        // right (6,0,4,10).
        if (rectangle != null && !rectangle.isEmpty()) {
            RectangleRegion result = new RectangleRegion();
            for (int i = 0; i < elementCount; i++) {
                Rectangle source;
                if ((source = (Rectangle) elementData[i]).intersects(rectangle)) {
                    Rectangle overlap = source.intersection(rectangle);
                    if (source.y < overlap.y) {
                        result.addElement(new Rectangle(source.x, source.y, source.width,
                                overlap.y - source.y));
                    }
                    if (source.y + source.height > overlap.y + overlap.height) {
                        result.addElement(new Rectangle(source.x, overlap.y + overlap.height, source.width,
                                source.y + source.height - (overlap.y + overlap.height)));
                    }
                    if (source.x < overlap.x) {
                        result.addElement(new Rectangle(source.x, source.y, overlap.x - source.x,
                                source.height));
                    }
                    if (source.x + source.width > overlap.x + overlap.width) {
                        result.addElement(new Rectangle(overlap.x + overlap.width, source.y,
                                source.x + source.width - (overlap.x + overlap.width), source.height));
                    }
                }
                else {
                    // Rectangles that only touch the removed area at an edge do not intersect it,
                    // so the same object is kept.
                    result.addElement(source);
                }
            }
            return result;
        }
        return this;
    }
}
