package com.adobe.acrobat.colormodel;

import java.awt.image.ColorModel;

import com.adobe.image.ArrayAllocator;

/**
 * A color space that represents colors expressed as three intensity values:
 * red, green, and blue.
 */
public final class DeviceRgbColorModel
    extends ColorSpace
{

    /**
     * Mapping tables for converting input color component values
     * to 8-bit RGB values.
     */
    private byte[] redTable, greenTable, blueTable;

    /**
     * <code>true</code> for the inverted DeviceRGB color space.
     * <code>false</code> for the standard DeviceRGB color space.
     */
    private boolean isInvertedFlag = false;

    /**
     * The standard DeviceRGB color space.
     */
    public static final ColorSpace normal = new DeviceRgbColorModel();

    /**
     * The DeviceRGB color space flagged as inverted.
     */
    public static final ColorSpace inverted;

    static {
        // The inverted instance differs from the normal one only in this flag, so both share the
        // identity decode and no mapping tables.
        DeviceRgbColorModel c = new DeviceRgbColorModel();
        c.isInvertedFlag = true;
        inverted = c;
    }

    /**
     * Constructs a default DeviceRGB color model.
     */
    public DeviceRgbColorModel() {
        // Parameters of type 0 carry no decode array, so the default model keeps null tables and
        // passes bytes straight through.
        this(new ColorModelParams(0));
    }

    /**
     * Constructs a new DeviceRGB color model based on the given parameters.
     */
    public DeviceRgbColorModel (ColorModelParams params) {
        super(params);

        // Establish the decode map.
        float[] decode = params.getDecode();
        // An absent, short or identity decode array leaves all three tables null, which
        // toArgbPixels reads as "no decode needed". Only the red table is tested there, so the
        // three tables must always be built together.
        if (decode == null || decode.length < 6 ||
            (decode[0] == 0.0f && decode[1] == 1.0f &&
             decode[2] == 0.0f && decode[3] == 1.0f &&
             decode[4] == 0.0f && decode[5] == 1.0f))
            return;

        // Build the red mapping table.
        this.redTable = ArrayAllocator.newByteArray(256);
        // Each entry maps a sample i to round(255*d0 + i*(d1-d0)), clamped to 0..255. For decode
        // [1 0] this gives 255 - i, an inverted channel.
        float f0 = decode[0];
        float scale = decode[1] - f0;
        for (int i = 0; i < 256; i++)
            this.redTable[i] = (byte) Math.max(0, Math.min(255, Math.round(f0 * 255.0f + i * scale)));

        // Build the green mapping table.
        this.greenTable = ArrayAllocator.newByteArray(256);
        f0 = decode[2];
        scale = decode[3] - f0;
        for (int i = 0; i < 256; i++)
            this.greenTable[i] = (byte) Math.max(0, Math.min(255, Math.round(f0 * 255.0f + i * scale)));

        // Build the blue mapping table.
        this.blueTable = ArrayAllocator.newByteArray(256);
        f0 = decode[4];
        scale = decode[5] - f0;
        for (int i = 0; i < 256; i++)
            this.blueTable[i] = (byte) Math.max(0, Math.min(255, Math.round(f0 * 255.0f + i * scale)));

    }

    /**
     * Tells whether this <code>ColorSpace</code> represents the extra
     * inverted DeviceRGB colorspace.
     */
    public final boolean isInverted() {
        return this.isInvertedFlag;
    }

    /**
     * Returns an array containing the default color component values
     * for this color space.
     */
    public final float[] getDefaultColor() {
        float[] c = new float[3];
        c[0] = 0.0f;
        c[1] = 0.0f;
        c[2] = 0.0f;
        return c;
    }

    /**
     * Returns an appropriate AWT <code>ColorModel</code> for this
     * <code>ColorSpace</code>.
     * <p>
     * Device color spaces always return the same <code>ColorModel</code>
     * object, the default RGB color model.
     */
    public final ColorModel getColorModel() {
        return ColorModel.getRGBdefault();
    }

    /**
     * Converts color component values for this color space
     * into 32-bit ARGB packed pixel data.
     */
    public final int getRGB(float r, float g, float b) {
        // Components are taken as 0..1, scaled by 255, rounded and clamped, with opaque alpha. For
        // example, r=0.5 rounds to 128, giving 0xFF800000 when g and b are zero.
        return (  255
                  << 24) + ( Math.max(0, Math.min( 255, Math.round(r * 255)))
                             << 16) + ( Math.max(0, Math.min( 255, Math.round(g * 255)))
                                        << 8) + Math.max(0, Math.min( 255, Math.round(b * 255)));
    }

    /**
     * Converts the given pixel values into 32-bit ARGB packed pixel data.
     * This is the fastest way to perform the conversion.
     *
     * @param inColors  the input pixel data in one of this color space's formats.
     * @param inOffset  the offset of the first pixel in <code>inColors</code>.
     * @param outColors the output array to fill with 32-bit ARGB data.
     * @param outOffset the offset of the first pixel in <code>outColors</code>.
     * @param n         the number of source pixels to convert.
     */
    public final void toArgbPixels (
        byte[] inColors,
        int inOffset,
        int[] outColors,
        int outOffset,
        int n)
    {
        // The last* values start at -1, which no unsigned byte can equal, so the first pixel is
        // never taken from the repeat cache.
        int outColor = 0;
        int lastR = 0;
        int lastG = 0;
        int lastB = 0;
        int last = 0;
        lastR = lastG = lastB = -1;

        // Fetch the mask tolerance range, if any.
        int[] range = this.params.getMaskRange();

        // Each pixel consumes three bytes of inColors, so the input must hold at least inOffset +
        // 3*n bytes and the output outOffset + n ints.
        for (int i = 0; i < n; i++) {

            // Get the next color component values.
            int r = (int) inColors[inOffset++] & 0xff;
            int g = (int) inColors[inOffset++] & 0xff;
            int b = (int) inColors[inOffset++] & 0xff;

            // Special optimization for strings of identical colors.
            if (r == lastR && g == lastG && b == lastB) {
                // A run of identical colors reuses the previous result, whether it was masked (0)
                // or decoded.
                outColors[outOffset + i] = last;
                continue;
            }

            // Compute the 32-bit ARGB value for this pixel.

            // First check if the color is within the mask threshold.
            if (range != null && range[0] <= r && r <= range[1] &&
                range[2] <= g && g <= range[3] &&
                range[4] <= b && b <= range[5]) {
                // A color inside the mask range on all three channels becomes fully transparent
                // (0). The range is compared against raw samples, before any decoding.
                lastR = r;
                lastG = g;
                lastB = b;
                last = 0;
                outColor = 0;
            }

            // Next, apply the decode tables if present.
            else if (this.redTable != null) {
                lastR = r;
                lastG = g;
                lastB = b;
                last = (  255
                          << 24) + ((this.redTable[r] & 0xff)
                                    << 16) + ((this.greenTable[g] & 0xff)
                                              << 8) + (this.blueTable[b] & 0xff);
                outColor = last;
            }

            // Finally, handle the case of no decode table.
            else {
                lastR = r;
                lastG = g;
                lastB = b;
                // The constant is 0xFF000000, an opaque alpha over the undecoded samples.
                outColor = -16777216 + (r << 16) + (g << 8) + b;
                last = outColor;
            }

            outColors[outOffset + i] = outColor;
        }
    }

    /**
     * Converts the given array of color component values
     * into a 32-bit ARGB packed pixel value.
     */
    public final int getArgbFromArray(float[] c) {
        // Any components past the third are ignored.
        if (c.length >= 3)
            return getRGB(c[0], c[1], c[2]);
        throw new RuntimeException("DeviceRGBColorModel.getRGB(c[]) -- arrayToShort");
    }


    /**
     * Returns a string identifying this color model.
     */
    public final String toString() { return "DeviceRGB"; }
}
