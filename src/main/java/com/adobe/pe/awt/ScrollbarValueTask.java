/*
 * Task that writes a captured value into the owning scrollbar's position property; VScrollbar runs
 * one directly from its adjustment handler.
 */
package com.adobe.pe.awt;

final class ScrollbarValueTask extends com.adobe.pe.task.RetryableTask
{
    private final int value;
    private final VScrollbar owner;

    ScrollbarValueTask(VScrollbar owner_, int value_)
    {
        owner = owner_;
        value = value_;
    }

    public final void perform(com.adobe.pe.task.TaskContext context)
    {
        VScrollbar.getPositionFn(owner).setValue(context, value);
    }
}
