package com.adobe.acrobat.gui;

import com.adobe.pe.task.TaskContext;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Stand-in for the viewer library's missing class CommandDispatcher: runs the viewer's named
 * commands (the page moves NextPage, PrevPage, FirstPage, LastPage) and keeps the key bindings in
 * force, the system ones overridden by the user's.
 */
final class CommandDispatcher {
    private static Hashtable bindings = new Hashtable();

    private CommandDispatcher() {
    }

    static synchronized void updateKeyBindings() {
        Hashtable merged = new Hashtable(Prefs.getSystemKeyBindings());
        Hashtable user = Prefs.getUserKeyBindings();
        for (Enumeration e = user.keys(); e.hasMoreElements();) {
            Object command = e.nextElement();
            merged.put(command, user.get(command));
        }
        bindings = merged;
    }

    static void executeNamed(TaskContext task, AcrobatContext viewer, String name) {
        PageView view = viewer.getView();
        int page = view.getCurrentPage();
        if (name.equals("NextPage"))
            view.showPage(page + 1);
        else if (name.equals("PrevPage") && page > 0)
            view.showPage(page - 1);
        else if (name.equals("FirstPage"))
            view.showPage(0);
        else if (name.equals("LastPage"))
            view.showPage(Math.max(0, viewer.getDocument(task).getRootFactory().getStore(task).resolveStream(task)
                    .getValue("Pages").resolveStream(task).getValue("Count").resolveInt(task) - 1));
    }
}
