/*
 * Resolves a shading by name: the Shading subdictionary of the stream behind the inherited
 * dictionary reference maps shadingName to an indirect reference, and Shading.select turns that
 * reference into the Shading whose evaluated result is returned.
 */
package com.adobe.acrobat.font;

import com.adobe.acrobat.colormodel.ShadingObject;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.pe.task.Scope;

final class NamedShading extends Shading {
    NamedShading(String string, IndirectReference indirectRef) {
        super(indirectRef);
        shadingName = string;
    }

    protected final ShadingObject buildShading(Scope scope) {
        PdfDict dictV1 = dictionary.resolveStream(scope).getValue("Shading").resolveStream(scope);
        IndirectReference indirectRef = dictV1.getValue(shadingName).asIndirect();
        Shading shadingV1 = Shading.select(indirectRef, dictionary);
        return shadingV1.evaluateShading(scope);
    }

    private String shadingName;
}
