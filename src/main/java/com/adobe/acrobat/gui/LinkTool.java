/*
 * Handles a Link annotation on a page by showing a hand cursor, tracking a highlight flag and
 * performing the link's destination or action. A press inside the annotation bounds turns the flag
 * on. onPointMove clears it and, for a point inside the bounds, goes to the Dest entry or runs the
 * A action, with Dest checked first. LinkHitTester reads the flag to build hit results, and
 * LinkUrlResolver describes the link target.
 */
package com.adobe.acrobat.gui;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Dictionary;

final class LinkTool extends AnnotationView
  implements com.adobe.pe.awt.MouseHandler
{
    private com.adobe.pe.display.HitTester hitTester = null;
	private com.adobe.pe.property.StringProperty urlProvider;
	/**
	 * Package-visible so LinkHitTester can read it; starts false.
	 */
	com.adobe.pe.property.BooleanProperty highlighter;


    LinkTool( DocumentContext document, String scopeName, com.adobe.acrobat.objstore.IndirectReference annotRef, com.adobe.pe.task.Scope parentScope )
    {
        super( document, annotRef, parentScope );
        highlighter = new com.adobe.pe.property.BooleanProperty( false );
    }


    public final Cursor getCursor()
    {
        return Cursor.getPredefinedCursor( Cursor.HAND_CURSOR );
    }

    public final com.adobe.pe.property.StringProperty getUrlProvider()
    {
		// A cached provider is dropped when its value is null or reading it throws, and a fresh
		// LinkUrlResolver is built below; otherwise the same instance is returned on every call.
		if( urlProvider != null )
		{
			try
			{
				if( urlProvider.getValue( null ) == null )
					urlProvider = null;
				}
			catch( Exception e )
			{
				urlProvider = null;
			}
		}
		
		if( urlProvider == null )
			urlProvider = new LinkUrlResolver( this );
			
		return urlProvider;
	}


	/**
	 * Returns the hit tester for this link, creating it on first use.
	 */
	public final com.adobe.pe.display.HitTester getHitTester()
	{
		if( hitTester == null )
			hitTester = new LinkHitTester( this );
			
		return hitTester;
	}


	public final void onActivate( com.adobe.pe.task.TaskContext scope )
	{
		highlighter.setValue( scope, false );
	}

	public final void onPointPress( com.adobe.pe.task.TaskContext scope, Point q )
	{
		Rectangle boundingRectangle = getBoundsProvider().getValue( scope );
		highlighter.setValue( scope, boundingRectangle.contains( q ) );
		
		scope.drainLocks();
	}

	
	/**
	 * Return true if the tool can show highlights
	 */
	public final boolean canHighlight()
	{
		return true;
	}



	public final void onMouse( com.adobe.pe.task.TaskContext scope, MouseEvent event )
	{
		// Any mouse event routed here turns the highlight on, whatever its position.
		highlighter.setValue( scope, true );
	}


	public final void onPointMove( com.adobe.pe.task.TaskContext scope, Point q )
	{
		// The highlight is cleared on every move, whether or not the point hits the annotation.
		highlighter.setValue( scope, false );

		Rectangle boundingRectangle = getBoundsProvider().getValue( scope );

		if( boundingRectangle.contains( q ) )
		{
			com.adobe.acrobat.geometry.Transform deviceTransform = null;
			// Without a device transform the point can't be mapped into page space, so the link is
			// followed without a mouse location.
			if( ( deviceTransform = documentContext.transformProperty.getValue( scope )) == null )
			{
				followLink( scope );
				return;
			}

			try
			{
				com.adobe.acrobat.geometry.Transform pageViewToDeviceTransform = deviceTransform.invert();
				com.adobe.acrobat.geometry.BoundingQuad pageSize = com.adobe.acrobat.annot.AnnotRect.of( annotRef ).getValue( scope );

				// Convert the device point into coordinates relative to the annotation's top left corner
				com.adobe.acrobat.geometry.DoublePoint qPage = new com.adobe.acrobat.geometry.DoublePoint( q ).transform( pageViewToDeviceTransform );
				// Makes the point relative to the annotation's left edge, with y measured down
				// from its top edge: for minX 100, maxY 700 and a mapped point of (130, 650), the
				// result is (30, 50).
				qPage.x -= pageSize.getMinX();
				qPage.y = pageSize.getMaxY() - qPage.y;

				com.adobe.acrobat.objstore.PdfDict annotDict = annotRef.resolveStream(scope);

				if( annotDict.containsKey( "Dest" ))
				{
					DestinationHandler.goTo( scope, annotDict.getValue( "Dest" ), documentContext.viewer, documentContext.view );
				}
				else
				{
					if( annotDict.containsKey( "A" ))
					{
						Dictionary actionContext = createActionContext( scope );
						// The rounded relative point reaches the action as MouseLocation.
						actionContext.put( "MouseLocation", new Point( (int)Math.round( qPage.x ), (int)Math.round( qPage.y ) ) );
						ActionHandler.perform( scope, annotDict.getValue( "A" ).asIndirect(), actionContext );
					}
				}
			}
			catch( com.adobe.acrobat.geometry.GeometryException err )
			{
				// A GeometryException raised in this block falls back to followLink, which does
				// the same lookup without a mouse location.
				followLink( scope );
			}	
		}
	}

	
	private void followLink( com.adobe.pe.task.TaskContext scope )
	{
		com.adobe.acrobat.objstore.PdfDict annotDict = annotRef.resolveStream(scope);

		// Here a Dest uses jumpTo with only the view, where onPointMove uses goTo with the viewer
		// as well.
		if( annotDict.containsKey( "Dest" ))
		{
			DestinationHandler.jumpTo( scope, annotDict.getValue( "Dest" ), documentContext.view );
			return;
		}
		
		if( annotDict.containsKey( "A" ))
		{
			Dictionary actionContext = createActionContext( scope );
			ActionHandler.perform( scope, annotDict.getValue( "A" ).asIndirect(), actionContext );
		}
	}

	public final com.adobe.pe.awt.MouseHandler getMouseHandler()
	{
		return this;
	}
}
