package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class MainWindowBoundsListener2 extends ComponentAdapter
{
    private MainWindow window;
    
    MainWindowBoundsListener2(final MainWindow window) {
        super();
        this.window = window;
    }
    
    public final void componentResized(final ComponentEvent componentEvent) {
        // Only a real size change sets the flag, so repeated resize events with the same size do
        // not mark the bounds dirty again.
        if (AppLoader.indexIS != this.window.getWidth() || AppLoader.indexIT != this.window.getHeight()) {
            AppLoader.flagIQ = true;
            AppLoader.indexIS = this.window.getWidth();
            AppLoader.indexIT = this.window.getHeight();
        }
    }
    
    public final void componentMoved(final ComponentEvent componentEvent) {
        // Only a real position change sets the flag and records the new origin shared by all
        // windows.
        if (AppLoader.indexIW != this.window.getX() || AppLoader.indexIX != this.window.getY()) {
            AppLoader.flagIR = true;
            AppLoader.indexIW = this.window.getX();
            AppLoader.indexIX = this.window.getY();
        }
    }
}
