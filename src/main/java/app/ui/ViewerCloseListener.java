/*
 * On window closing, disposes one frame and calls the viewer's b(); with no viewer given, closing
 * does nothing here.
 */
package app.ui;

import com.adobe.acrobat.Viewer;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ViewerCloseListener extends WindowAdapter {

    private Viewer viewer;

    ViewerCloseListener(Viewer v) {
        viewer = v;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        if (viewer != null) {
            FrameDisposer.disposeOneFrame();
            viewer.b();
        }
    }
}
