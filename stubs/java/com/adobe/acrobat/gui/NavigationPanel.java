package com.adobe.acrobat.gui;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stand-in for the viewer library's missing class NavigationPanel: the first, previous, next and
 * last page buttons of a viewer's status bar, which run the named page commands.
 */
final class NavigationPanel extends Panel implements ActionListener {
    private static final String[] LABELS = { "|<", "<", ">", ">|" };
    private static final String[] COMMANDS = { "FirstPage", "PrevPage", "NextPage", "LastPage" };
    private AcrobatContext viewer;

    NavigationPanel(AcrobatContext viewer) {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        this.viewer = viewer;
        for (int i = 0; i < LABELS.length; i++) {
            Button button = new Button(LABELS[i]);
            button.setActionCommand(COMMANDS[i]);
            button.addActionListener(this);
            add(button);
        }
    }

    public final void actionPerformed(ActionEvent event) {
        CommandDispatcher.executeNamed(viewer.getTaskContext(), viewer, event.getActionCommand());
    }
}
