/*
 * Detects whether a PDF is linearized by parsing the first object in the file and checking it as a
 * linearization dictionary, and keeps the values it needs from it. All the work happens in the
 * package constructor: it expects "n g obj" at offset 0, parses the dictionary, validates
 * Linearized, L and H, then reads O, E, N, T and an optional P. Any failure other than
 * RetryException leaves isLinearized false instead of propagating. The class also holds static
 * argument-check helpers that PdfDict and StreamFactoryResolver call.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.lexer.TokenReader;
import com.adobe.pe.task.RetryException;
import com.adobe.pe.task.Scope;

import java.io.InputStream;

public final class Linearization {
    private boolean linearized;
    /**
     * Offset reached by the tokenizer after the linearization dictionary; stays -1 unless
     * detection succeeds, and is 0 after the no-argument constructor.
     */
    private int streamPosition;
    private int fileLength;
    /**
     * True when the H array has four entries rather than two.
     */
    private boolean hasOverflowHints;
    private int firstPageObjNum;
    private int pageCount;
    private int firstPageNum;

    Linearization(Scope context, DocumentContext document) {
        this.linearized = false;
        this.streamPosition = -1;
        PageState source;
        // Without page state there is nothing to read, so the object stays not linearized.
        if ((source = document.getReader().getPageState(context)) == null)
            return;
        InputStream stream = source.openAt(0);
        TokenReader reader = new TokenReader(stream);
        try {
            // The file must open with two integer tokens and the keyword obj, the header of its
            // first object.
            reader.next();
            if (reader.getTokenType() != 2)
                return;
            reader.next();
            if (reader.getTokenType() != 2)
                return;
            reader.next();
            if (reader.getTokenType() != 5 || !reader.getTokenText().equals("obj"))
                return;
            reader.next();
            PdfObject topLevelObj = PdfObject.parse(document, reader, source, 0, false);
            if (!(topLevelObj instanceof PdfDict))
                return;
            PdfDict dict = (PdfDict) topLevelObj;
            PdfObject linearizedVal = dict.getValue("Linearized");
            int linValInt;
            if (linearizedVal instanceof PdfInteger) {
                linValInt = ((PdfInteger) linearizedVal).intValue();
            } else if (linearizedVal instanceof NumberObject) {
                // Linearized may be written as a real such as 1.0, so it is converted from its
                // float value.
                linValInt = (int) ((NumberObject) linearizedVal).toFloat();
            } else {
                return;
            }
            // A missing L makes getValue throw, and the catch below handles that like the type
            // exceptions thrown here, leaving the file not linearized.
            if (linValInt != 1 || (linearizedVal = dict.getValue("L")) instanceof PdfInteger == false)
                throw new PDFObjTypeException(2);
            this.fileLength = ((PdfInteger) linearizedVal).intValue();
            // A recorded length that differs from the real source length, such as L 5000 for a
            // 5100-byte source, means not linearized.
            if (this.fileLength != source.getLength())
                return;
            if ((linearizedVal = dict.getValue("H")) instanceof ResolvedIndirect == false)
                throw new PDFObjTypeException(7);
            PdfCompositeObject hintVal = ((ResolvedIndirect) linearizedVal).object;
            if (hintVal instanceof PdfArray == false)
                throw new PDFObjTypeException(7);
            PdfArray hintArray = (PdfArray) hintVal;
            int hintArraySize = hintArray.size();
            // Only two- or four-element hint arrays are accepted.
            if (hintArraySize != 2 && hintArraySize != 4)
                return;
            int hintTableOffset = hintArray.get(0).resolveInt(context);
            int hintTableLength = hintArray.get(1).resolveInt(context);
            this.hasOverflowHints = hintArraySize == 4;
            if (this.hasOverflowHints) {
                hintTableOffset = hintArray.get(0).resolveInt(context);
                hintTableLength = hintArray.get(1).resolveInt(context);
            }
            // O, E, N and T are required: a missing one makes getValue throw and the catch leaves
            // the object not linearized.
            this.firstPageObjNum = dict.getValue("O").resolveInt(context);
            int firstPageEnd = dict.getValue("E").resolveInt(context);
            this.pageCount = dict.getValue("N").resolveInt(context);
            int mainXrefTableSize = dict.getValue("T").resolveInt(context);
            this.firstPageNum = 0;
            // P is optional and used only when it is a plain integer; otherwise the first page
            // number stays 0.
            if (dict.containsKey("P")) {
                PdfObject firstPageVal = dict.getValue("P");
                if (firstPageVal instanceof PdfInteger) {
                    this.firstPageNum = firstPageVal.resolveInt(context);
                }
            }
            this.linearized = true;
        } catch (Exception e) {
            // RetryException goes to the caller unchanged, and the finally block still closes the
            // reader.
            if (e instanceof RetryException)
                throw Linearization.sneakyThrow(e);
            // any other failure leaves the file treated as not linearized
        } finally {
            if (this.linearized) {
                // Set only on success, from the number of bytes the tokenizer consumed.
                this.streamPosition = reader.getBytesRead();
            }
            // Runs on every exit, including the early returns.
            reader.close();
        }
    }

    public int getFileLength() {
        return this.fileLength;
    }

    public int getFirstPageObjNum() {
        return this.firstPageObjNum;
    }

    public int getFirstPageNum() {
        return this.firstPageNum;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    int getStreamPosition() {
        return this.streamPosition;
    }

    public boolean isLinearized() {
        return this.linearized;
    }

    /**
     * Leaves every field at its default: not linearized, with streamPosition 0.
     */
    public Linearization() {
    }

    /**
     * Throws IllegalArgumentException when the condition is false; PdfDict and
     * StreamFactoryResolver use it as a runtime assertion.
     */
    public static void assertTrue(boolean val) {
        if (!val) {
            throw new IllegalArgumentException("boolean expression false");
        }
    }

    public static void throwNullArgument() {
        throw new IllegalArgumentException("null argument");
    }

    public static void requireNonNull(Object obj, String description) {
        if (obj == null) {
            throw new IllegalArgumentException(description);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
