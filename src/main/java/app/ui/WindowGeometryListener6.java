/*
 * Copies the observed frame's size and position into shared AppLoader fields whenever they differ
 * from the stored values, setting sizeChanged or positionChanged to true so other code can tell
 * the geometry has changed.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * WindowGeometryListener6.java - Страничный - слушатель изменений окна
 *
 */

final class WindowGeometryListener6 extends ComponentAdapter {

    private MainWindow17 frame;

    WindowGeometryListener6(MainWindow17 frame) {
        super();
        this.frame = frame;
    }

  /**
   * Измерение размеров фрейма
   */

    @Override
    public final void componentResized(ComponentEvent e) {
        // Flag and fields change only on a real difference; a resize event reporting the stored
        // width and height leaves sizeChanged untouched, and it is only ever set to true here.
        if (!(AppLoader.frameWidth == frame.getWidth() && AppLoader.frameHeight == frame.getHeight())) {
            AppLoader.sizeChanged = true;    // Признак изменения
            AppLoader.frameWidth = frame.getWidth();
            AppLoader.frameHeight = frame.getHeight();
        }
    }

   /**
    * Измерение позиции фрейма
    */

    @Override
    public final void componentMoved(ComponentEvent e) {
        if (!(AppLoader.frameX == frame.getX() && AppLoader.frameY == frame.getY())) {
            AppLoader.positionChanged = true;    // Признак изменения
            AppLoader.frameX = frame.getX();
            AppLoader.frameY = frame.getY();
        }
    }
}
// Конец WindowGeometryListener6
