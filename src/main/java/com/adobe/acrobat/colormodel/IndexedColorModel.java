package com.adobe.acrobat.colormodel;

import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;

import com.adobe.image.ArrayAllocator;

/**
 * This color model uses a lookup table indexed by the pixel value.
 * This lookup table specifies a color value for that index.
 * In addition, a simple linear scaling can be applied to the index value
 * prior to table lookup by the use of the <STRONG>Decode</STRONG>
 * array in the PDF specification.
 */
public final class IndexedColorModel
    extends ColorSpace
{

    /**
     * Color table sizes. The tables will be stored at an appropriate
     * "index size" for an AWT <code>IndexColorModel</code>, as well
     * as in expanded form for rapid lookup.
     */
    private int size;

    /**
     * Alpha values for the indexed colors.
     */
    private byte[] alphaTable;

    /**
     * Red values for the indexed colors.
     */
    private byte[] redTable;

    /**
     * Green values for the indexed colors.
     */
    private byte[] greenTable;

    /**
     * Blue values for the indexed colors.
     */
    private byte[] blueTable;

    /**
     * ARGB values for the indexed colors.
     */
    private int[] argbTable;

    /**
     * Actual color model used by the AWT imaging code.
     * Always an instance of <code>IndexColorModel</code>.
     */
    private ColorModel cachedModel;


    /**
     * Builds a default indexed color model.
     */
    public IndexedColorModel() {
        this(new ColorModelParams(20));
    }

    /**
     * Builds a new indexed color model with the given parameters.
     */
    public IndexedColorModel (ColorModelParams params) {
        super(params);

        int b = params.getBitsPerComponent();
        float[] decode = params.getDecode();
        int hival = params.getHighValue();
        ColorSpace base = params.getBaseColorSpace();
        byte[] lookup = params.getLookupTable();
        int[] mask = params.getMaskRange();

        // Scale down the mask range to the sample size if needed.
        if (mask != null && b != 8)
            for (int i = 0; i < 2; i++)
                mask[i] >>>= 8 - b;

        // We're done here if we don't have a base color model.
        if (base == null)
            return;

        // The color count is one more than the high value, at most 256.
        hival++;
        // A high value above 255 is clamped so the table never exceeds 8-bit indexing.
        if (hival > 256)
            hival = 256;

        // Allocate the unexpanded arrays.
        byte[] alpha = ArrayAllocator.newByteArray(hival);
        byte[] red = ArrayAllocator.newByteArray(hival);
        byte[] green = ArrayAllocator.newByteArray(hival);
        byte[] blue = ArrayAllocator.newByteArray(hival);
        int[] argb = ArrayAllocator.newIntArray(hival);

        int numComps = base.getNumComponents();

        // Separate the color component data into RGB components
        // using the base color space.
        int pos = 0;
        for (int i = 0; i < hival; i++) {
            // The base color is packed one byte per component under a leading 0xff. A lookup table
            // that runs short fills the missing components with 0.
            int col = 0xff;
            for (int j = 0; j < numComps; j++) {
                col <<= 8;
                if (pos < lookup.length)
                    col |= 0xff & lookup[pos++];
            }

            // Apply the mask, if applicable.
            if (mask != null && mask[0] <= i && i <= mask[1]) {
                // Masked indices become fully transparent black, in the ARGB entry and in every
                // channel table.
                argb[i] = 0;
                alpha[i] = red[i] = green[i] = blue[i] = 0;
                continue;
            }

            argb[i] = base.getRGB(col);
            alpha[i] = (byte) (argb[i] >> 24);
            red[i] = (byte) (argb[i] >>> 16);
            green[i] = (byte) (argb[i] >>> 8);
            blue[i] = (byte) argb[i];
        }

        // If the lookup size requires expansion or scaling, we have to jump through hoops.
        if (b < 8)
            this.size = 1 << b;
        else
            this.size = 256;
        // An expanded table is needed when the sample range cannot index every color, or when a
        // non-identity decode remaps indices.
        if (this.size < hival ||
            (decode != null && decode.length >= 2 &&
             !(decode[0] == 0.0f && decode[1] == this.size - 1))) {

            this.alphaTable = ArrayAllocator.newByteArray(this.size);
            this.redTable = ArrayAllocator.newByteArray(this.size);
            this.greenTable = ArrayAllocator.newByteArray(this.size);
            this.blueTable = ArrayAllocator.newByteArray(this.size);
            this.argbTable = ArrayAllocator.newIntArray(this.size);

            // Scale the decode map into the unexpanded range...
            float b0 = 0;
            // With no decode array, m=size-1 makes source equal i, an identity mapping before
            // clamping.
            float m = this.size - 1;
            if (decode != null) {
                b0 = decode[0];
                m = decode[1] - b0;
            }

            // ...and use the adjusted values to copy to the expanded table.
            for (int i = 0; i < this.size; i++) {
                // Index i maps to round(b0 + i*m/(size-1)), clamped to 0..hival-1. For example,
                // with size 4 and decode [3 0], i=0 maps to 3 and i=3 maps to 0.
                int source = Math.max(0, Math.min(hival - 1, Math.round(b0 + i * m / (this.size - 1))));
                this.alphaTable[i] = alpha[source];
                this.redTable[i] = red[source];
                this.greenTable[i] = green[source];
                this.blueTable[i] = blue[source];
                this.argbTable[i] = argb[source];
            }
        }

        // Otherwise, we can use the unexpanded table more or less directly.
        else {

            // Try to allocate a table that is just the right size.
            while (this.size >= hival + hival)
                this.size >>= 1;

            // Use the unexpanded arrays directly if their size is right.
            if (this.size == hival) {
                // The arrays are used directly only when hival is already a power of two.
                // Otherwise the entries past hival stay zero, which is transparent black.
                this.alphaTable = alpha;
                this.redTable = red;
                this.greenTable = green;
                this.blueTable = blue;
                this.argbTable = argb;
                return;
            }

            // Otherwise, allocate tables of the power-of-two size.
            this.alphaTable = ArrayAllocator.newByteArray(this.size);
            this.redTable = ArrayAllocator.newByteArray(this.size);
            this.greenTable = ArrayAllocator.newByteArray(this.size);
            this.blueTable = ArrayAllocator.newByteArray(this.size);
            this.argbTable = ArrayAllocator.newIntArray(this.size);

            // Copy over the leading color values.
            System.arraycopy(alpha, 0, this.alphaTable, 0, hival);
            System.arraycopy(red, 0, this.redTable, 0, hival);
            System.arraycopy(green, 0, this.greenTable, 0, hival);
            System.arraycopy(blue, 0, this.blueTable, 0, hival);
            System.arraycopy(argb, 0, this.argbTable, 0, hival);
        }
    }

    /**
     * Builds a new <code>IndexedColorModel</code> from the contents
     * of an existing AWT color model.
     *
     * @param model the existing color model; presumably an <code>IndexColorModel</code>.
     * @return a new indexed color model.
     */
    public static IndexedColorModel fromColorModel (ColorModel model) {

        // Non-indexed color models yield a default indexed color model.
        IndexedColorModel indexModel = new IndexedColorModel();
        // Non-indexed input yields a model built from type-20 defaults; nothing is copied from the
        // input model.
        if (!(model instanceof IndexColorModel))
            return indexModel;

        // Allocate new arrays for the color component data.
        IndexColorModel icm = (IndexColorModel) model;
        indexModel.size = Integer.highestOneBit(Math.max(1, icm.getMapSize() * 2 - 1));
        indexModel.alphaTable = ArrayAllocator.newByteArray(indexModel.size);
        indexModel.redTable = ArrayAllocator.newByteArray(indexModel.size);
        indexModel.greenTable = ArrayAllocator.newByteArray(indexModel.size);
        indexModel.blueTable = ArrayAllocator.newByteArray(indexModel.size);
        icm.getAlphas(indexModel.alphaTable);
        icm.getReds(indexModel.redTable);
        icm.getGreens(indexModel.greenTable);
        icm.getBlues(indexModel.blueTable);

        // Fill in the ARGB color table.
        indexModel.argbTable = ArrayAllocator.newIntArray(indexModel.size);
        for (int i = 0; i < indexModel.size; i++)
            indexModel.argbTable[i] = ((indexModel.alphaTable[i] & 0xff) << 24) +
                ((indexModel.redTable[i] & 0xff) << 16) +
                ((indexModel.greenTable[i] & 0xff) << 8) +
                (indexModel.blueTable[i] & 0xff);

        return indexModel;
    }

    /**
     * Returns the 8-bit alpha value for the given index value.
     */
    public final int getAlpha (int i) {
        // Pixel values are masked with size-1, which assumes size is a power of two. Higher bits
        // wrap around instead of failing.
        int mask = this.size - 1;
        return this.alphaTable[i & mask] & 0xff;
    }

    /**
     * Returns the base color space components, scaled to 0..1,
     * for the given index.
     */
    public final float[] getNormalizedComponents (float index) {

        // Fetch the base color model and lookup table.
        ColorSpace base = this.params.getBaseColorSpace();
        byte[] table = this.params.getLookupTable();
        int n = base.getNumComponents();

        // Simplest lookup...
        int i = (int) index;

        // Make sure the index is within range.
        if (i >= table.length / n)
            i = table.length / n - 1;
        if (i < 0)
            i = 0;

        // Set up to pull out the correct recipe for the color.
        float[] c = new float[n];
        int p = i * n;

        // Unscale the color component values.
        for (i = 0; i < n; i++)
            c[i] = (float) ((0xff & table[p++]) / 255.0);
        return c;
    }

    /**
     * Returns the base color space of this indexed color space.
     */
    public final ColorSpace getBaseColorModel() {
        return this.params.getBaseColorSpace();
    }

    /**
     * Returns an array containing the default color component values
     * for this color space.
     */
    public final float[] getDefaultColor() {
        float[] c = new float[1];
        c[0] = 0.0F;
        return c;
    }

    /**
     * Returns the 8-bit blue value for the given pixel value.
     */
    public final int getBlue (int p) {
        int mask = size - 1;
        return this.blueTable[p & mask] & 0xff;
    }

    /**
     * Returns the 8-bit green value for the given pixel value.
     */
    public final int getGreen (int p) {
        int mask = size - 1;
        return this.greenTable[p & mask] & 0xff;
    }

    /**
     * Returns an AWT <code>ColorModel</code> corresponding to this
     * indexed color space.
     */
    public final ColorModel getColorModel() {

        // Create the actual color model if necessary.
        if (this.cachedModel == null)
            this.cachedModel = new IndexColorModel(
                this.params.getBitsPerComponent(),
                this.size,
                this.redTable, this.greenTable, this.blueTable, this.alphaTable);

        return this.cachedModel;
    }

    /**
     * Returns the 32-bit ARGB pixel value for the given index value.
     */
    public final int getArgbAt (float index) {

        // Clip the index to the valid range.
        int i = Math.max(0, Math.min(this.size - 1, (int) index));

        // Return the equivalent ARGB quantity.
        return ((this.alphaTable[i] & 0xff) << 24) +
            ((this.redTable[i] & 0xff) << 16) +
            ((this.greenTable[i] & 0xff) << 8) +
            ((this.blueTable[i] & 0xff));
    }

    /**
     * Returns the 32-bit ARGB pixel data for the given 1-byte component array.
     */
    public final int getArgbFromArray (float[] c) {
        if (c.length > 0)
            return getArgbAt(c[0]);
        throw new RuntimeException("IndexedColorModel.getRGB(c[]) -- arrayToShort");
    }

    /**
     * Returns the 32-bit ARGB pixel data for the given index value.
     */
    public final int getRGB (int p) {
        int mask = size - 1;
        return this.argbTable[p & mask];
    }

    /**
     * Returns the 8-bit red value for the given pixel value.
     */
    public final int getRed (int p) {
        int mask = size - 1;
        return this.redTable[p & mask] & 0xff;
    }

    /**
     * Returns a string identifying this colorspace.
     */
    public final String toString() { return "Indexed"; }
}
