package com.adobe.acrobat.geometry;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Stand-in for the viewer library's missing class RenderSurface: an off-screen RGB bitmap that
 * pages are drawn into, handed out as a GlyphBitmap; release frees it unless it is locked.
 */
public class RenderSurface {
    private BufferedImage image;
    private GlyphBitmap bitmap;

    public RenderSurface(int width, int height) {
        image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_RGB);
        bitmap = new GlyphBitmap(image);
    }

    public final Graphics getGraphics() {
        return image.getGraphics();
    }

    public final GlyphBitmap getImage() {
        return bitmap;
    }

    public final void release() {
        if (!bitmap.isLocked())
            image.flush();
    }
}
