package com.adobe.acrobat.colormodel;

import com.adobe.acrobat.font.ColorSample;

import java.awt.image.ColorModel;

/**
 * Stand-in for the viewer library's missing class ColorSpace: the base of the viewer's PDF color
 * spaces, which are also AWT color models of their decoded pixels (32-bit ARGB). It keeps the
 * parameters the space was built from; a subclass gives the ARGB value of a color
 * (getArgbFromArray) and its AWT model. Mask spaces have one component, indexed ones one index,
 * the others three.
 */
public abstract class ColorSpace extends ColorModel {
    protected ColorModelParams params;

    protected ColorSpace(ColorModelParams params) {
        super(32);
        this.params = params;
    }

    public abstract ColorModel getColorModel();

    /** The ARGB value of a color given by its components (0 to 1). */
    public abstract int getArgbFromArray(float[] components);

    public final ColorModelParams getParams() {
        return params;
    }

    public final int getType() {
        return params.getType();
    }

    public final int getBitsPerComponent() {
        return params.getBitsPerComponent();
    }

    public int getNumComponents() {
        return isMask() || getType() >= 20 ? 1 : 3;
    }

    public boolean isMask() {
        return false;
    }

    public ColorSpace copy() {
        return params.createColorSpace();
    }

    public ColorSample getMaskColor() {
        return null;
    }

    /** Sets the color a mask paints with; false when nothing changed (only masks have one). */
    public boolean setMaskColor(ColorSample color) {
        return false;
    }

    /** The ARGB value of a one-component color (0 to 1). */
    public int getArgbAt(float value) {
        return getArgbFromArray(new float[] { value });
    }

    /** Turns n pixels of 8-bit components into ARGB values. */
    public void toArgbPixels(byte[] in, int inOffset, int[] out, int outOffset, int n) {
        int count = getNumComponents();
        float[] components = new float[count];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < count; j++)
                components[j] = (in[inOffset++] & 0xff) / 255.0f;
            out[outOffset + i] = getArgbFromArray(components);
        }
    }

    /** Turns n mask samples into alpha values (unchanged here; masks map them). */
    public void maskBytes(byte[] mask, int maskOffset, byte[] dest, int destOffset, int n) {
        System.arraycopy(mask, maskOffset, dest, destOffset, n);
    }

    public int getAlpha(int pixel) {
        return pixel >>> 24;
    }

    public int getRed(int pixel) {
        return (pixel >> 16) & 0xff;
    }

    public int getGreen(int pixel) {
        return (pixel >> 8) & 0xff;
    }

    public int getBlue(int pixel) {
        return pixel & 0xff;
    }
}
