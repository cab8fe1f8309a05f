package com.adobe.acrobat;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * Stand-in for the viewer library's missing class Viewer, the Acrobat viewer bean: an AWT panel
 * that shows the pages of a PDF document one under the other, scaled to the panel's width, in a
 * scroll pane. a(InputStream) and a(String) load the document (from a stream, or from a URL),
 * a() shows it once the panel is in its window, b() closes the document. PDFBox reads the
 * document and draws each page as it comes into view.
 */
public class Viewer extends Panel {
    private PDDocument document;
    private PageStrip pages;
    private JScrollPane scroller;

    public Viewer() {
        super(new BorderLayout());
    }

    /** Loads the document read from the stream (and closes the stream). */
    public void a(InputStream in) throws Exception {
        try {
            load(PDDocument.load(in));
        } finally {
            in.close();
        }
    }

    /** Loads the document at the URL. */
    public void a(String url) throws Exception {
        a(new URL(url).openStream());
    }

    /** Shows the loaded document. */
    public void a() throws Exception {
        if (document == null)
            throw new IOException("No document loaded");
        if (scroller == null) {
            pages = new PageStrip(document);
            scroller = new JScrollPane(pages);
            scroller.getVerticalScrollBar().setUnitIncrement(16);
            add(scroller, BorderLayout.CENTER);
        }
        validate();
        repaint();
    }

    /** Closes the document and lets go of its pages. */
    public void b() {
        if (scroller != null) {
            remove(scroller);
            scroller = null;
            pages = null;
        }
        if (document != null) {
            try {
                document.close();
            } catch (IOException ex) {
                // the document is dropped all the same
            }
            document = null;
        }
    }

    private void load(PDDocument loaded) {
        b();
        document = loaded;
    }

    /** The pages one under the other, as wide as the view; a page is drawn when it is seen. */
    private static final class PageStrip extends JComponent implements Scrollable {
        private static final int GAP = 8;
        private PDDocument document;
        private PDFRenderer renderer;
        private SoftReference[] images;
        private float[] renderedScale;

        PageStrip(PDDocument document) {
            this.document = document;
            this.renderer = new PDFRenderer(document);
            int count = document.getNumberOfPages();
            images = new SoftReference[count];
            renderedScale = new float[count];
            setOpaque(true);
            setBackground(Color.gray);
        }

        private PDRectangle box(int index) {
            PDRectangle box = document.getPage(index).getCropBox();
            int rotation = document.getPage(index).getRotation();
            if (rotation % 180 != 0)
                return new PDRectangle(box.getHeight(), box.getWidth());
            return box;
        }

        private float widest() {
            float widest = 1;
            for (int i = 0; i < images.length; i++)
                widest = Math.max(widest, box(i).getWidth());
            return widest;
        }

        private float scale() {
            int width = getWidth() > 0 ? getWidth() : 612 + 2 * GAP;
            return Math.max(0.1f, (width - 2 * GAP) / widest());
        }

        /** A new width changes the scale, so the height is laid out again. */
        public void setBounds(int x, int y, int width, int height) {
            boolean resized = width != getWidth();
            super.setBounds(x, y, width, height);
            if (resized)
                revalidate();
        }

        public Dimension getPreferredSize() {
            float scale = scale();
            int height = GAP;
            for (int i = 0; i < images.length; i++)
                height += Math.round(box(i).getHeight() * scale) + GAP;
            return new Dimension(Math.round(widest() * scale) + 2 * GAP, height);
        }

        protected void paintComponent(Graphics g) {
            g.setColor(getBackground());
            Rectangle clip = g.getClipBounds() != null ? g.getClipBounds() : new Rectangle(getSize());
            g.fillRect(clip.x, clip.y, clip.width, clip.height);
            float scale = scale();
            int y = GAP;
            for (int i = 0; i < images.length; i++) {
                int w = Math.round(box(i).getWidth() * scale);
                int h = Math.round(box(i).getHeight() * scale);
                int x = Math.max(GAP, (getWidth() - w) / 2);
                if (y + h >= clip.y && y <= clip.y + clip.height) {
                    BufferedImage image = image(i, scale);
                    if (image != null) {
                        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                                RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                        g.drawImage(image, x, y, w, h, null);
                    } else {
                        g.setColor(Color.white);
                        g.fillRect(x, y, w, h);
                    }
                }
                y += h + GAP;
            }
        }

        private BufferedImage image(int index, float scale) {
            BufferedImage image = images[index] == null ? null : (BufferedImage) images[index].get();
            if (image == null || Math.abs(renderedScale[index] - scale) > 0.01f) {
                try {
                    image = renderer.renderImage(index, scale);
                } catch (IOException ex) {
                    return null;
                }
                images[index] = new SoftReference(image);
                renderedScale[index] = scale;
            }
            return image;
        }

        public Dimension getPreferredScrollableViewportSize() {
            return getPreferredSize();
        }

        public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction) {
            return 16;
        }

        public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction) {
            return orientation == SwingConstants.VERTICAL ? visible.height - 16 : visible.width - 16;
        }

        public boolean getScrollableTracksViewportWidth() {
            return true;
        }

        public boolean getScrollableTracksViewportHeight() {
            return false;
        }
    }
}
