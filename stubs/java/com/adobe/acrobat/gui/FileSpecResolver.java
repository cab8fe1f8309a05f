package com.adobe.acrobat.gui;

import com.adobe.acrobat.net.DataSource;
import com.adobe.acrobat.objstore.DocumentContext;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.acrobat.objstore.PdfObject;
import com.adobe.pe.task.Scope;

import java.io.File;
import java.net.MalformedURLException;

/**
 * Stand-in for the viewer library's missing class FileSpecResolver: reads a PDF file
 * specification (a string, or a dictionary with UF or F) as a file name, and gives the data source
 * of that file.
 */
public final class FileSpecResolver {
    private FileSpecResolver() {
    }

    public static String describe(PdfObject spec, Scope scope) {
        if (spec.getType(scope) == 4)
            return spec.resolveText(scope);
        PdfDict dict = spec.resolveStream(scope);
        return dict.containsKey("UF") ? dict.getValue("UF").resolveText(scope) : dict.getValue("F").resolveText(scope);
    }

    public static DataSource resolve(PdfObject spec, DocumentContext document, Scope scope) {
        try {
            return new DataSource(new File(describe(spec, scope)).toURI().toURL());
        } catch (MalformedURLException ex) {
            throw new IllegalArgumentException(ex.toString());
        }
    }
}
