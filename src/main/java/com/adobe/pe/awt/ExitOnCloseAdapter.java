/*
 * Window listener that, on a close request, disposes its frame and then ends the whole JVM with
 * status 0.
 */
package com.adobe.pe.awt;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseAdapter extends WindowAdapter
{
    private final Frame owner;

    ExitOnCloseAdapter(Frame owner_)
    {
        owner = owner_;
    }

    public final void windowClosing(WindowEvent event)
    {
        owner.dispose();
        System.exit(0);
    }
}
