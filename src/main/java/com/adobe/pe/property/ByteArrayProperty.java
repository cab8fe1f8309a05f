/*
 * Read-only byte array property: the value comes only from a subclass's compute override, which
 * execute stores and getValue returns after invoke; no setter or change action exists.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.UnimplementedException;

public class ByteArrayProperty extends Task {
   private byte[] value;

   protected ByteArrayProperty() {
   }

   public final byte[] getValue(Scope s) {
      this.invoke(s);
      return this.value;
   }

   protected final void execute(Scope s) {
      this.value = this.compute(s);
   }

   protected byte[] compute(Scope s) {
      throw new UnimplementedException();
   }
}
