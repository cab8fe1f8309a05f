/*
 * Watches one component for resizes. On each resize it builds a ResizeTask that schedules the
 * component's new size into the target DimensionCache.
 */
package com.adobe.pe.awt;

import com.adobe.pe.task.RetryableTask;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ResizeListener extends ComponentAdapter
{
    private final Component component;
    private final DimensionCache target;

    ResizeListener(Component component, DimensionCache target)
    {
        this.component = component;
        this.target = target;
    }

    public final void componentResized(ComponentEvent event)
    {
        RetryableTask resize = new ResizeTask(component, target);
        try
        {
            // run is called directly inside the event callback. Any exception it throws is
            // discarded, so event dispatch carries on.
            resize.run();
        }
        catch(Exception e)
        {
        }
    }
}
