package com.adobe.acrobat.content;

import com.adobe.acrobat.geometry.RenderSurface;
import com.adobe.acrobat.geometry.Transform;

import java.awt.Rectangle;

/**
 * Stand-in for the viewer library's missing class RenderContext: where a display list is drawn:
 * the surface, the matrix from page space to its pixels, and the clip rectangle in pixels.
 */
public class RenderContext {
    public final RenderSurface surface;
    public final Transform matrix;
    public final Rectangle clip;

    public RenderContext(RenderSurface surface, Transform matrix, Rectangle clip) {
        this.surface = surface;
        this.matrix = matrix;
        this.clip = clip;
    }
}
