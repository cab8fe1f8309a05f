package com.adobe.acrobat.colormodel;

/**
 * Stand-in for the viewer library's missing class ColorModelParams: what a color space is built
 * from: its family code (0 DeviceRGB, 7 and 9 image masks, 20 and above indexed), the bits per
 * component (8 unless set), and the optional decode array, indexed base space, high value,
 * lookup table and mask range (none unless given).
 */
public class ColorModelParams {
    private int type;
    private int bitsPerComponent = 8;
    private float[] decode;
    private ColorSpace baseColorSpace;
    private int highValue = 255;
    private byte[] lookupTable;
    private int[] maskRange;

    public ColorModelParams(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public final int getBitsPerComponent() {
        return bitsPerComponent;
    }

    public final void setBitsPerComponent(int bits) {
        bitsPerComponent = bits;
    }

    public final float[] getDecode() {
        return decode;
    }

    public final ColorSpace getBaseColorSpace() {
        return baseColorSpace;
    }

    public final int getHighValue() {
        return highValue;
    }

    public final byte[] getLookupTable() {
        return lookupTable;
    }

    public final int[] getMaskRange() {
        return maskRange;
    }

    /** A color space of this family made from these parameters. */
    public final ColorSpace createColorSpace() {
        if (type >= 20)
            return new IndexedColorModel(this);
        if (type == 7 || type == 9)
            return new ImageMaskColorModel(this);
        return new DeviceRgbColorModel(this);
    }
}
