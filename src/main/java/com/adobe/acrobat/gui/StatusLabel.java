/*
 * Shows status messages in a fixed 200x12 box on the status card. It registers itself with the
 * StatusManager singleton when built. Each message switches the parent panel to the Status card
 * and repaints with the new text, and showBar switches back to the tool bar.
 */
package com.adobe.acrobat.gui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.Toolkit;

public final class StatusLabel extends com.adobe.pe.awt.PaintContainer implements com.adobe.acrobat.status.StatusListener
{
    private final StatusBarPanel parent;
    private Font font;
    private Dimension fixedSize;
    private String text;
    private int lineHeight;
    
	public StatusLabel( StatusBarPanel parent )
	{
		this.parent = parent;
		setBackground( SystemColor.info );
		com.adobe.acrobat.status.StatusManager.getInstance().addListener( this );
		fixedSize =  new Dimension( 200, 12 );
	}

	public final Dimension getMinimumSize()
    {
        return fixedSize;
    }

	public final Dimension getPreferredSize()
    {
        return fixedSize;
    }
    
	public final void paint( Graphics graphics )
	{
		graphics.setColor( SystemColor.info );
		graphics.fillRect( 0, 0, getSize().width, getSize().height );
		graphics.setFont( font );
		graphics.setColor( SystemColor.infoText );
		// Before any message arrives, only the background and border are drawn.
		if( text != null )
			graphics.drawString( text, 2, lineHeight );
		graphics.drawRect( 0, 0, getSize().width - 1, getSize().height - 1 );
	}
	public final void showMessage( com.adobe.acrobat.status.StatusMessage aStatus )
    {
		StatusBarPanel.getCardLayout( parent ).show( parent, "Status" );
        String aString = aStatus.getText();
        String statusString = aString;
        Font statusFont = new Font( "Arial", Font.PLAIN, 12 );
        StatusLabel label = this;
        label.text = statusString;
        label.font = statusFont;
        // The font's line height serves as the text baseline in paint, drawn 2 pixels from the
        // left edge.
        label.lineHeight = Toolkit.getDefaultToolkit().getFontMetrics( label.font).getHeight();
        label.repaint();
    }

	/**
	 * paint fills the whole area itself, so update calls it directly with no separate background
	 * clear.
	 */
	public final void update( Graphics graphics )
    {
        paint( graphics);
    }
    
	public final void showBar()
    {
        StatusBarPanel.getCardLayout( parent).show( parent, "Bar");
    }
    
}
