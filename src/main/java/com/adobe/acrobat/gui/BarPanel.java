/*
 * Builds a horizontal tool bar holding navigation, page, zoom and tool panels, followed by a
 * status label bound to the context's status text property, and serves as its own layout manager.
 * The size methods add up child widths and take the tallest child height. layoutContainer places
 * visible children left to right at the bar's full height and stretches the last one to the right
 * edge.
 */
package com.adobe.acrobat.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.SystemColor;

public final class BarPanel extends com.adobe.pe.awt.PaintContainer implements LayoutManager
{

    public BarPanel( AcrobatContext aContext )
    {
        setLayout( this );
        setFont( new Font( "sansserif", Font.PLAIN, 12 ) );
        setCursor( Cursor.getDefaultCursor() );
        setBackground( SystemColor.menu );

        NavigationPanel navPanel = new NavigationPanel( aContext );
        PagePanel pagePanel = new PagePanel( aContext );
        ZoomPanel zoomPanel = new ZoomPanel( aContext );
        ToolPanel toolPanel = new ToolPanel( aContext );
        com.adobe.pe.awt.BoundLabel statusLabel = new com.adobe.pe.awt.BoundLabel( aContext.getStatusTextProperty() );

        add( navPanel );
        add( pagePanel );
        add( zoomPanel );
        add( toolPanel );
        add( statusLabel );
    }

	/**
	 * Invisible children count here too, unlike in layoutContainer; children of 100x20 and 50x24
	 * give 150x24.
	 */
	public final Dimension minimumLayoutSize( Container parent )
    {
        int width = 0;
        int height = 0;
        for ( int i = 0; i < parent.getComponentCount(); ++i)
        {
            Dimension size = parent.getComponent( i).getMinimumSize();
            height = Math.max( size.height, height);
            width += size.width;
        }
        return new Dimension( width, height);
    }

	public final Dimension preferredLayoutSize( Container parent )
    {
		int width = 0;
        int height = 0;
		for( int i = 0; i < parent.getComponentCount(); ++i)
        {
            Dimension size = getComponent( i).getPreferredSize();
            height = java.lang.Math.max( size.height, height);
            width += size.width;
        }
        return new Dimension( width, height);
    }

	/**
	 * Each visible child gets its preferred width and the bar's full height, but the last child,
	 * when visible, spans from the current x to the bar's right edge so the status label takes the
	 * leftover space.
	 */
	public final void layoutContainer( Container parent )
    {
        int height = getSize().height;
        int x = 0;
        for (int i = 0; i < getComponentCount(); ++i)
        {
            Component component = parent.getComponent( i);
            if ( component.isVisible())
            {
                Dimension size = component.getPreferredSize();
				// the last component takes the remaining width
				if( i == getComponentCount()-1 )
					component.setBounds( x, 0, getSize().width - x, height);
                else
					component.setBounds( x, 0, size.width, height);
                // x advances only past visible children, so a hidden panel leaves no gap.
                x += size.width;
            }
        }
    }

	/**
	 * Layout reads children straight from the container each time, so adding or removing needs no
	 * bookkeeping.
	 */
	public final void removeLayoutComponent( Component component )
    {
    }

	public final void addLayoutComponent( String s, Component component)
    {
    }
}
