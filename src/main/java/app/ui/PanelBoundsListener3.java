package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Tracks TableFrame's bounds in the shared AppLoader fields, setting a flag only on real
 * change.
 */
final class PanelBoundsListener3 extends ComponentAdapter
    {
    private TableFrame panel;
    PanelBoundsListener3(TableFrame p)
        {
        this.panel=p;
        }
    public final void componentResized(ComponentEvent e)
        {
        if ((AppLoader.trackedWindowWidth == panel.getWidth())
         && (AppLoader.trackedWindowHeight == panel.getHeight())) return;
        AppLoader.trackedWindowResized=true;
        AppLoader.trackedWindowWidth=panel.getWidth();
        AppLoader.trackedWindowHeight=panel.getHeight();
        }
    public final void componentMoved(ComponentEvent e)
        {
        // Unchanged position returns early, so trackedWindowMoved marks only an actual move.
        if ((AppLoader.trackedWindowX == panel.getX())
         && (AppLoader.trackedWindowY == panel.getY())) return;
        AppLoader.trackedWindowMoved=true;
        AppLoader.trackedWindowX=panel.getX();
        AppLoader.trackedWindowY=panel.getY();
        }
    }
