package com.adobe.acrobat.geometry;

import java.awt.geom.Path2D;

/**
 * Stand-in for the viewer library's missing class CommandPath: a path of points, each with its
 * command (1 move to, 2 line to, 3 curve point, 4 close), kept as a java.awt.geom.Path2D.
 */
public class CommandPath {
    private Path2D.Double path;
    private double[] curve = new double[4];
    private int curvePoints = 0;

    public CommandPath(int capacity) {
        path = new Path2D.Double(Path2D.WIND_NON_ZERO, Math.max(1, capacity));
    }

    public final void reset() {
        path.reset();
        curvePoints = 0;
    }

    public final void moveTo(double x, double y) {
        path.moveTo(x, y);
    }

    public final void lineTo(double x, double y) {
        path.lineTo(x, y);
    }

    public final void close() {
        path.closePath();
    }

    /** Adds a point with its command; three curve points in a row make one cubic segment. */
    public final void addPoint(short x, short y, byte command) {
        switch (command) {
        case 1:
            moveTo(x, y);
            break;
        case 2:
            lineTo(x, y);
            break;
        case 3:
            if (curvePoints < 2) {
                curve[curvePoints * 2] = x;
                curve[curvePoints * 2 + 1] = y;
                curvePoints++;
            } else {
                path.curveTo(curve[0], curve[1], curve[2], curve[3], x, y);
                curvePoints = 0;
            }
            break;
        default:
            close();
        }
    }
}
