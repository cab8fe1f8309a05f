/*
 * Holds one undoable int write to an IntProperty, able to merge with a later IntChange into a
 * single change.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Action;

final class IntChange extends Action {
   private final IntProperty owner;
   private int ovalue;
   private int nvalue;

   IntChange(IntProperty owner, int newValue, IntProperty target) {
      super(target);
      this.owner = owner;
      this.ovalue = target.value;
      this.nvalue = newValue;
   }

   public final void apply() {
      this.owner.value = this.nvalue;
   }

   public final boolean isSatisfied() {
      return this.nvalue == this.ovalue;
   }

   public final Action merge(Action later) {
      IntChange newChange = new IntChange(this.owner, this.nvalue, this.owner);
      // The merged change writes this change's new value and undoes to later's old value. For
      // example, merging a 1 to 2 change with a later 2 to 3 change gives a change that writes 2
      // and undoes to 2. A later action that is not an IntChange throws ClassCastException.
      newChange.ovalue = ((IntChange)later).ovalue;
      return newChange;
   }

   public final void undo() {
      this.owner.value = this.ovalue;
   }
}
