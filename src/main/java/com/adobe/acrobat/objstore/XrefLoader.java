/*
 * Loads a document's cross-reference data into a consumer, entirely within the constructor. It
 * takes the table start from startxref when none is given, then reads the chain of xref sections;
 * if that input is malformed, it rebuilds the table by scanning the whole file and hands the
 * rebuilt trailer to the consumer. With no page state the consumer gets an empty trailer
 * dictionary.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.lexer.TokenReader;
import com.adobe.pe.task.Scope;

import java.io.InputStream;

final class XrefLoader {
    private PageState source;
    private XrefRebuilder rebuilder;

    XrefLoader(DocumentContext context, XrefConsumer consumer, int startPos, Scope scope) {
        this.source = context.getReader().getPageState(scope);
        if (this.source != null) {
            try {
                // -1 means no start offset is known, so the startxref value supplies it.
                if (startPos == -1) {
                    startPos = XrefLoader.findStartXref(context, scope);
                }
                new XrefTableReader(context, consumer, this.source, startPos, true, scope);
            } catch (MalformedPdfException e) {
                // A missing or unreadable startxref and a broken xref section both end up here.
                this.rebuilder = new XrefRebuilder(this.source, context, consumer, scope);
                consumer.addTrailer(this.rebuilder.table);
            }
        } else {
            PdfDict dictionary = new PdfDict(new String[] {}, new PdfObject[] {});
            consumer.addTrailer(new ResolvedIndirect(context, dictionary));
        }
    }

    XrefLoader(DocumentContext context, XrefConsumer consumer, Scope scope) {
        this(context, consumer, -1, scope);
    }

    private static int findStartXref(DocumentContext context, Scope scope) throws MalformedPdfException {
        int result = -1;
        PageState source;
        if ((source = context.getReader().getPageState(scope)) != null) {
            // A result of -1 from findLast means no startxref was found, and the file counts as
            // malformed.
            int offset = source.findLast("startxref", -1, 1024, false);
            if (offset == -1)
                throw new MalformedPdfException();
            InputStream stream = source.openAt(offset);
            TokenReader reader = new TokenReader(stream);
            try {
                // The token at that offset must be the keyword itself, followed by an integer,
                // which becomes the result.
                reader.next();
                if (reader.getTokenType() != 5 || !reader.getTokenText().equals("startxref"))
                    throw new MalformedPdfException();
                reader.next();
                if (reader.getTokenType() != 2)
                    throw new MalformedPdfException();
                result = reader.getTokenInt();
            } finally {
                reader.close();
            }
        }
        return result;
    }
}
