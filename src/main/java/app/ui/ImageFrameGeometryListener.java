/*
 * Keeps the shared AppLoader size and position fields in step with one ImageToPdfFrame, raising a
 * resized or moved flag only on a real change.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ImageFrameGeometryListener extends ComponentAdapter {

    private ImageToPdfFrame frame;

    ImageFrameGeometryListener(ImageToPdfFrame newFrame) {
        frame = newFrame;
    }

    @Override
    public final void componentResized(final ComponentEvent componentEvent) {
        // Repeated events carrying the same width and height leave frameResized and the stored
        // size untouched.
        if (!((AppLoader.frameWidth == frame.getWidth()) && (AppLoader.frameHeight == frame
                .getHeight()))) {
            AppLoader.frameResized = true;
            AppLoader.frameWidth = frame.getWidth();
            AppLoader.frameHeight = frame.getHeight();
        }
    }

    @Override
    public final void componentMoved(final ComponentEvent componentEvent) {
        // Both coordinates must match the stored ones for the update to be skipped.
        if (!((AppLoader.frameX == frame.getX()) && (AppLoader.frameY == frame
                .getY()))) {
            AppLoader.frameMoved = true;
            AppLoader.frameX = frame.getX();
            AppLoader.frameY = frame.getY();
        }
    }
}
