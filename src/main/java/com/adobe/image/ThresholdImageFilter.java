/*
 * Buffers every pixel of the incoming frame as default-model ARGB and sends nothing downstream
 * until the frame completes. setDimensions must come first because it allocates the buffer that
 * both setPixels variants fill. imageComplete then builds a thresholded copy and passes it to the
 * consumer in one setPixels call. Buffer and size live in instance fields, so an instance holds
 * one image at a time.
 */
package com.adobe.image;

import java.awt.SystemColor;
import java.awt.image.ColorModel;
import java.awt.image.ImageFilter;

/**
 * Thresholds a greyscale image into the darker and brighter menu colors.
 * Bright pixels become transparent.
 *
 */
public final class ThresholdImageFilter extends ImageFilter {

    private int width;
    private int height;
    private int pixels[];
    /**
     * Both colors are read once, when the class loads.
     */
    private static final int darkColor = SystemColor.menu.darker().getRGB();
    private static final int lightColor = SystemColor.menu.brighter().getRGB();

    public static final ThresholdImageFilter INSTANCE = new ThresholdImageFilter();

    // Once a frame is complete, replaces the collected pixels by their
    // thresholded form and passes them on to the consumer.
    public final void imageComplete(int s) {
    if (s == SINGLEFRAMEDONE || s == STATICIMAGEDONE) {
      int threshold = 150;

      int l = width * height;
      int npixels[] = ArrayAllocator.newIntArray(l);
      // if the first or last pixel is opaque, assume an opaque image
      boolean opaque = (pixels[0] >>> 24 == 0xFF) || (pixels[l - 1] >>> 24 == 0xFF);
      for (int i = 0; i < height; i++) {
        int k = i * width;
        for (int j = 0; j < width; j++) {
          int pixel;
          // The green channel of the ARGB pixel serves as the grey level. Example: 0xFF808080
          // gives 0x80, which is 128 and below 150, so the pixel counts as dark.
          int value = ((pixel = pixels[ k + j ]) >>> 8) & 0x000000FF;

          if (opaque) {
            if (value < threshold) {
              npixels[ k + j ] = darkColor;
            } else {
              npixels[ k + j ] = 0;
            }
          } else {
              // Pixels already equal to darkColor are copied unchanged rather than thresholded.
              if (pixel != darkColor) {
                  if (value < threshold) { /* dark */
                      npixels[ k + j ] = lightColor;
                      // draw shadow
                      int m = (i-1) * width + (j-1);
                      // The shadow goes one row up and one column left. Negative indices from the
                      // first row are skipped.
                      if (m > 0 && m < l) {
                           npixels[ m ] = darkColor;
                      }   
                  } else { /* transparent */
                      npixels[ k + j ] = 0;
                  }
              } else {
                  npixels[ k + j ] = pixel;
              }  
          }
        }
      }
      pixels = npixels;
      // The whole frame is delivered at once, starting at the origin with a scan width equal to
      // the image width.
      consumer.setPixels(0, 0, width, height, ColorModel.getRGBdefault(), pixels, 0, width);
    }
    super.imageComplete(s);
  }

    @Override
    public final void setDimensions(int w, int h) {
        width = w;
        height = h;
        pixels = ArrayAllocator.newIntArray(width * height);
        consumer.setDimensions(width, height);
    }

    private static final int MASK = COMPLETESCANLINES;

    @Override
    public final void setHints(int hints) {
        // Passes every hint except COMPLETESCANLINES on to the consumer.
        consumer.setHints(hints & ~MASK);
    }

    @Override
    public final void setPixels(int x, int y, int w, int h, ColorModel cm, byte bytes[], int off, int bytesPerLine) {
        for (int i = 0; i < h; i++) {
            int k = (y + i) * width;
            int m = i * bytesPerLine + off;
            for (int j = 0; j < w; j++) {
                // Masking turns bytes 128 to 255 into positive palette indices instead of negative
                // ones.
                int index = (bytes[ m + j ]) & 0xFF;
                pixels[ k + x + j ] = cm.getRGB(index);
            }
        }
    }

    @Override
    public final void setPixels(int x, int y, int w, int h, ColorModel cm, int ints[], int off, int intsPerLine) {
        for (int i = 0; i < h; i++) {
            int k = (y + i) * width;
            int m = i * intsPerLine + off;
            for (int j = 0; j < w; j++) {
                int r = ints[ m + j ];
                pixels[ k + x + j ] = cm.getRGB(r);
            }
        }
    }
}
