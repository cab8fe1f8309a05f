/*
 * Holds drawing state for a path: stroke style, fill and stroke colors, an optional clip region,
 * an enabled flag and an ordered list of Transform segments. The segment list is created on first
 * add or insert. Each of the three segment mutators clears cachedPath, so anything cached from the
 * old list is dropped when the list changes.
 */
package com.adobe.acrobat.geometry;

import com.adobe.acrobat.font.ColorSample;
import java.util.Vector;

public final class PathState implements Cloneable {
    PathState parent = null;
    public LineStyle strokeStyle;
    public ColorSample fillColor;
    public ColorSample strokeColor;
    public Vector segments;
    public RectangleRegion clipRegion;
    public boolean enabled;
    Transform cachedPath;

    public PathState() {
        strokeStyle = new LineStyle();
        fillColor = ColorSample.DEFAULT;
        strokeColor = ColorSample.DEFAULT;
        segments = null;
        clipRegion = null;
        cachedPath = null;
        enabled = false;
    }

    public final void addSegment(Transform transform) {
        if (segments == null) {
            segments = new Vector(10);
        }
        segments.addElement(transform);
        cachedPath = null;
    }

    public final void insertSegment(Transform transform) {
        if (segments == null) {
            segments = new Vector(10);
        }
        segments.insertElementAt(transform, 0);
        cachedPath = null;
    }

    /**
     * Expects at least one segment, which means addSegment or insertSegment has already created
     * the list.
     */
    public final void removeFirstSegment() {
        segments.removeElementAt(0);
        cachedPath = null;
    }
}
