/*
 * Float property whose value is either fixed by the public constructor or computed by a subclass
 * overriding compute, which execute stores. Writes are queued as FloatChange actions on a
 * TaskContext, and describe exposes the value as text.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Describable;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.UnimplementedException;

public class FloatProperty extends Task implements Describable {
   float value;

   protected FloatProperty() {
   }

   public FloatProperty(float newValue) {
      this.value = newValue;
      this.cancel();
   }

   protected final void execute(Scope s) {
      this.value = this.compute(s);
   }

   /**
    * Without an override this throws, so only subclasses can use the protected constructor and
    * still get a value through execute.
    */
   protected float compute(Scope s) {
      throw new UnimplementedException();
   }

   public final float getValue(Scope s) {
      this.invoke(s);
      return this.value;
   }

   public final String describe(int whatAbout) {
      // Code 3 yields Float.toString, e.g. 1.5f becomes "1.5"; any other code defers to Task.
      if(whatAbout == 3) {
         return Float.toString(this.value);
      } else {
         return super.describe(whatAbout);
      }
   }

   public final void setValue(TaskContext s, float newValue) {
      s.submit(new FloatChange(this, newValue, this));
   }
}
