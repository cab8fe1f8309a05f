/*
 * Holds one undoable write to a StringProperty: the string read at construction and the string
 * that apply writes.
 */
package com.adobe.pe.property;

import com.adobe.pe.task.Action;

final class StringChange extends Action {
   private final StringProperty owner;
   private String ovalue;
   private String nvalue;

   StringChange(StringProperty owner, String newValue, StringProperty target) {
      super(target);
      this.owner = owner;
      this.ovalue = target.value;
      this.nvalue = newValue;
   }

   public final void apply() {
      this.owner.value = this.nvalue;
   }

   public final boolean isSatisfied() {
      // Null-safe equality: both null gives true; an old value of "a" with a new value of null
      // gives false, because "a".equals(null) is false.
      return this.ovalue == null?this.nvalue == null:this.ovalue.equals(this.nvalue);
   }

   public final void undo() {
      this.owner.value = this.ovalue;
   }
}
