package com.adobe.acrobat.gui;

import java.util.Dictionary;

final class LinkUrlResolver extends com.adobe.pe.property.StringProperty
{
	private final LinkTool owner;
	
	LinkUrlResolver( LinkTool owner )
	{
		this.owner = owner;
	}
	
	/**
	 * Describes the link target with Dest preferred over A; an annotation with neither yields an
	 * empty string.
	 */
	protected final String compute( com.adobe.pe.task.Scope scope )
	{
		com.adobe.acrobat.objstore.PdfDict annotDict = owner.annotRef.getDict( scope );
		Dictionary actionContext = owner.createActionContext( scope );

		if( annotDict.has( "Dest" ))
		{
			return DestinationHandler.describe( "GoTo", annotDict.get( "Dest" ), owner.document.viewer, owner.pageView.getView(), scope );
		}
		else
		{
			if( annotDict.has( "A" ))
			{
				return ActionHandler.describe( annotDict.get( "A" ).resolve(), actionContext, scope );
			}
		}
		
		return "";
	} 
}
