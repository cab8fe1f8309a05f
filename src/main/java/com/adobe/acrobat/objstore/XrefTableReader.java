/*
 * Reads a chain of classic xref sections starting at a given offset, feeding every entry to the
 * consumer. Each section must start with the xref keyword, hold subsections of entries, and end
 * with a trailer dictionary whose Prev key gives the next, older section to read. Only the first
 * trailer is handed to the consumer, and only when the caller marks it as the main revision. Any
 * structural problem throws MalformedPdfException, which XrefLoader answers by rebuilding.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.lexer.TokenReader;
import com.adobe.pe.task.Scope;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

final class XrefTableReader {
    /**
     * Trailer of the first section read.
     */
    private IndirectReference xref;

    XrefTableReader(DocumentContext context, XrefConsumer consumer, PageState source, int start, boolean mainRev,
            Scope scope) throws MalformedPdfException {
        // Offsets already read; a Prev chain that loops back, such as 500 to 300 to 500, throws
        // instead of reading forever.
        Set<Integer> visitedOffsets = new HashSet<Integer>();
        int sectionOffset = start;
        boolean isMainRev = mainRev;
        boolean firstSection = true;
        while (true) {
            if (!visitedOffsets.add(Integer.valueOf(sectionOffset)))
                throw new MalformedPdfException();
            InputStream stream = source.openAt(sectionOffset);
            TokenReader reader = new TokenReader(stream);
            PdfDict dictionary;
            try {
                reader.next();
                if (reader.getTokenType() != 5 || !reader.getTokenText().equals("xref"))
                    throw new MalformedPdfException();
                reader.next();
                XrefTableReader.readXrefEntries(reader, consumer);
                // Moves past the trailer keyword so parsing starts at the dictionary.
                reader.next();
                PdfObject object = PdfObject.parse(context, reader, source, sectionOffset, false);
                dictionary = object.resolveStream(scope);
            } finally {
                reader.close();
            }
            IndirectReference trailer = new ResolvedIndirect(context, dictionary);
            if (firstSection) {
                this.xref = trailer;
            }
            if (isMainRev) {
                consumer.addTrailer(trailer);
            }
            // No Prev, or a Prev holding null, ends the chain; a non-integer Prev is malformed.
            if (!dictionary.containsKey("Prev"))
                break;
            PdfObject prevOffsetObj = dictionary.getValue("Prev");
            if (prevOffsetObj == null)
                break;
            if (!(prevOffsetObj instanceof PdfInteger))
                throw new MalformedPdfException();
            sectionOffset = ((PdfInteger) prevOffsetObj).intValue();
            // Older sections still supply entries, but not trailers.
            isMainRev = false;
            firstSection = false;
        }
    }

    /**
     * Reads subsections until trailer, leaving the reader on that keyword. Each subsection is a
     * start number and a count followed by that many triples of offset, generation and f or n;
     * with header "5 2" the triples describe objects 5 and 6.
     */
    private static void readXrefEntries(TokenReader reader, XrefConsumer consumer) throws MalformedPdfException {
        while (reader.getTokenType() != 5 || !reader.getTokenText().equals("trailer")) {
            int sectionCount;
            int sectionStart;
            if (reader.getTokenType() != 2)
                throw new MalformedPdfException();
            sectionStart = reader.getTokenInt();
            reader.next();
            if (reader.getTokenType() != 2)
                throw new MalformedPdfException();
            sectionCount = reader.getTokenInt();
            int objNum = sectionStart;
            while (objNum < sectionStart + sectionCount) {
                reader.next();
                if (reader.getTokenType() != 2)
                    throw new MalformedPdfException();
                int offset = reader.getTokenInt();
                reader.next();
                if (reader.getTokenType() != 2)
                    throw new MalformedPdfException();
                short generation = (short) reader.getTokenInt();
                reader.next();
                if (reader.getTokenType() != 5)
                    throw new MalformedPdfException();
                if (reader.getTokenText().equals("f")) {
                    // The two consumer calls take offset and generation in different orders.
                    consumer.addFreeEntry(objNum, offset, generation);
                } else {
                    if (!reader.getTokenText().equals("n"))
                        throw new MalformedPdfException();
                    consumer.addInUseEntry(objNum, generation, offset);
                }
                objNum++;
            }
            reader.next();
        }
    }
}
