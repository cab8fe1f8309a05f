package com.adobe.acrobat.colormodel;

import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;

import com.adobe.acrobat.font.ColorSample;
import com.adobe.image.ArrayAllocator;

/**
 * A color space for image masks: each sample value maps to an alpha
 * value, and all samples are painted in a single mask color.
 */
public final class ImageMaskColorModel
    extends ColorSpace
{

    /**
     * Alpha values for all possible 8-bit mask values.
     */
    private byte[] alphaTable;

    /**
     * <code>true</code> if the <code>alphaTable</code> is the identity table.
     */
    private boolean identityAlpha;

    /**
     * The mask color for this <code>ImageMaskColorModel</code>.
     */
    private ColorSample maskColor;

    /**
     * Concrete color model used by the AWT imaging code.
     * Always an instance of <code>IndexColorModel</code>.
     */
    private ColorModel cachedModel;


    /**
     * Builds a simple image mask color model.
     */
    public ImageMaskColorModel (byte b) {
        // The byte argument is ignored; only the parameter type 7 matters.
        this(new ColorModelParams(7));
    }

    /**
     * Builds a default image mask color model.
     */
    public ImageMaskColorModel() {
        this(new ColorModelParams(9));
    }

    /**
     * Builds a new image mask color model with the given parameters.
     */
    public ImageMaskColorModel (ColorModelParams params) {
        super(params);

        // Fetch the decode array for the mask.
        float[] decode = params.getDecode();

        // Allocate the alpha table.
        this.alphaTable = ArrayAllocator.newByteArray(256);

        // Establish the linear alpha map.
        float b = 0.0f;
        // Without a decode array, b=0 and m=1, so sample i gives alpha 255-i. Under that default a
        // sample of 0 is fully opaque.
        float m = 1.0f;
        if (decode != null && decode.length >= 2) {
            b = decode[0];
            m = decode[1] - decode[0];
        }

        // Fill in the alpha table according to the decode array.
        float t = b * 255.0f;
        this.identityAlpha = true;
        for (int i = 0; i < 256; i++) {
            // Each alpha is 255 minus the clamped round(255*b + i*m). For example, a decode of [1
            // 0] gives b=1 and m=-1, so alpha equals i.
            this.alphaTable[i] = (byte) (255 - Math.max(0, Math.min(255, Math.round(t + i * m))));
            // The identity flag lets maskBytes skip the lookup altogether and just copy.
            if ((this.alphaTable[i] & 0xff) != i)
                this.identityAlpha = false;
        }

        // Set up the mask color.
        setMaskColor(ColorSample.DEFAULT);
    }

    /**
     * Returns <code>true</code> for image mask color models.
     */
    public final boolean isMask() { return true; }

    /**
     * Returns the 8-bit alpha value for the given sample value.
     */
    public final int getAlpha (int value) {
        return this.alphaTable[value & 255] & 255;
    }

    /**
     * Returns a default image mask color model with this model's mask color.
     */
    public final ColorSpace copy() {
        // The copy uses the default parameters, so its alpha table does not follow this model's
        // decode array; only the mask color is carried over.
        ImageMaskColorModel model = new ImageMaskColorModel();
        model.setMaskColor(this.maskColor);
        return model;
    }

    /**
     * Returns the 8-bit blue value for the given pixel value.
     */
    public final int getBlue (int p) {
        return this.maskColor.getBlue();
    }

    /**
     * Returns the 8-bit green value for the given pixel value.
     */
    public final int getGreen (int p) {
        return this.maskColor.getGreen();
    }

    /**
     * Returns the mask color model as an AWT <code>ColorModel</code> object.
     */
    public final ColorModel getColorModel() {
        // The cache is cleared by setMaskColor, so a color change always rebuilds the model.
        if (this.cachedModel != null)
            return this.cachedModel;

        // Assign the default mask color if none was specified.
        if (this.maskColor == null)
            this.maskColor = ColorSample.DEFAULT;

        // Create the corresponding indexed color model.
        byte[] reds = ArrayAllocator.newByteArray(256);
        byte[] greens = ArrayAllocator.newByteArray(256);
        byte[] blues = ArrayAllocator.newByteArray(256);
        int mc = this.maskColor.getRGB();
        // All 256 entries share the mask color and differ only in alpha.
        byte r = (byte) (mc >>> 16);
        byte g = (byte) (mc >>> 8);
        byte b = (byte) mc;
        for (int i = 0; i < 256; i++) {
            reds[i] = r;
            greens[i] = g;
            blues[i] = b;
        }
        this.cachedModel = new IndexColorModel(8, 256, reds, greens, blues, this.alphaTable);

        return this.cachedModel;
    }

    /**
     * Obtains the mask color for this image mask color model.
     */
    public final ColorSample getMaskColor() {
        return this.maskColor;
    }

    /**
     * Returns the 32-bit ARGB value for the given pixel value.
     */
    public final int getRGB (int p) {
        return ((this.alphaTable[p & 255] & 255) << 24) +
            (this.maskColor.getRGB() & 0xffffff);
    }

    /**
     * Returns the 32-bit ARGB pixel data for the given 1-byte component array.
     */
    public final int getArgbFromArray (float[] c) {
        if (c.length > 0)
            return getArgbAt(c[0]);
        throw new RuntimeException("ImageMaskColorModel.getRGB(c[]) -- arrayToShort");
    }

    /**
     * Returns the 8-bit red value for the given pixel value.
     */
    public final int getRed (int p) {
        return this.maskColor.getRed();
    }

    /**
     * Sets a new mask color for this image mask color model.
     *
     * @return <code>true</code> if the mask color changed.
     */
    public final boolean setMaskColor (ColorSample maskColor) {
        // A null argument throws here. Setting an equal color keeps the cached model.
        boolean flag = !maskColor.equals(this.maskColor);
        if (flag) {
            this.maskColor = maskColor;
            this.cachedModel = null;
        }
        return flag;
    }

    /**
     * Applies the alpha table to the given byte array.
     * For an identity table the bytes are only copied.
     */
    public final void maskBytes (
        byte[] mask,
        int maskOffset,
        byte[] dest,
        int destOffset,
        int n)
    {
        // Source and destination may be the same array. In-place table lookup works because each
        // byte is read before it is written.
        if (!this.identityAlpha)
            while (n-- > 0)
                dest[destOffset++] = this.alphaTable[0xff & mask[maskOffset++]];
        else if (mask != dest || maskOffset != destOffset)
            System.arraycopy(mask, maskOffset, dest, destOffset, n);
    }

    /**
     * Returns a string identifying this colorspace.
     */
    public final String toString() { return "ImageMask"; }

}
