package com.adobe.acrobat.gui;

import java.awt.Choice;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Stand-in for the viewer library's missing class ZoomPanel: chooses how the page is fitted into
 * the view (the page setter's zoom mode).
 */
final class ZoomPanel extends Choice implements ItemListener {
    private AcrobatContext viewer;

    ZoomPanel(AcrobatContext viewer) {
        this.viewer = viewer;
        add("FitPage");
        add("FitWidth");
        add("ActualSize");
        addItemListener(this);
    }

    public final void itemStateChanged(ItemEvent event) {
        viewer.getPageSetter().setZoomMode(viewer.getTaskContext(), getSelectedItem());
    }
}
