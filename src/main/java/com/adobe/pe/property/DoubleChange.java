/*
 * Holds one undoable write to a DoubleProperty, pairing the value read at construction with the
 * value to write.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Action;

final class DoubleChange extends Action {
   private final DoubleProperty owner;
   private double ovalue;
   private double nvalue;

   DoubleChange(DoubleProperty owner, double newValue, DoubleProperty target) {
      super(target);
      this.owner = owner;
      this.ovalue = target.value;
      this.nvalue = newValue;
   }

   public final void apply() {
      this.owner.value = this.nvalue;
   }

   public final boolean isSatisfied() {
      // Uses primitive ==, so a change from NaN to NaN is never satisfied, while a change from 0.0
      // to -0.0 is.
      return this.ovalue == this.nvalue;
   }

   public final void undo() {
      this.owner.value = this.ovalue;
   }
}
