package com.adobe.acrobat.gui;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Stand-in for the viewer library's missing class TabButton: the tab of one card of a tabbed
 * pane; clicking it selects it and tells its container.
 */
public class TabButton extends Canvas {
    private String label;
    private boolean selected;
    private TabContainer container;

    public TabButton(String label) {
        this.label = label;
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent event) {
                selected = true;
                repaint();
                if (container != null)
                    container.onTabSelected(new TabEvent(TabButton.this));
            }
        });
    }

    public final String getLabel() {
        return label;
    }

    public final void setTabContainer(TabContainer container) {
        this.container = container;
    }

    public final void deselect() {
        selected = false;
        repaint();
    }

    public final Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(getFont());
        return new Dimension(fm.stringWidth(label) + 16, fm.getHeight() + 8);
    }

    public final void paint(Graphics g) {
        int w = getSize().width;
        int h = getSize().height;
        g.setColor(selected ? getBackground().brighter() : getBackground());
        g.fillRect(0, 0, w, h);
        g.setColor(getBackground().darker());
        g.drawRect(0, 0, w - 1, h - (selected ? 0 : 1));
        g.setColor(getForeground());
        FontMetrics fm = g.getFontMetrics();
        g.drawString(label, 8, (h + fm.getAscent() - fm.getDescent()) / 2);
    }
}
