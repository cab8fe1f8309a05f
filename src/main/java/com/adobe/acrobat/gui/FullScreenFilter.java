package com.adobe.acrobat.gui;

import com.adobe.pe.property.BooleanProperty;
import com.adobe.pe.task.Scope;

/**
 * Combines the value obtained from the {@link PrintSupport} class
 * with the full screen state, received as the value of a
 * <CODE>BooleanProperty</CODE> associated with the
 * <CODE>FullScreenController</CODE>.
 *
 * @see PrintSupport
 */
final class FullScreenFilter extends BooleanProperty {

	/**
	 * Reads the document and state property through the controller's static accessors.
	 */
	private final FullScreenController controller;

	/** 
	 * Constructs a <CODE>FullScreenFilter</CODE>. 
	 *
	 * @param controller The <CODE>FullScreenController</CODE> to be used.
     * @see FullScreenController
	 */
	FullScreenFilter(FullScreenController controller) {
		super();
		this.controller = controller;
	}

	/**
	 * Combines the value from {@link PrintSupport} for the controller's
	 * document with the full screen state of the
	 * <CODE>FullScreenController</CODE>.
	 * 
	 * @param scope The scope to be used
	 * @return true, if both values are true
	 */
	protected final boolean compute( Scope scope )
	{
		// The command is available only while printing support is available for the document and
		// the controller reports full screen.
		return PrintSupport.getAvailability( FullScreenController.docOf(this.controller)).getValue( scope )
			&& FullScreenController.listenerOf(this.controller).getValue( scope );
	}
}
