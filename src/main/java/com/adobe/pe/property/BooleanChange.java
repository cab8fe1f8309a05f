/*
 * Holds one undoable write to a BooleanProperty: the value the property had when the change was
 * built and the value to write, which apply and undo put back into the property's field.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Action;

final class BooleanChange extends Action {
   private final BooleanProperty owner;
   private boolean ovalue;
   private boolean nvalue;

   BooleanChange(BooleanProperty owner, boolean newValue, BooleanProperty target) {
      super(target);
      this.owner = owner;
      this.ovalue = target.value;
      this.nvalue = newValue;
   }

   public final void apply() {
      this.owner.value = this.nvalue;
   }

   public final boolean isSatisfied() {
      return this.ovalue == this.nvalue;
   }

   public final Action merge(Action later) {
      BooleanChange newChange = new BooleanChange(this.owner, this.nvalue, this.owner);
      // Keeps this change's new value but undoes to later's old value; later must be a
      // BooleanChange or the cast throws ClassCastException.
      newChange.ovalue = ((BooleanChange)later).ovalue;
      return newChange;
   }

   public final void undo() {
      this.owner.value = this.ovalue;
   }
}
