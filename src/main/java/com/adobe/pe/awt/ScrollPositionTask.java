/*
 * Task that writes a value captured at construction into an IntProperty; VScrollPane queues one
 * per scroll adjustment, so each task keeps the value of its own event.
 */
package com.adobe.pe.awt;

import com.adobe.pe.property.IntProperty;

final class ScrollPositionTask extends com.adobe.pe.task.RetryableTask
{
    private final int value;
    private final IntProperty handler;

    ScrollPositionTask(int value_, IntProperty handler_)
    {
        value = value_;
        handler = handler_;
    }

    protected final void perform(com.adobe.pe.task.TaskContext context)
    {
        handler.setValue(context, value);
    }
}
