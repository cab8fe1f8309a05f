/*
 * Retryable task that reads the component's size at the moment perform runs. It passes that size
 * to DimensionCache.schedule, which submits a DimensionChange in the given context.
 */
package com.adobe.pe.awt;

import com.adobe.pe.task.RetryableTask;
import com.adobe.pe.task.TaskContext;

import java.awt.Component;

final class ResizeTask extends RetryableTask
{
    private final Component component;
    private final DimensionCache target;

    ResizeTask(Component component, DimensionCache target)
    {
        this.component = component;
        this.target = target;
    }

    public final void perform(TaskContext context)
    {
        target.schedule(context, component.getSize());
    }
}
