package com.adobe.acrobat.colormodel;

import com.adobe.acrobat.geometry.DoublePoint;
import com.adobe.acrobat.geometry.Transform;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Stand-in for the viewer library's missing class PointEnumerator: the sixteen control points of
 * a patch and of every patch linked after it, each moved by the transform (copies; the patches
 * keep theirs).
 */
final class PointEnumerator implements Enumeration {
    private CoonsPatch patch;
    private int index = 0;
    private Transform transform;

    PointEnumerator(CoonsPatch patch, Transform transform) {
        this.patch = patch;
        this.transform = transform;
    }

    public final boolean hasMoreElements() {
        return patch != null;
    }

    public final Object nextElement() {
        if (patch == null)
            throw new NoSuchElementException();
        DoublePoint p = patch.controlPoints[index];
        DoublePoint result = new DoublePoint(p.x, p.y);
        if (transform != null)
            result.transform(transform);
        if (++index == patch.controlPoints.length) {
            index = 0;
            patch = patch.next;
        }
        return result;
    }
}
