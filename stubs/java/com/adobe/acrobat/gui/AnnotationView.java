package com.adobe.acrobat.gui;

import com.adobe.acrobat.annot.AnnotRect;
import com.adobe.acrobat.annot.FormAppearance;
import com.adobe.acrobat.content.PdfObjectList;
import com.adobe.acrobat.geometry.BoundingQuad;
import com.adobe.acrobat.geometry.Transform;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfArray;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.acrobat.objstore.PdfObject;
import com.adobe.pe.awt.RectProperty;
import com.adobe.pe.display.Appearance;
import com.adobe.pe.display.AppearanceProperty;
import com.adobe.pe.display.HitResult;
import com.adobe.pe.task.Scope;

import java.awt.Rectangle;
import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Stand-in for the viewer library's missing class AnnotationView: the handler of one annotation
 * of a shown page: its rectangle in page space and on screen, its appearance (from its AP
 * stream, normal or down), whether a pointer hits it, and the context its actions run with.
 */
public abstract class AnnotationView extends AnnotationHandler {
    protected final DocumentContext documentContext;
    protected final IndirectReference annotRef;
    protected RectProperty boundsProvider;
    protected AppearanceProperty stateProvider;

    protected AnnotationView(DocumentContext documentContext, IndirectReference annotRef, Scope scope) {
        super(documentContext);
        this.documentContext = documentContext;
        this.annotRef = annotRef;
    }

    /** From page space to the view's pixels. */
    protected final Transform getTransform(Scope scope) {
        return documentContext.transformProperty.getValue(scope);
    }

    /** The annotation's rectangle in page space. */
    protected BoundingQuad createShape(Scope scope) {
        return AnnotRect.of(annotRef).getValue(scope);
    }

    /** The annotation's rectangle on screen. */
    protected Rectangle computeBounds(Scope scope) {
        return createShape(scope).transform(getTransform(scope)).toEnclosingRectangle();
    }

    /** The appearance of the state ("N" normal, "D" down) from the AP dictionary, or none. */
    protected Appearance createAppearance(Scope scope, String state) {
        PdfDict annot = annotRef.resolveStream(scope);
        if (!annot.containsKey("AP"))
            return null;
        PdfDict ap = annot.getValue("AP").resolveStream(scope);
        if (!ap.containsKey(state))
            state = "N";
        if (!ap.containsKey(state))
            return null;
        IndirectReference form = ap.getValue(state).asIndirect();
        PdfDict formDict = form.resolveStream(scope);
        IndirectReference resources = formDict.containsKey("Resources") ? formDict.getValue("Resources").asIndirect() : null;
        PdfObjectList content = new PdfObjectList(form, form.getWriter().getValue(scope), resources);
        Transform formMatrix = Transform.identity();
        if (formDict.containsKey("Matrix")) {
            PdfArray m = formDict.getValue("Matrix").resolveArray(scope);
            formMatrix = new Transform(m.get(0).resolveDouble(scope), m.get(1).resolveDouble(scope), m.get(2).resolveDouble(scope),
                    m.get(3).resolveDouble(scope), m.get(4).resolveDouble(scope), m.get(5).resolveDouble(scope));
        }
        BoundingQuad bbox = createShape(scope);
        if (formDict.containsKey("BBox")) {
            PdfArray b = formDict.getValue("BBox").resolveArray(scope);
            bbox = new BoundingQuad(b.get(0).resolveDouble(scope), b.get(1).resolveDouble(scope), b.get(2).resolveDouble(scope),
                    b.get(3).resolveDouble(scope)).normalize();
        }
        return new FormAppearance(getTransform(scope), createShape(scope), content, formMatrix, bbox);
    }

    /** The appearance for the pointer up or down. */
    final Appearance buildAppearance(Scope scope, boolean down) {
        return createAppearance(scope, down ? "D" : "N");
    }

    /** True when the hit flags ask for the annotation's own area (8). */
    protected boolean hitTest(int flags, Scope scope) {
        return (flags & 8) != 0;
    }

    public AppearanceProperty getStateProvider() {
        if (stateProvider == null) {
            stateProvider = new AppearanceProperty() {
                protected Appearance computeAppearance(Scope scope) {
                    return buildAppearance(scope, false);
                }
            };
        }
        return stateProvider;
    }

    /** The context an action of this annotation runs with: the viewer under "AcroViewContext". */
    final Dictionary createActionContext(Scope scope) {
        Hashtable context = new Hashtable();
        if (documentContext.viewer != null)
            context.put("AcroViewContext", documentContext.viewer);
        return context;
    }

    final HitResult createHitResult(Scope scope, boolean highlighted) {
        return new HitResult(this, highlighted);
    }
}
