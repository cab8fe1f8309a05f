/*
 * Closes the popup's state when its window is closing: it clears the note's popupState in the task
 * context captured when the popup was built, then drains that context's locks. Any exception is
 * swallowed, so closing never fails.
 */
package com.adobe.acrobat.gui;

import com.adobe.pe.task.TaskContext;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class PopupWindowCloseListener
  extends WindowAdapter
{
  private final TaskContext annotation;
  private final NoteAnnotationView owner;
  
  PopupWindowCloseListener(final TaskContext aContext, final NoteAnnotationView anAnnot)
  {
    annotation = aContext;
    owner = anAnnot;
  }
  
  public final void windowClosing(final WindowEvent evt)
  {
    try
    {
      owner.popupState.setValue(annotation, false);
      annotation.drainLocks();
    }
    catch (Exception exception)
    {
      return;
    }
  }
}
