/*
 * Holds one undoable write of an arbitrary object to an ObjectProperty, keeping the old and new
 * references for undo and apply.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Action;

final class ObjectChange extends Action {
   private final ObjectProperty owner;
   private Object ovalue;
   private Object nvalue;

   ObjectChange(ObjectProperty owner, Object newValue, ObjectProperty target) {
      super(target);
      this.owner = owner;
      this.ovalue = target.value;
      this.nvalue = newValue;
   }

   public final void apply() {
      this.owner.value = this.nvalue;
   }

   public final boolean isSatisfied() {
      // Compares with equals, not identity. Two nulls count as satisfied, and a null new value
      // against a non-null old value does not.
      return this.nvalue == null?this.ovalue == null:this.nvalue.equals(this.ovalue);
   }

   public final void undo() {
      this.owner.value = this.ovalue;
   }
}
