/*
 * Double property whose value is set only by the constructor or by DoubleChange actions that
 * setValue submits, because execute always throws. describe exposes the value as text.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Describable;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.UnimplementedException;

public final class DoubleProperty extends Task implements Describable {
   double value;

   protected DoubleProperty() {
   }

   public DoubleProperty(double newValue) {
      this.value = newValue;
      this.cancel();
   }

   protected final void execute(Scope scope) {
      throw new UnimplementedException();
   }

   public final double getValue(Scope s) {
      this.invoke(s);
      return this.value;
   }

   public final String describe(int whatAbout) {
      // Code 3 yields the number's text, e.g. 2.5 becomes "2.5"; any other code falls through to
      // Task's describe.
      if(whatAbout == 3) {
         return Double.toString(this.value);
      } else {
         return super.describe(whatAbout);
      }
   }

   public final void setValue(TaskContext s, double newValue) {
      s.submit(new DoubleChange(this, newValue, this));
   }
}
