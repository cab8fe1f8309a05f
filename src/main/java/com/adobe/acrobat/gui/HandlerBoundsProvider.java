/*
 * Works out a handler's rectangle from the bounds of the appearance its state provider computes in
 * the given scope.
 */
package com.adobe.acrobat.gui;

import com.adobe.pe.awt.RectProperty;
import com.adobe.pe.display.Appearance;
import com.adobe.pe.task.Scope;
import java.awt.Rectangle;

final class HandlerBoundsProvider
  extends RectProperty
{
  private final AnnotationHandler handler;
  
  HandlerBoundsProvider(final AnnotationHandler aHandler)
  {
    super((byte) 0);
    this.handler = aHandler;
  }
  
  protected final Rectangle computeRect(final Scope scope)
  {
    Appearance apr;
    // An absent appearance gives a null rectangle. getStateProvider() itself must not return null.
    if ((apr = handler.getStateProvider().getAppearance(scope)) == null) {
      return null;
    }
    return apr.getBounds();
  }
}
