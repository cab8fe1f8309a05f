/*
 * Mirrors one PdfViewerFrame's size and position into the shared AppLoader fields, setting
 * frameResized or frameMoved only when a value actually differs.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ViewerFrameGeometryListener extends ComponentAdapter {

    private PdfViewerFrame frame;

    ViewerFrameGeometryListener(PdfViewerFrame newFrame) {
        frame = newFrame;
    }

    @Override
    public final void componentResized(final ComponentEvent componentEvent) {
        // Events repeating the stored width and height leave frameResized and the stored size
        // untouched.
        if (!((AppLoader.frameWidth == frame.getWidth()) && (AppLoader.frameHeight == frame
                .getHeight()))) {
            AppLoader.frameResized = true;
            AppLoader.frameWidth = frame.getWidth();
            AppLoader.frameHeight = frame.getHeight();
        }
    }

    @Override
    public final void componentMoved(final ComponentEvent componentEvent) {
        // The update is skipped only when both x and y already match.
        if (!((AppLoader.frameX == frame.getX()) && (AppLoader.frameY == frame
                .getY()))) {
            AppLoader.frameMoved = true;
            AppLoader.frameX = frame.getX();
            AppLoader.frameY = frame.getY();
        }
    }
}
