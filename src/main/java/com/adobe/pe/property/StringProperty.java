/*
 * String property that is either fixed at construction or computed by a subclass's compute
 * override. Writes are queued as StringChange actions on a TaskContext instead of assigned
 * directly.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.UnimplementedException;

public class StringProperty extends Task {
   String value;

   protected StringProperty() {
   }

   public StringProperty(String newValue) {
      this.value = newValue;
      this.cancel();
   }

   protected final void execute(Scope s) {
      this.value = this.compute(s);
   }

   protected String compute(Scope s) {
      throw new UnimplementedException();
   }

   public final void setValue(TaskContext s, String newValue) {
      // Submitting captures the current string as the old value now; the field itself is not
      // assigned here.
      s.submit(new StringChange(this, newValue, this));
   }

   public final String getValue(Scope s) {
      this.invoke(s);
      return this.value;
   }
}
