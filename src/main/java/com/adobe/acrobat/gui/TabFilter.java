/*
 * Is true only when the font source's name property, read in the given scope, is neither null nor
 * the empty string.
 */
package com.adobe.acrobat.gui;

import com.adobe.pe.property.BooleanProperty;
import com.adobe.pe.task.Scope;

final class TabFilter extends BooleanProperty {
   private final FontSource fontSource;

   TabFilter(FontSource fontSource) {
      this.fontSource = fontSource;
   }

   protected final boolean compute(Scope scope) {
      String value;
      return (value = FontSource.nameProperty(this.fontSource).getValue(scope)) != null && !value.equals("");
   }
}
