package com.adobe.acrobat.gui;

import com.adobe.acrobat.objstore.IndirectReference;

/**
 * Stand-in for the viewer library's missing class AnnotationEvent: something that happened to an
 * annotation of a page (its kind, and the annotation).
 */
public class AnnotationEvent {
    private final String kind;
    private final IndirectReference annotation;

    public AnnotationEvent(String kind, IndirectReference annotation) {
        this.kind = kind;
        this.annotation = annotation;
    }
}
