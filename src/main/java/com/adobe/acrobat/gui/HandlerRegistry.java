/*
 * Keeps a static list of registries and forwards each dispatched annotation event to each of them,
 * in the order they registered.
 */
package com.adobe.acrobat.gui;

import com.adobe.pe.task.Scope;
import java.util.Vector;

public abstract class HandlerRegistry
{
  private static Vector listeners = new Vector();
  
  /**
   * Runs once, when the class is first used, so the annotation types are registered before the
   * first register or dispatch call.
   */
  static
  {
    AnnotationTypes.registerAll();
  }
  
  protected abstract void handleEvent(AnnotationEvent event, PageContext page, Scope scope);
  
  /**
   * Synchronized on the class, so a registration can't change the list while it is being walked;
   * handleEvent runs while that lock is held.
   */
  public static synchronized void dispatch(AnnotationEvent event, PageContext page, Scope scope)
  {
    for (int i = 0; i < listeners.size(); i++) {
      ((HandlerRegistry)listeners.elementAt(i)).handleEvent(event, page, scope);
    }
  }
  
  public static synchronized void register(HandlerRegistry registry)
  {
    listeners.addElement(registry);
  }
}
