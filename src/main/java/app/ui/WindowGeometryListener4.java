/*
 * Copies the watched form's size and position into AppLoader's shared fields on each resize or
 * move, setting sizeChanged or locationChanged only when a value differs from the stored one.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class WindowGeometryListener4
extends ComponentAdapter
{
private MainFrame20 frame;

WindowGeometryListener4(MainFrame20 debugFrame)
{
super();
this.frame = debugFrame;
}

public final void componentResized(ComponentEvent e)
{
// Equal values return early, leaving the flag untouched.
if (AppLoader.frameWidth == this.frame.getWidth() &&
AppLoader.frameHeight == this.frame.getHeight())
return;

AppLoader.sizeChanged = true;
AppLoader.frameWidth = this.frame.getWidth();
AppLoader.frameHeight = this.frame.getHeight();
}

public final void componentMoved(ComponentEvent e)
{
if (AppLoader.frameX == this.frame.getX() &&
AppLoader.frameY == this.frame.getY())
return;

AppLoader.locationChanged = true;
AppLoader.frameX = this.frame.getX();
AppLoader.frameY = this.frame.getY();
}
}
