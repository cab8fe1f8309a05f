package com.adobe.acrobat.gui;

import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class PopupAnnotationFactory: makes the view of a
 * Popup annotation, a note view that opens its text window.
 */
final class PopupAnnotationFactory extends AnnotationFactory {
    public final AnnotationView createView(DocumentContext context, String type, IndirectReference annotation, Scope scope) {
        return new NoteAnnotationView(context, type, annotation, scope);
    }
}
