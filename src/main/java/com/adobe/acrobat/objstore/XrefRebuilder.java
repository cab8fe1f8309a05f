/*
 * Recovers cross-reference data from a damaged file by scanning every token from offset 0. Each
 * parsable "n g obj" header is reported to the consumer as an in-use entry, while Catalog
 * dictionaries, Pages nodes without a Parent, dictionaries with a string Producer, and trailer
 * dictionaries are collected along the way. Old xref sections are skipped, and damaged input is
 * stepped over so the scan continues. After the scan, buildTable turns the collected candidates
 * into the trailer stored in table, which XrefLoader passes to the consumer.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.lexer.TokenReader;
import com.adobe.image.DebugLog;
import com.adobe.pe.task.RetryException;
import com.adobe.pe.task.Scope;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

final class XrefRebuilder {
    private PageState source;
    private DocumentContext document;
    private XrefConsumer consumer;
    /**
     * Scope passed to type and stream lookups on parsed objects.
     */
    private Scope context;
    /**
     * Root candidates: Catalog dictionaries are appended and Pages nodes without a Parent are
     * inserted at the front, so the last element is the last Catalog seen, or a Pages node only
     * when no Catalog exists.
     */
    private Vector rootRefs;
    /**
     * Dictionaries with a string Producer, used as Info when no trailer is found; the last one
     * seen wins.
     */
    private Vector infoRefs;
    /**
     * Dictionaries parsed after each trailer keyword; the last one is used.
     */
    private Vector trailers;
    /**
     * Resolved trailer built at the end of the scan; set before the constructor returns unless the
     * rebuild throws.
     */
    IndirectReference table;

    public XrefRebuilder(PageState source, DocumentContext context, XrefConsumer consumer, Scope scope) {
        DebugLog.log("Rebuilding xref table...");
        this.source = source;
        this.document = context;
        this.consumer = consumer;
        this.context = scope;
        this.rootRefs = new Vector(0);
        this.infoRefs = new Vector(0);
        this.trailers = new Vector(0);
        // Any failure in rebuild, including XrefRebuildException, escapes the constructor
        // unchecked.
        this.rebuild();
        DebugLog.log("Done rebuilding xref table.");
    }

    private void rebuild() {
        try {
            InputStream stream = this.source.openAt(0);
            TokenReader reader = new TokenReader(stream);
            try {
                // Only the first pass reads a token up front; after that every branch must leave
                // the reader on the next unhandled token, or the loop would see the same token
                // again.
                boolean first = true;
                do {
                    try {
                        if (first) {
                            reader.next();
                            // A first token of type 256, the same type that ends the loop, skips
                            // the scan, and buildTable then throws XrefRebuildException for lack
                            // of candidates.
                            if (reader.getTokenType() == 256)
                                break;
                            first = false;
                        }
                        // Captured before the reader moves on to the following tokens.
                        int startPos = reader.getTokenStart();
                        if (reader.getTokenType() == 2) {
                            IndirectObject ref;
                            int objNum = reader.getTokenInt();
                            reader.next();
                            // When the pattern breaks, the reader is left on the offending token
                            // and the next iteration starts from it: in "1 2 3 0 obj", the attempt
                            // at 1 2 fails at 3, and the next pass finds 3 0 obj.
                            if (reader.getTokenType() != 2) {
                                ref = null;
                            } else {
                                short generation = (short) reader.getTokenInt();
                                reader.next();
                                if (reader.getTokenType() != 5 || !reader.getTokenText().equals("obj")) {
                                    ref = null;
                                } else {
                                    reader.next();
                                    PdfObject object = PdfObject.parse(this.document, reader, this.source, 0, false);
                                    // endobj is optional; when it is absent, the current token is
                                    // left for the next iteration.
                                    if (reader.getTokenType() == 5 && reader.getTokenText().equals("endobj")) {
                                        reader.next();
                                    }
                                    ref = this.document.getIndirect(objNum, generation);
                                    // 6 is the type code PdfDict.getType reports, so only
                                    // dictionaries are examined for Root, Info and stream
                                    // handling.
                                    if (object.getType(this.context) == 6) {
                                        PdfDict objAsDict = object.resolveStream(this.context);
                                        if (objAsDict.containsKey("Type")) {
                                            PdfObject typeObj = objAsDict.getValue("Type");
                                            if (typeObj instanceof PdfName) {
                                                String typeName = ((PdfName) typeObj).resolveName(null);
                                                if (typeName.equals("Catalog")) {
                                                    this.rootRefs.addElement(ref);
                                                } else if (typeName.equals("Pages")) {
                                                    if (!objAsDict.containsKey("Parent")) {
                                                        this.rootRefs.insertElementAt(ref, 0);
                                                    }
                                                }
                                            }
                                        }
                                        // Any dictionary with a string Producer counts as an Info
                                        // candidate, whatever its Type.
                                        if (objAsDict.containsKey("Producer")) {
                                            PdfObject producerObj = objAsDict.getValue("Producer");
                                            if (producerObj instanceof StringObject) {
                                                this.infoRefs.addElement(ref);
                                            }
                                        }
                                        // skipStream moves past the stream data so it is not
                                        // tokenized as objects.
                                        if (objAsDict.source != null) {
                                            reader.skipStream();
                                        }
                                    }
                                }
                            }
                            // Non-dictionary objects are recorded too; only a broken header leaves
                            // ref null.
                            if (ref != null) {
                                // the entry points at the start of the "n g obj" header
                                this.consumer.addInUseEntry(ref.getObjectNumber(), ref.getGeneration(), startPos);
                            }
                        } else if (reader.getTokenType() == 5) {
                            if (reader.getTokenText().equals("xref")) {
                                // On success skipping leaves the reader on the trailer keyword, so
                                // the next iteration takes the trailer branch.
                                XrefRebuilder.skipXrefSection(reader);
                            } else if (reader.getTokenText().equals("trailer")) {
                                reader.next();
                                PdfObject trailer = PdfObject.parse(this.document, reader, this.source, 0, false);
                                // Only trailers that parse as dictionaries are kept.
                                if (trailer.getType(this.context) == 6) {
                                    this.trailers.addElement(trailer);
                                }
                            } else {
                                // Any other keyword is simply passed over.
                                reader.next();
                            }
                        } else {
                            reader.next();
                        }
                    } catch (Exception e) {
                        // RetryException goes to the caller unchanged; any other error resyncs the
                        // tokenizer, and if even the next token fails, a single byte is read
                        // instead.
                        if (e instanceof RetryException)
                            throw e;
                        // skip the damaged input and keep scanning
                        reader.resync();
                        try {
                            reader.next();
                        } catch (Exception ex) {
                            reader.read();
                        }
                    }
                } while (reader.getTokenType() != 256);
                // Runs only once the scan loop has finished.
                this.table = this.buildTable();
            } finally {
                reader.close();
            }
        } catch (Throwable thrown) {
            // Passes every Throwable on unchanged, so RetryException and XrefRebuildException
            // reach the constructor's caller as thrown.
            throw XrefRebuilder.sneakyThrow(thrown);
        }
    }

    /**
     * Skips an xref section token by token: after the keyword, each subsection header is two
     * integers and its entries are jumped over as raw bytes, so header "0 6" skips 120 bytes.
     * Returns true with the reader on trailer, false on an unexpected token or end of file.
     */
    private static boolean skipXrefSection(TokenReader reader) throws IOException {
        try {
            reader.next();
            while (reader.getTokenType() != 5 || !reader.getTokenText().equals("trailer")) {
                if (reader.getTokenType() != 2)
                    return false;
                reader.next();
                if (reader.getTokenType() != 2)
                    return false;
                int entries = reader.getTokenInt();
                // each xref entry is 20 bytes long
                reader.skip(entries * 20);
                reader.next();
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    private IndirectReference buildTable() throws XrefRebuildException {
        PdfDict trailerDict;
        // The last trailer found wins; its Size is overwritten below.
        if (this.trailers.size() != 0) {
            PdfObject trailerObj = (PdfObject) this.trailers.lastElement();
            trailerDict = trailerObj.resolveStream(this.context);
        } else {
            // Without any trailer, a Root candidate is required.
            if (this.rootRefs.size() == 0) {
                throw new XrefRebuildException();
            }
            // The synthesized trailer holds Root and Size, plus Info when a Producer dictionary
            // was found: two or three entries.
            String[] keyNames = new String[this.infoRefs.size() == 0 ? 2 : 3];
            PdfObject[] values = new PdfObject[this.infoRefs.size() == 0 ? 2 : 3];
            if (this.rootRefs.size() == 0) {
                throw new XrefRebuildException();
            }
            IndirectObject rootCatRef = (IndirectObject) this.rootRefs.lastElement();
            IndirectObject infoRef = this.infoRefs.size() != 0 ? (IndirectObject) this.infoRefs.lastElement() : null;
            keyNames[0] = "Root";
            values[0] = rootCatRef;
            keyNames[1] = "Size";
            values[1] = new PdfInteger(0);
            if (infoRef != null) {
                keyNames[2] = "Info";
                values[2] = infoRef;
            }
            trailerDict = new PdfDict(keyNames, values);
        }
        // withEntry sets Size to 0 in both cases, and the result carries no stream location.
        return new ResolvedIndirect(this.document, trailerDict.withEntry("Size", new PdfInteger(0)));
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
