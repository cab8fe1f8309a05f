package com.adobe.acrobat.font;

import com.adobe.acrobat.content.PdfWrapper;
import com.adobe.acrobat.content.RenderContext;
import com.adobe.acrobat.geometry.Transform;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * Stand-in for the viewer library's missing class Config2: a run of text on a page (one
 * text-showing operator): its characters (the label), the end position of each character in
 * thousandths of an em (the coordinates), its placement from em units to page space, its font
 * size and the metrics of its font (the generator). It draws its characters in black with a
 * standard serif font.
 */
public class Config2 extends PdfWrapper {
    private String label;
    private double[] coordinates;
    private Placement placement;
    private double fontSize;
    private FontMetrics2 generator;

    public Config2(String label, double[] coordinates, Transform placement, double fontSize, FontMetrics2 generator) {
        this.label = label;
        this.coordinates = coordinates;
        this.placement = new Placement(placement);
        this.fontSize = fontSize;
        this.generator = generator;
    }

    public final String getLabel() {
        return label;
    }

    public final double[] getCoordinates() {
        return coordinates;
    }

    public final Placement getPlacement() {
        return placement;
    }

    public final FontMetrics2 getGenerator() {
        return generator;
    }

    final double getFontSize() {
        return fontSize;
    }

    public final void draw(RenderContext context) {
        Transform t = placement.toTransform().concat(context.matrix);
        Graphics2D g = (Graphics2D) context.surface.getGraphics();
        try {
            g.clip(context.clip);
            g.transform(new AffineTransform(t.getScaleX(), t.getShearY(), t.getShearX(), t.getScaleY(), t.getTranslateX(),
                    t.getTranslateY()));
            g.scale(1, -1);
            g.setColor(Color.black);
            g.setFont(new Font("Serif", Font.PLAIN, 1).deriveFont(1.0f));
            g.drawString(label, 0f, 0f);
        } finally {
            g.dispose();
        }
    }

    /** Where the run is placed: the matrix from em units of its text to page space. */
    public static final class Placement {
        private Transform transform;

        Placement(Transform transform) {
            this.transform = transform;
        }

        public Transform toTransform() {
            return transform;
        }
    }
}
