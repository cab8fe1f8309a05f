/*
 * Task that schedules the owning scroll pane's current insets and size into its ToolBarStyler's
 * properties; VScrollPane runs one on each resize.
 */
package com.adobe.pe.awt;

final class ScrollPaneResizeTask extends com.adobe.pe.task.RetryableTask
{
    private final VScrollPane owner;

    ScrollPaneResizeTask(VScrollPane owner_)
    {
        owner = owner_;
    }

    protected final void perform(com.adobe.pe.task.TaskContext context)
    {
        VScrollPane.getLayoutSpec(owner).insetsProperty.schedule(context, owner.getInsets());
        VScrollPane.getLayoutSpec(owner).sizeProperty.schedule(context, owner.getSize());
    }
}
