/*
 * Holds a boolean that is either fixed at construction or produced by a subclass's compute
 * override. Reads go through getValue, and writes are submitted to a TaskContext as BooleanChange
 * actions instead of being set directly.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.UnimplementedException;

public class BooleanProperty extends Task {
   boolean value;

   protected BooleanProperty() {
   }

   public BooleanProperty(boolean newValue) {
      this.value = newValue;
      this.cancel();
   }

   public final boolean getValue(Scope s) {
      this.invoke(s);
      return this.value;
   }

   protected final void execute(Scope s) {
      this.value = this.compute(s);
   }

   protected boolean compute(Scope s) {
      throw new UnimplementedException();
   }

   public final void setValue(TaskContext s, boolean newValue) {
      // The value field is not touched here; the change records the current value as its old value
      // now, and the field changes only when apply runs on it.
      s.submit(new BooleanChange(this, newValue, this));
   }
}
