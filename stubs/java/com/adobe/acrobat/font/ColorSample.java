package com.adobe.acrobat.font;

import com.adobe.acrobat.colormodel.ColorSpace;
import com.adobe.acrobat.colormodel.DeviceRgbColorModel;

import java.awt.Color;
import java.util.Arrays;

/**
 * Stand-in for the viewer library's missing class ColorSample: a color given by its components
 * (0 to 1) in a color space; DEFAULT is DeviceRGB black.
 */
public class ColorSample {
    public static final ColorSample DEFAULT = new ColorSample(DeviceRgbColorModel.normal, new float[] { 0f, 0f, 0f });

    private ColorSpace colorSpace;
    private float[] components;

    public ColorSample(ColorSpace colorSpace, float[] components) {
        this.colorSpace = colorSpace;
        this.components = components;
    }

    public final ColorSpace getColorSpace() {
        return colorSpace;
    }

    public final float[] getComponents() {
        return components;
    }

    /** The color as 32-bit ARGB. */
    public final int getRGB() {
        return colorSpace.getArgbFromArray(components);
    }

    public final int getRed() {
        return (getRGB() >> 16) & 0xff;
    }

    public final int getGreen() {
        return (getRGB() >> 8) & 0xff;
    }

    public final int getBlue() {
        return getRGB() & 0xff;
    }

    public final Color toColor() {
        return new Color(getRGB(), true);
    }

    public final boolean equals(Object object) {
        if (!(object instanceof ColorSample))
            return false;
        ColorSample other = (ColorSample) object;
        return other.colorSpace == colorSpace && Arrays.equals(other.components, components);
    }

    public final int hashCode() {
        return Arrays.hashCode(components);
    }
}
