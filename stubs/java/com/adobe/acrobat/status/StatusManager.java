package com.adobe.acrobat.status;

import java.util.Vector;

/**
 * Stand-in for the viewer library's missing class StatusManager: the one place status messages
 * go; it keeps the listeners that show them.
 */
public final class StatusManager {
    private static StatusManager instance;
    private Vector listeners = new Vector();

    private StatusManager() {
    }

    public static synchronized StatusManager getInstance() {
        if (instance == null)
            instance = new StatusManager();
        return instance;
    }

    public final synchronized void addListener(StatusListener listener) {
        if (!listeners.contains(listener))
            listeners.addElement(listener);
    }
}
