/*
 * Maps annotation type names to factories. The "Popup" name gets a PopupAnnotationFactory, and the
 * nine other names each get their own NoteAnnotationFactory. Each of those builds a
 * NoteAnnotationView for any type it is asked for, passing the type name through.
 */
package com.adobe.acrobat.gui;

import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.pe.task.Scope;

public final class NoteAnnotationFactory
  extends AnnotationFactory
{
  /**
   * Private, so instances come only from registerTypes.
   */
  private NoteAnnotationFactory() {}
  
  /**
   * The same view class serves every registered name; the type string reaches the view's
   * constructor.
   */
  public final AnnotationView createView(DocumentContext context, String type, IndirectReference obj, Scope scope)
  {
    return new NoteAnnotationView(context, type, obj, scope);
  }
  
  public static void registerTypes()
  {
    AnnotationFactory.register("Text", new NoteAnnotationFactory());
    AnnotationFactory.register("Popup", new PopupAnnotationFactory());
    AnnotationFactory.register("Stamp", new NoteAnnotationFactory());
    
    AnnotationFactory.register("Highlight", new NoteAnnotationFactory());
    AnnotationFactory.register("StrikeOut", new NoteAnnotationFactory());
    AnnotationFactory.register("Underline", new NoteAnnotationFactory());
    AnnotationFactory.register("Square", new NoteAnnotationFactory());
    AnnotationFactory.register("Circle", new NoteAnnotationFactory());
    AnnotationFactory.register("Rectangle", new NoteAnnotationFactory());
    AnnotationFactory.register("Line", new NoteAnnotationFactory());
  }
}
