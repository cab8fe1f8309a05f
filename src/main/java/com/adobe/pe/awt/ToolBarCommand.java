/*
 * Holds a click handler plus optional enabled and selected tests. dispatch runs the relay task,
 * which calls the listener only if testEnabled passes, and notifyChanged applies the same check
 * directly in a given context. configure sets all three parts at once; until then listener is null
 * and both tests are absent.
 */
package com.adobe.pe.awt;

import com.adobe.pe.property.BooleanProperty;
import com.adobe.pe.task.RetryException;
import com.adobe.pe.task.RetryableTask;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.TaskListener;

public class ToolBarCommand {
	/**
	 * Package-private so the relay can run it.
	 */
	RetryableTask listener;
	private RetryableTask relay;
	private BooleanProperty enabledTest;
	private BooleanProperty selectedTest;

	public ToolBarCommand() {
		this.relay = new ToolBarCommandRelay(this);
	}

	// enabled unless a test is set; a failing test counts as disabled
	public final boolean testEnabled(final Scope scope) {
		if (this.enabledTest == null) {
			return true;
		}
		final boolean b = false;
		try {
			boolean value = this.enabledTest.getValue(scope);
			return value;
		} catch (RetryException cause) {
			throw cause;
		} catch (Exception ex) {
			return b;
		}
	}

	public final RetryableTask getRelay() {
		return this.relay;
	}

	/**
	 * A TaskContext is passed where testEnabled expects a Scope.
	 */
	public final void notifyChanged(final TaskContext taskContext) {
		if ((this.listener != null) && this.testEnabled(taskContext)) {
			this.listener.performIn(taskContext);
		}
	}

	public void dispatch(final TaskListener taskListener) {
		this.relay.runWith(taskListener);
	}

	/**
	 * True only when configure was given a non-null selected test.
	 */
	public final boolean hasSelectedTest() {
		final boolean b = false;
		final boolean b2 = true;
		if (this.selectedTest == null) {
			return b;
		}
		return b2;
	}

	// not selected unless a test is set; a failing test counts as not selected
	public final boolean testSelected(final Scope scope) {
		if (this.selectedTest == null) {
			return false;
		}
		final boolean b = false;
		try {
			boolean value = this.selectedTest.getValue(scope);
			return value;
		} catch (RetryException cause) {
			throw cause;
		} catch (Exception ex) {
			return b;
		}
	}

	public final void configure(final RetryableTask listener,
			final BooleanProperty enabledTest, final BooleanProperty selectedTest) {
		this.listener = listener;
		this.enabledTest = enabledTest;
		this.selectedTest = selectedTest;
	}
}
