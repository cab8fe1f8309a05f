package com.adobe.acrobat.gui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 * Stand-in for the viewer library's missing class TitledPanel: a panel framed by an etched line
 * with its title set into the top edge.
 */
final class TitledPanel extends Panel {
    private String title;

    TitledPanel(String title) {
        this.title = title;
    }

    public final Insets getInsets() {
        return new Insets(18, 8, 8, 8);
    }

    public final void paint(Graphics g) {
        FontMetrics fm = g.getFontMetrics();
        int top = fm.getAscent() / 2 + 2;
        int w = getSize().width;
        int h = getSize().height;
        g.setColor(getBackground().darker());
        g.drawRect(2, top, w - 5, h - top - 3);
        g.setColor(getBackground());
        g.fillRect(8, 0, fm.stringWidth(title) + 6, fm.getHeight());
        g.setColor(getForeground());
        g.drawString(title, 11, fm.getAscent());
        super.paint(g);
    }
}
