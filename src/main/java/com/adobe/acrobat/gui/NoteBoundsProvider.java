/*
 * Gives the note's bounds by calling the owner's computeBounds, so non-popup notes report the
 * fixed icon size.
 */
package com.adobe.acrobat.gui;

import com.adobe.pe.awt.RectProperty;
import com.adobe.pe.task.Scope;
import java.awt.Rectangle;

final class NoteBoundsProvider
  extends RectProperty
{
  private final NoteAnnotationView owner;
  
  NoteBoundsProvider(final NoteAnnotationView anOwner)
  {
    super((byte) 0);
    this.owner = anOwner;
  }
  
  protected final Rectangle computeRect(final Scope scope)
  {
    return owner.computeBounds(scope);
  }
}
