package com.adobe.acrobat.gui;

import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.pe.task.Scope;

import java.util.Hashtable;

/**
 * Stand-in for the viewer library's missing class AnnotationFactory: makes the view of an
 * annotation of one subtype; factories are registered by subtype.
 */
public abstract class AnnotationFactory {
    private static Hashtable factories = new Hashtable();

    public abstract AnnotationView createView(DocumentContext context, String type, IndirectReference annotation, Scope scope);

    public static synchronized void register(String type, AnnotationFactory factory) {
        factories.put(type, factory);
    }
}
