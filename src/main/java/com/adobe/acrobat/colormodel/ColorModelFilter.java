package com.adobe.acrobat.colormodel;

import java.awt.image.ColorModel;
import java.awt.image.ImageFilter;

import com.adobe.image.ArrayAllocator;

/**
 * This is an <code>ImageFilter</code> that converts pixels delivered in
 * this program's color spaces into color models the next consumer can use.
 * <p>
 * Multi-component color spaces are converted to
 * <code>DeviceRgbColorModel</code>.
 */
public final class ColorModelFilter
    extends ImageFilter
{

    /**
     * A shared instance of this class.
     */
    public static final ColorModelFilter INSTANCE = new ColorModelFilter();

    /**
     * A byte buffer used when unpacking sample components.
     */
    private byte[] byteBuffer = null;

    /**
     * An integer buffer used for color model conversion.
     */
    private int[] intBuffer = null;

    /**
     * The source color space; replaced by an 8-bit copy when its
     * samples have to be unpacked.
     */
    private ColorSpace sourceModel;

    /**
     * The color model provided to the next consumer.
     */
    private ColorModel targetModel;

    /**
     * <code>true</code> if the source is a mask whose samples are
     * passed through its mask table.
     */
    private boolean needsExpansion;


    /**
     * Unpacks sub-byte sample values from packed byte component data.
     *
     * @param src       the source byte array containing the bit-packed samples.
     * @param srcOffset the offset of the first byte to unpack.
     * @param dst       the destination byte array to fill with component values.
     * @param dstOffset the offset of the first value in <code>dst</code>.
     * @param model     the <code>ColorSpace</code> for the samples.
     * @param n         the count that, with the model's component count and
     *                  bit depth, gives the number of packed bytes to unpack.
     */
    public static void unpackSamples (
        byte[] src,
        int srcOffset,
        byte[] dst,
        int dstOffset,
        ColorSpace model,
        int n)
    {
        // The type code 20 and above marks indexed spaces. Their samples are unpacked as raw index
        // values rather than being scaled to 0..255.
        int bits = model.getBitsPerComponent();
        int comp = model.getNumComponents();
        boolean isIndexed = (model.getType() >= 20);

        // n becomes a byte count: samples times bits, rounded up to whole bytes. For example, 10
        // one-bit samples need 2 bytes. Every bit of the last byte is still unpacked, so dst must
        // allow for padding samples, up to 8 values per byte.
        n = (n * comp * bits + 7) >>> 3;

        if (isIndexed) {
            switch (bits) {
            case 1:
                while (n-- > 0) {
                    // A sign-extended byte does no harm here, because each shift is masked down to
                    // the field width.
                    int a = src[srcOffset++];
                    dst[dstOffset++] = (byte) ((a >> 7) & 0x1);
                    dst[dstOffset++] = (byte) ((a >> 6) & 0x1);
                    dst[dstOffset++] = (byte) ((a >> 5) & 0x1);
                    dst[dstOffset++] = (byte) ((a >> 4) & 0x1);
                    dst[dstOffset++] = (byte) ((a >> 3) & 0x1);
                    dst[dstOffset++] = (byte) ((a >> 2) & 0x1);
                    dst[dstOffset++] = (byte) ((a >> 1) & 0x1);
                    dst[dstOffset++] = (byte) (a & 0x1);
                }
                return;

            case 2:
                while (n-- > 0) {
                    int a = src[srcOffset++];
                    dst[dstOffset++] = (byte) ((a >> 6) & 0x3);
                    dst[dstOffset++] = (byte) ((a >> 4) & 0x3);
                    dst[dstOffset++] = (byte) ((a >> 2) & 0x3);
                    dst[dstOffset++] = (byte) (a & 0x3);
                }
                return;

            case 4:
                while (n-- > 0) {
                    int a = src[srcOffset++];
                    dst[dstOffset++] = (byte) ((a >> 4) & 0xf);
                    dst[dstOffset++] = (byte) (a & 0xf);
                }
                return;
            } // switch
        } // if

        else {
            switch (bits) {
            case 1:
                while (n-- > 0) {
                    int c = src[srcOffset++];
                    // Non-indexed 1-bit samples expand to 0x00 or 0xFF, so the full 8-bit range is
                    // covered.
                    dst[dstOffset++] = (byte) (((c & 0x80) != 0) ? 0xff : 0x00);
                    dst[dstOffset++] = (byte) (((c & 0x40) != 0) ? 0xff : 0x00);
                    dst[dstOffset++] = (byte) (((c & 0x20) != 0) ? 0xff : 0x00);
                    dst[dstOffset++] = (byte) (((c & 0x10) != 0) ? 0xff : 0x00);
                    dst[dstOffset++] = (byte) (((c & 0x8) != 0) ? 0xff : 0x00);
                    dst[dstOffset++] = (byte) (((c & 0x4) != 0) ? 0xff : 0x00);
                    dst[dstOffset++] = (byte) (((c & 0x2) != 0) ? 0xff : 0x00);
                    dst[dstOffset++] = (byte) (((c & 0x1) != 0) ? 0xff : 0x00);
                }
                return;

            case 2:
                while (n-- > 0) {
                    int c = src[srcOffset++];
                    int a;

                    // Unpack the first sample.
                    a = c & (3 << 6);
                    // Each 2-bit value v is replicated to v*0x55, so 3 becomes 255. For the high
                    // field this is done by shifting down. The (byte) cast drops the bits above 8.
                    a += (a >> 2);
                    dst[dstOffset++] = (byte) (a + (a >> 4));

                    // Unpack the second sample.
                    a = c & (3 << 4);
                    // For the second field a+(a<<2) gives v*0x50, and adding a>>4 then yields
                    // v*0x55. For example, v=2 gives 0xAA.
                    a += (a << 2);
                    dst[dstOffset++] = (byte) (a + (a >> 4));

                    // Unpack the third sample.
                    a = c & (3 << 2);
                    a += (a >> 2);
                    // The low fields are built upward by left shifts, ending at the same v*0x55
                    // scale as the high fields.
                    dst[dstOffset++] = (byte) (a + (a << 4));

                    // Unpack the fourth sample.
                    a = c & 3;
                    a += (a << 2);
                    dst[dstOffset++] = (byte) (a + (a << 4));
                }
                return;

            case 4:
                while (n-- > 0) {
                    int c = src[srcOffset++];

                    // Unpack the first sample.
                    int a = c & 0xf0;
                    // A 4-bit value v becomes v*17, so 0xF becomes 0xFF.
                    dst[dstOffset++] = (byte) (a + (a >> 4));

                    // Unpack the second sample.
                    a = c & 0xf;
                    dst[dstOffset++] = (byte) (a + (a << 4));
                }
                return;

            } // switch
        } // else
    } // unpackSamples()

    /**
     * Releases the buffers and passes the completion status on
     * to the consumer.
     */
    public final void imageComplete (int status) {
        // The buffers are dropped after each image so they are not held between images. The next
        // image reallocates them.
        this.byteBuffer = null;
        this.intBuffer = null;
        this.consumer.imageComplete(status);
    }

    /**
     * Chooses the color model to hand to the consumer for the given
     * source color model and passes it on.
     */
    public final void setColorModel (ColorModel model) {

        // Remember the source color space and pick a target model for it;
        // any other model is passed on unchanged.
        this.targetModel = model;
        if (model instanceof ColorSpace) {
            // The pixel format is fixed here: setPixels later relies on sourceModel and
            // targetModel chosen in this call.
            this.sourceModel = (ColorSpace) model;
            int bpc = this.sourceModel.getBitsPerComponent();
            int comp = this.sourceModel.getNumComponents();

            // If samples are unpacked, force 8 bits per component.
            if (bpc < 8) {
                ColorModelParams params = this.sourceModel.getParams();
                // The params returned by getParams are changed in place to 8 bits before the 8-bit
                // copy is created, and unpacked rows are converted with that copy. The mask color
                // is carried over explicitly.
                params.setBitsPerComponent(8);
                this.targetModel = this.sourceModel = params.createColorSpace();
                this.sourceModel.setMaskColor(
                    ((ColorSpace) model).getMaskColor());
            }

            // If the color model produces more than 1 component,
            // we must convert it to DeviceRGB.
            if (comp > 1) {
                this.targetModel = DeviceRgbColorModel.normal;
                this.needsExpansion = false;
            }

            // Otherwise, a mask color space supplies its own target model.
            else {
                // Only a single-component source can be a mask that needs expansion.
                this.needsExpansion = this.sourceModel.isMask();
                if (this.needsExpansion)
                    this.targetModel = this.sourceModel.copy();
            }
        }

        // Pass the chosen color model on downstream.
        this.consumer.setColorModel(this.targetModel);
    }

    /**
     * Converts the given pixels to the target color model
     * and passes them along.
     */
    public final void setPixels (
        int x, int y, int w, int h,
        ColorModel model,
        byte[] pixels, int offset, int scansize)
    {

        // Models that are not color spaces pass straight through to the consumer.
        if (!(model instanceof ColorSpace)) {
            this.consumer.setPixels(x, y, w, h, model, pixels, offset, scansize);
            return;
        }

        // Byte-aligned single-component samples of a non-mask color space
        // are passed straight through too.
        ColorSpace colorModel = (ColorSpace) model;
        int bpc = colorModel.getBitsPerComponent();
        int comp = colorModel.getNumComponents();
        if (bpc >= 8 && !this.needsExpansion && comp <= 1) {
            this.consumer.setPixels(x, y, w, h, model, pixels, offset, scansize);
            return;
        }

        // Establish the byte and integer buffer sizes we need.
        int stride = (w * comp * bpc + 7) / 8;
        // For sub-byte depths the size covers every sample unpacked from stride bytes, including
        // padding. For example, w=10 at 1 bit gives stride 2 and bufSize 16. At 8 bits or more,
        // 8/bpc is 1 and the size is just the stride.
        int bufSize = stride * (8 / bpc);

        // For case of a multi-component color model, we need an integer buffer.
        if (comp > 1 &&
            (this.intBuffer == null || this.intBuffer.length < w)) {
            // The buffer is only grown, never shrunk, and it is reused across rows and images
            // until imageComplete.
            this.intBuffer = ArrayAllocator.newIntArray(w);
        }

        // If the component size is 8 bits and no post-processing is
        // predicted, don't bother filling the pixel buffer.
        if (bpc >= 8 && !this.needsExpansion) {
            for (int i = 0; i < h; i++) {
                // At 8 bits the source bytes are converted in place from the row, with no
                // intermediate copy.
                colorModel.toArgbPixels(pixels, offset, intBuffer, 0, w);
                offset += scansize;
                this.consumer.setPixels(x, y + i, w, 1, this.targetModel, this.intBuffer, 0, w);
            }
            return;
        }

        // Allocate or reallocate a pixel buffer of sufficient size.
        if (this.byteBuffer == null || this.byteBuffer.length < bufSize) {
            this.byteBuffer = ArrayAllocator.newByteArray(bufSize);
        }

        // Process each scanline separately.
        for (int i = 0; i < h; i++) {

            // Unpack the sub-byte samples if necessary.
            if (bpc < 8)
                ColorModelFilter.unpackSamples(pixels, offset, this.byteBuffer, 0, colorModel, w);

            // Byte-aligned sample data may simply be copied.
            else
                System.arraycopy(pixels, offset, this.byteBuffer, 0, w);
            // Rows are advanced by scansize, not by stride, because the source rows may be padded.
            offset += scansize;

            // Convert the color values in the buffer to standard form.
            if (comp > 1) {
                // The 8-bit sourceModel set in setColorModel is used here, not the packed model
                // passed in, because the buffer now holds one byte per component.
                this.sourceModel.toArgbPixels(this.byteBuffer, 0, intBuffer, 0, w);
                this.consumer.setPixels(x, y + i, w, 1, this.targetModel, this.intBuffer, 0, w);
            }
            else {
                if (this.needsExpansion)
                    this.sourceModel.maskBytes(this.byteBuffer, 0, this.byteBuffer, 0, w);
                this.consumer.setPixels(x, y + i, w, 1, this.targetModel, this.byteBuffer, 0, w);
            }
        }
    }
}
