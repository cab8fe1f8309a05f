package com.adobe.acrobat.geometry;

import java.util.Vector;

/**
 * Stand-in for the viewer library's missing class PathList: the subpaths (point paths) that make
 * up one path, with the fill rule it is painted with (0 nonzero winding, 1 even-odd).
 */
public class PathList extends Vector {
    private byte fillRule;

    public PathList(int capacity, byte fillRule) {
        super(Math.max(1, capacity));
        this.fillRule = fillRule;
    }
}
