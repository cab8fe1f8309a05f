/*
 * Callbacks for pointer input, each receiving the task context plus either a point or the raw AWT
 * mouse event; onActivate takes the context alone.
 */
package com.adobe.pe.awt;

import java.awt.Point;
import java.awt.event.MouseEvent;

public interface MouseHandler {
    void onActivate(com.adobe.pe.task.TaskContext context);

    void onPointPress(com.adobe.pe.task.TaskContext context,
                      Point point);

    void onMouse(com.adobe.pe.task.TaskContext context,
                 MouseEvent event);

    void onPointMove(com.adobe.pe.task.TaskContext context,
                     Point point);
}
