package com.adobe.pe.awt;

import com.adobe.pe.task.TaskContext;

/**
 * Stand-in for the viewer library's missing interface Refreshable: a component bound to tasks,
 * told the task context it now runs in and whether it is shown (ComponentTraversal hands it to
 * every such component of a window).
 */
public interface Refreshable {
    void refresh(TaskContext context, boolean shown);
}
