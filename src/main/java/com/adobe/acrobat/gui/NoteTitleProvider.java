/*
 * Supplies the note's title by resolving the annotation dictionary's "T" entry as text.
 */
package com.adobe.acrobat.gui;

import com.adobe.pe.property.StringProperty;
import com.adobe.pe.task.Scope;

final class NoteTitleProvider
  extends StringProperty
{
  private final NoteAnnotationView owner;
  
  NoteTitleProvider(final NoteAnnotationView anOwner)
  {
    this.owner = anOwner;
  }
  
  protected final String compute(final Scope scope)
  {
    return owner.annotRef.resolveStream(scope).getValue("T").resolveText(scope);
  }
}
