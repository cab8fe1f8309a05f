/*
 * Object property with no computation: execute always throws, so the value starts as null and
 * changes only through ObjectChange actions that setValue submits to a TaskContext.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.UnimplementedException;

public final class ObjectProperty extends Task {
   Object value = null;

   public ObjectProperty() {
      this.cancel();
   }

   protected final void execute(Scope scope) {
      throw new UnimplementedException();
   }

   public final Object getValue(Scope s) {
      this.invoke(s);
      return this.value;
   }

   public final void setValue(TaskContext s, Object newValue) {
      s.submit(new ObjectChange(this, newValue, this));
   }
}
