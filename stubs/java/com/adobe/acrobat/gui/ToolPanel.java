package com.adobe.acrobat.gui;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stand-in for the viewer library's missing class ToolPanel: the viewer's command buttons (the
 * full screen switch), which run the viewer's commands by name.
 */
final class ToolPanel extends Panel implements ActionListener {
    private AcrobatContext viewer;

    ToolPanel(AcrobatContext viewer) {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        this.viewer = viewer;
        Button full = new Button("Full Screen");
        full.setActionCommand("ToggleFullScreen");
        full.addActionListener(this);
        add(full);
    }

    public final void actionPerformed(ActionEvent event) {
        ActionDispatcher.dispatch(viewer.getActionTarget(), viewer, event.getActionCommand());
    }
}
