/*
 * Computes a text description of a link's target: the Dest entry described as a GoTo, otherwise
 * the A action, and an empty string when neither is present.
 */
package com.adobe.acrobat.gui;

import java.util.Dictionary;

final class LinkUrlResolver extends com.adobe.pe.property.StringProperty
{
	private final LinkTool owner;
	
	LinkUrlResolver( LinkTool owner )
	{
		this.owner = owner;
	}
	
	protected final String compute( com.adobe.pe.task.Scope scope )
	{
		com.adobe.acrobat.objstore.PdfDict annotDict = owner.annotRef.resolveStream(scope);
		Dictionary actionContext = owner.createActionContext( scope );

		if( annotDict.containsKey( "Dest" ))
		{
			return DestinationHandler.describe( "GoTo", annotDict.getValue( "Dest" ), owner.documentContext.viewer, owner.documentContext.view, scope );
		}
		else
		{
			if( annotDict.containsKey( "A" ))
			{
				return ActionHandler.describe( annotDict.getValue( "A" ).asIndirect(), actionContext, scope );
			}
		}
		
		return "";
	} 
}
