package com.adobe.acrobat.gui;

import java.awt.Label;

/**
 * Stand-in for the viewer library's missing class PagePanel: shows the number of the page the
 * viewer's view shows.
 */
final class PagePanel extends Label {
    private AcrobatContext viewer;

    PagePanel(AcrobatContext viewer) {
        super("", Label.CENTER);
        this.viewer = viewer;
    }

    public final void paint(java.awt.Graphics g) {
        String text = "Page " + (viewer.getView().getCurrentPage() + 1);
        if (!text.equals(getText()))
            setText(text);
        super.paint(g);
    }
}
