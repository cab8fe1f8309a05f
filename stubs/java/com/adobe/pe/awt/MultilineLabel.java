package com.adobe.pe.awt;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Stand-in for the viewer library's missing class MultilineLabel: a label whose text may hold
 * several lines (split at line breaks), aligned left (0), centred (1) or right (2).
 */
public class MultilineLabel extends Canvas {
    private Vector lines = new Vector();
    private int alignment;

    public MultilineLabel(String text, int alignment) {
        this.alignment = alignment;
        StringTokenizer tokens = new StringTokenizer(text, "\n");
        while (tokens.hasMoreTokens())
            lines.addElement(tokens.nextToken());
    }

    public Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(getFont());
        int width = 0;
        for (int i = 0; i < lines.size(); i++)
            width = Math.max(width, fm.stringWidth((String) lines.elementAt(i)));
        return new Dimension(width + 10, fm.getHeight() * lines.size() + 10);
    }

    public void paint(Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        int y = 5 + fm.getAscent();
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.elementAt(i);
            int w = fm.stringWidth(line);
            int x = alignment == 1 ? (getSize().width - w) / 2 : alignment == 2 ? getSize().width - w - 5 : 5;
            g.drawString(line, x, y);
            y += fm.getHeight();
        }
    }
}
