/*
 * Base for the objects that handle one annotation on a page. It keeps the page context, an
 * optional AWT window and a bounds property that is created when first asked for. The defaults
 * mean no cursor, no text, no AWT mouse handler and not selectable. A subclass must supply the
 * appearance property, because the default bounds are read from it.
 */
package com.adobe.acrobat.gui;

import com.adobe.pe.awt.MouseHandler;
import com.adobe.pe.awt.RectProperty;
import com.adobe.pe.display.AppearanceProperty;
import com.adobe.pe.property.StringProperty;
import java.awt.Cursor;
import java.awt.Window;

public abstract class AnnotationHandler
{
  protected PageContext context;
  private RectProperty boundsProvider;
  /**
   * Null means no window; hasWindow tests exactly this, and setWindow(null) clears it.
   */
  private Window window = null;
  
  protected AnnotationHandler(final PageContext aContext)
  {
    this.context = aContext;
  }
  
  public Cursor getCursor()
  {
    return null;
  }
  
  public final Window getWindow()
  {
    return window;
  }
  
  public StringProperty getTextProvider()
  {
    return null;
  }
  
  /**
   * Created on the first call and cached, so every later call returns the same property object.
   */
  public RectProperty getBoundsProvider()
  {
    if (boundsProvider == null) {
      boundsProvider = new HandlerBoundsProvider(this);
    }
    return boundsProvider;
  }
  
  public abstract AppearanceProperty getStateProvider();
  
  public final boolean hasWindow()
  {
    return window != null;
  }
  
  public void dispose() {}
  
  public boolean isSelectable()
  {
    return false;
  }
  
  public final void setWindow(final Window aWindow)
  {
    window = aWindow;
  }
  
  public MouseHandler getAwtHandler()
  {
    return null;
  }
}
