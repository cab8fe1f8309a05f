package com.adobe.image;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Disposes the debug console frame when its window is closing.
 * 
 */
final class DebugWindowListener extends WindowAdapter {

    public final void windowClosing(WindowEvent e) {
        // This assumes the console frame exists, which holds because the listener is attached only
        // when the frame is created.
        DebugLog.getConsoleFrame().dispose();
    }
}
