/*
 * Holds stroke parameters: width, cap, join, miter limit, and a dash pattern with its phase. There
 * are no setters, and the dash array is cloned both when it comes in and when it goes out. So a
 * caller cannot change a style's pattern through the array it passed or the one it received.
 */
package com.adobe.acrobat.geometry;

public final class LineStyle {
    private double width;
    private int cap;
    private int join;
    private double miterLimit;
    private double[] dashArray;
    private double dashPhase;

    public LineStyle() {
        // Defaults are cap 0, join 0, miter limit 10, width 1, no dash array and phase 0.
        this(0, 0, 10.0D, 1.0D, null, 0.0D);
    }

    public LineStyle(double width) {
        this(0, 0, 10.0D, width, null, 0.0D);
    }

    /**
     * Width comes fourth in this argument list, after the miter limit, not first.
     */
    public LineStyle(int cap, int join, double miterLimit, double width, double[] dashArray, double dashPhase) {
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.width = width;
        this.dashPhase = dashPhase;
        if (dashArray != null) {
            this.dashArray = dashArray.clone();
        } else {
            this.dashArray = null;
        }
    }

    final int getJoin() {
        return join;
    }

    public final double[] getDashArray() {
        if (dashArray != null) {
            return dashArray.clone();
        }
        return null;
    }

    public final double getDashPhase() {
        return dashPhase;
    }

    final int getCap() {
        return cap;
    }

    final double getMiterLimit() {
        return miterLimit;
    }

    public final double getWidth() {
        return width;
    }
}
