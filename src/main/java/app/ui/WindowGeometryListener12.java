package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class WindowGeometryListener12 extends ComponentAdapter
{
    private MainFrame34 frame;
    
    WindowGeometryListener12(final MainFrame34 frame) {
        this.frame = frame;
    }
    
    @Override
    public final void componentResized(final ComponentEvent componentEvent) {
        if (AppLoader.frameWidth == this.frame.getWidth() && AppLoader.frameHeight == this.frame.getHeight()) {
            return;
        }
        AppLoader.frameResized = true;
        AppLoader.frameWidth = this.frame.getWidth();
        AppLoader.frameHeight = this.frame.getHeight();
    }
    
    @Override
    public final void componentMoved(final ComponentEvent componentEvent) {
        if (AppLoader.frameX == this.frame.getX() && AppLoader.frameY == this.frame.getY()) {
            return;
        }
        AppLoader.frameMoved = true;
        AppLoader.frameX = this.frame.getX();
        AppLoader.frameY = this.frame.getY();
    }
}
