/*
 * Copies a MessageFrame's size and position into AppLoader's static frame fields on each resize or
 * move event. It raises frameResized or frameMoved only when the new value differs from the stored
 * one.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class CanvasBoundsListener extends ComponentAdapter
{
    private MessageFrame canvas;

    CanvasBoundsListener(MessageFrame canvas)
    {
        this.canvas = canvas;
    }

    @Override
    public final void componentResized(ComponentEvent componentevent)
    {
        // An event that leaves the size unchanged skips this block, so the flag is not raised
        // again.
        if(AppLoader.frameWidth != canvas.getWidth() || AppLoader.frameHeight != canvas.getHeight())
        {
            AppLoader.frameResized = true;
            AppLoader.frameWidth = canvas.getWidth();
            AppLoader.frameHeight = canvas.getHeight();
        }
    }

    @Override
    public final void componentMoved(ComponentEvent componentevent)
    {
        if(AppLoader.frameX != canvas.getX() || AppLoader.frameY != canvas.getY())
        {
            AppLoader.frameMoved = true;
            AppLoader.frameX = canvas.getX();
            AppLoader.frameY = canvas.getY();
        }
    }
}
