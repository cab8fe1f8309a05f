package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.lexer.TokenReader;
import com.adobe.pe.task.Scope;

/**
 * Stand-in for the viewer library's missing class PdfObject: the base of every PDF value.
 * Each resolveX returns the value as an X; a value of another kind throws PDFObjTypeException
 * with its own type code (0 null, 1 boolean, 2 integer, 3 real, 4 string, 5 name, 6 dictionary,
 * 7 array, 8 reference). parse reads one object from a lexer.
 */
public abstract class PdfObject {

    public abstract int getType(Scope scope);

    public static PdfObject parse(DocumentContext document, TokenReader lexer, PageState source, int offset,
            boolean inline) {
        try {
            return new ObjectParser(document, lexer, source, offset, inline).parseObject();
        } catch (Exception ex) {
            throw PdfObject.<RuntimeException>sneakyThrow(ex);
        }
    }

    public PdfArray resolveArray(Scope scope) {
        throw typeError(scope);
    }

    public boolean resolveBoolean(Scope scope) {
        throw typeError(scope);
    }

    public byte[] resolveBytes(Scope scope) {
        throw typeError(scope);
    }

    public PdfDict resolveStream(Scope scope) {
        throw typeError(scope);
    }

    public double resolveDouble(Scope scope) {
        throw typeError(scope);
    }

    public float resolveFloat(Scope scope) {
        throw typeError(scope);
    }

    public int resolveInt(Scope scope) {
        throw typeError(scope);
    }

    public String resolveName(Scope scope) {
        throw typeError(scope);
    }

    public String resolveText(Scope scope) {
        throw typeError(scope);
    }

    public IndirectReference asIndirect() {
        throw typeError(null);
    }

    private RuntimeException typeError(Scope scope) {
        return PdfObject.<RuntimeException>sneakyThrow(new PDFObjTypeException(getType(scope)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
