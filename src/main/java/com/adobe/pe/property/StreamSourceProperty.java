/*
 * Read-only property holding a StreamSource that only a subclass's compute override can produce.
 * execute stores the result, and getValue returns it after invoke.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.UnimplementedException;
import com.adobe.pe.util.StreamSource;

public class StreamSourceProperty extends Task {
   private StreamSource value;

   protected StreamSourceProperty() {
   }

   protected final void execute(Scope s) {
      this.value = this.compute(s);
   }

   protected StreamSource compute(Scope s) {
      throw new UnimplementedException();
   }

   public final StreamSource getValue(Scope s) {
      this.invoke(s);
      return this.value;
   }
}
