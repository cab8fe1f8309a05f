/*
 * Stacks the tool bar and a status label as two cards named Bar and Status, showing Bar first;
 * StatusLabel switches between them through getCardLayout.
 */
package com.adobe.acrobat.gui;

import java.awt.CardLayout;

public final class StatusBarPanel extends com.adobe.pe.awt.PaintContainer
{
	private CardLayout cardLayout;

    public StatusBarPanel( AcrobatContext context )
    {
        cardLayout = new CardLayout();
        setLayout( cardLayout );

		BarPanel barPanel = new BarPanel( context );
		StatusLabel barLabel = new StatusLabel( this );

        add( "Bar", barPanel );
        add( "Status", barLabel );
        cardLayout.show( this, "Bar" );
    }

    static CardLayout getCardLayout( StatusBarPanel panel )
    {
        return panel.cardLayout;
    }
}
