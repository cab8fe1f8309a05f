package com.adobe.acrobat.gui;

import com.adobe.pe.task.RetryableTask;
import com.adobe.pe.task.TaskContext;

/**
 * The event handler for the full screen mode command
 *
 * @see FullScreenController
 */
final class FullScreenEventHandler extends RetryableTask
{
	/**
	 * The handler only holds the controller; all state lives in the controller.
	 */
	private final FullScreenController controller;

	/**
	 * Constructs a <CODE>FullScreenEventHandler</CODE>
	 * for use by the <CODE>FullScreenController</CODE>
	 *
	 * @param controller The full screen mode command object;
	 *				<CODE>FullScreenEventHandler</CODE>uses it to enter and exit
	 *				full screen mode
	 * @see FullScreenController
	 */
	FullScreenEventHandler( FullScreenController controller ) {
		this.controller = controller;
	}

	/**
	 * Toggles the full screen mode, thus calling one of the 
	 * <CODE>enterFullScreen</CODE> or <CODE>exitFullScreen</CODE> methods. 
	 *
	 * @param taskContext The task context to be used
	 * @see FullScreenController
	 */
	protected final void perform( TaskContext taskContext )
	{
		// Each run flips the mode, so running it twice returns to the starting mode.
		this.controller.toggle(taskContext);
	}
}
