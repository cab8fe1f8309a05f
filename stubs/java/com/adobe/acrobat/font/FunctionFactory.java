package com.adobe.acrobat.font;

import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.acrobat.objstore.PdfObject;
import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class FunctionFactory: reads a PDF function (its
 * dictionary, or the name Identity) into a PdfFunction.
 */
final class FunctionFactory {
    private FunctionFactory() {
    }

    static PdfFunction create(PdfObject object, Scope scope) {
        if (object.getType(scope) == 5)
            return new PdfFunction(-1, 1, 1);
        PdfDict dict = object.resolveStream(scope);
        int type = dict.getValue("FunctionType").resolveInt(scope);
        int inputs = dict.getValue("Domain").resolveArray(scope).size() / 2;
        int outputs;
        if (dict.containsKey("Range"))
            outputs = dict.getValue("Range").resolveArray(scope).size() / 2;
        else if (dict.containsKey("C0"))
            outputs = dict.getValue("C0").resolveArray(scope).size();
        else
            outputs = 1;
        return new PdfFunction(type, inputs, outputs);
    }
}
