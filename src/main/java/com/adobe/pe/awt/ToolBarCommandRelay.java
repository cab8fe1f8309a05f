/*
 * Task run by a command's dispatch: it re-checks the owner's enabled test in the performing
 * context and, if it passes, runs the owner's listener.
 */
package com.adobe.pe.awt;

import com.adobe.pe.task.RetryableTask;
import com.adobe.pe.task.TaskContext;

final class ToolBarCommandRelay extends RetryableTask {
	private final ToolBarCommand owner;

	ToolBarCommandRelay(final ToolBarCommand owner) {
		this.owner = owner;
	}

	protected final void perform(final TaskContext taskContext) {
		if (this.owner.testEnabled(taskContext)) {
			this.owner.listener.performIn(taskContext);
		}
	}
}
