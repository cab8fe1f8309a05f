/*
 * Int property backed by a constant or by a subclass's compute override, which execute stores.
 * setValue queues an IntChange on a TaskContext, and describe exposes the value as text.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Describable;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.UnimplementedException;

public class IntProperty extends Task implements Describable {
   int value;

   protected IntProperty() {
   }

   public IntProperty(int newValue) {
      this.value = newValue;
      this.cancel();
   }

   protected final void execute(Scope s) {
      this.value = this.compute(s);
   }

   protected int compute(Scope s) {
      // Throws unless overridden, so a subclass built through the protected constructor must
      // supply compute.
      throw new UnimplementedException();
   }

   public final String describe(int whatAbout) {
      // Code 3 gives the decimal text, e.g. 42 becomes "42"; any other code goes to Task's
      // describe.
      if(whatAbout == 3) {
         return Integer.toString(this.value);
      } else {
         return super.describe(whatAbout);
      }
   }

   public final int getValue(Scope s) {
      this.invoke(s);
      return this.value;
   }

   public final void setValue(TaskContext s, int newValue) {
      s.submit(new IntChange(this, newValue, this));
   }
}
