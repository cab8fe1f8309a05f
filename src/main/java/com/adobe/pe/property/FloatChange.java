/*
 * Holds one undoable write to a FloatProperty: the value read at construction and the value that
 * apply writes.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Action;

final class FloatChange extends Action {
   private final FloatProperty owner;
   private float ovalue;
   private float nvalue;

   FloatChange(FloatProperty owner, float newValue, FloatProperty target) {
      super(target);
      this.owner = owner;
      this.ovalue = target.value;
      this.nvalue = newValue;
   }

   public final void apply() {
      this.owner.value = this.nvalue;
   }

   public final boolean isSatisfied() {
      // Primitive float comparison: NaN never equals itself, so a NaN-to-NaN change is not
      // satisfied.
      return this.ovalue == this.nvalue;
   }

   public final void undo() {
      this.owner.value = this.ovalue;
   }
}
