package com.adobe.acrobat.gui;

import com.adobe.pe.awt.ToolBarCommand;

import java.util.Hashtable;

/**
 * Stand-in for the viewer library's missing class ActionDispatcher: runs a viewer command by its
 * name (such as ToggleFullScreen) in the viewer's task context, when the command is enabled.
 */
final class ActionDispatcher {
    private ActionDispatcher() {
    }

    static void dispatch(Hashtable commands, AcrobatContext viewer, String name) {
        ToolBarCommand command = (ToolBarCommand) commands.get(name);
        if (command != null)
            command.notifyChanged(viewer.getTaskContext());
    }
}
