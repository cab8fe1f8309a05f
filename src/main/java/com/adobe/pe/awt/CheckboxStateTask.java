/*
 * Retryable task that carries one checkbox toggle. perform writes the checked flag into the
 * BooleanProperty that BoundCheckbox.getLabelSource returns for the owner, within the given task
 * context.
 */
package com.adobe.pe.awt;

import com.adobe.pe.property.BooleanProperty;
import com.adobe.pe.task.RetryableTask;
import com.adobe.pe.task.TaskContext;

final class CheckboxStateTask extends RetryableTask
{
    private final boolean checked;
	private final BoundCheckbox owner;

	CheckboxStateTask(boolean checked, BoundCheckbox owner)
	{
		this.checked = checked;
		this.owner = owner;
	}

	protected final void perform(TaskContext context)
	{
		BooleanProperty source = BoundCheckbox.getLabelSource(owner);
		source.setValue(context, checked);
	}

}
