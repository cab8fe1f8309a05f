/*
 * Computes the note's appearance by passing the owner's current popupState, as the down flag, to
 * the owner's buildAppearance.
 */
package com.adobe.acrobat.gui;

import com.adobe.pe.display.Appearance;
import com.adobe.pe.display.AppearanceProperty;
import com.adobe.pe.task.Scope;

final class NoteAppearanceProvider
  extends AppearanceProperty
{
  private final NoteAnnotationView owner;
  
  NoteAppearanceProvider(final NoteAnnotationView anOwner)
  {
    owner = anOwner;
  }
  
  public final Appearance computeAppearance(final Scope scope)
  {
    boolean down = owner.popupState.getValue(scope);
    return owner.buildAppearance(scope, down);
  }
}
