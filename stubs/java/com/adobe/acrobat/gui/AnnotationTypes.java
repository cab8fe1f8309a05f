package com.adobe.acrobat.gui;

/**
 * Stand-in for the viewer library's missing class AnnotationTypes: registers the factories of
 * every annotation subtype the viewer shows (notes and markup, popups, links).
 */
final class AnnotationTypes {
    private AnnotationTypes() {
    }

    static void registerAll() {
        NoteAnnotationFactory.registerTypes();
        LinkToolFactory.register();
    }
}
