package com.adobe.acrobat.gui;

import com.adobe.pe.property.BooleanProperty;

import java.awt.GraphicsEnvironment;

/**
 * Stand-in for the viewer library's missing class PrintSupport: whether a viewer can print: it
 * has a document and there is a display (AWT print jobs need one).
 */
final class PrintSupport {
    private PrintSupport() {
    }

    static BooleanProperty getAvailability(AcrobatContext viewer) {
        return new BooleanProperty(viewer.getSource() != null && !GraphicsEnvironment.isHeadless());
    }
}
