package com.adobe.acrobat.geometry;

import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;

/**
 * Stand-in for the viewer library's missing class GlyphBitmap: the pixels of a render surface,
 * as an image producer. While locked, the surface keeps them for the images made from it.
 */
public class GlyphBitmap {
    private BufferedImage image;
    private boolean locked;

    GlyphBitmap(BufferedImage image) {
        this.image = image;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    final boolean isLocked() {
        return locked;
    }

    public final ImageProducer getSource() {
        return image.getSource();
    }
}
