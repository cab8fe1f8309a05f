/*
 * Task that writes a text captured at commit time into the owning TextInput's value property.
 */
package com.adobe.pe.awt;

final class TextInputCommitTask extends com.adobe.pe.task.RetryableTask
{
    private final String text;
    private final TextInput owner;

    TextInputCommitTask(String text_, TextInput owner_)
    {
        text = text_;
        owner = owner_;
    }

    protected final void perform(com.adobe.pe.task.TaskContext context)
    {
        TextInput.getValueFn(owner).setValue(context, text);
    }
}
