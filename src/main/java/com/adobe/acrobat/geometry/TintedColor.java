/*
 * A Color that keeps the packed ARGB int it was built from and answers getRGB, hashCode and the
 * four channel getters directly from that int. brighter and darker take the adjusted RGB from
 * Color but keep this color's alpha byte, and return a new TintedColor.
 */
package com.adobe.acrobat.geometry;

import java.awt.Color;

public final class TintedColor extends Color {
    private int rgb;

    public TintedColor(int rgb) {
        // Color(int) builds an opaque color, while getAlpha still reports the top byte of the
        // stored int.
        super(rgb);
        this.rgb = rgb;
    }

    public final Color brighter() {
        int alpha = rgb & 0xff000000;
        return new TintedColor(alpha + (super.brighter().getRGB() & 0xffffff));
    }

    public final Color darker() {
        int alpha = rgb & 0xff000000;
        return new TintedColor(alpha + (super.darker().getRGB() & 0xffffff));
    }

    public final int getAlpha() {
        return rgb >>> 24;
    }

    public final int getBlue() {
        return rgb & 0xff;
    }

    public final int getGreen() {
        return (rgb >> 8) & 0xff;
    }

    public final int getRGB() {
        return rgb;
    }

    public final int getRed() {
        return (rgb >> 16) & 0xff;
    }

    public final int hashCode() {
        return rgb;
    }
}
