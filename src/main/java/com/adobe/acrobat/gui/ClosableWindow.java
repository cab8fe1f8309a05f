package com.adobe.acrobat.gui;

/**
 * A viewer window that CloseListener closes: its resources are released (dispose, as a Window
 * does) and then it is told it has been closed.
 */
interface ClosableWindow
{
	void dispose();

	void onClosed();
}
