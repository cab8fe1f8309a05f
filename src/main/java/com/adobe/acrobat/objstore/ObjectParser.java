/*
 * Parses one PDF object from a token stream using an operand stack. Scalars are pushed as they are
 * read, and each container opener pushes a MarkObject. A closer pops everything above the
 * innermost mark into an array or dictionary. Parsing ends once the stack holds exactly one object
 * and no container is open. A dictionary followed by a stream keyword records the absolute offset
 * of its data in the data source. Strings are decrypted when a key was given, and "n g R" becomes
 * the shared IndirectObject from the DocumentContext.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.ccitt.ByteCipher;
import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.objstore.filters.DecryptionInfo;
import com.adobe.acrobat.lexer.TokenReader;
import com.adobe.image.ArrayAllocator;

import java.util.Stack;

final class ObjectParser {

    // construct with the given arguments.
    public ObjectParser(DocumentContext doccontext, TokenReader pagestate, PageState filesource, int i, 
            boolean inline) {
		// Delegates with stream-keyword detection on and no decryption key.
		this(doccontext, pagestate, filesource, i, false, inline);
	}

    //construct with the given arguments.
    public ObjectParser(DocumentContext doccontext, TokenReader pagestate, PageState filesource, int i, 
            DecryptionInfo arcfourkey) {
        // Delegates with stream detection on, inline wrapping off, and the given key used to
        // decrypt string tokens.
        this(doccontext, pagestate, filesource, i, false, false, arcfourkey);
    }

    /**
     * construct with the given arguments and no decryption key.
     * @see ObjectParser#ObjectParser(DocumentContext, PageState, DataSource, int, boolean, boolean, DecryptionInfo)
     */
	public ObjectParser(DocumentContext doccontext, TokenReader pagestate, PageState filesource, int i, 
			boolean ignoreLength, boolean inline) {
		this(doccontext, pagestate, filesource, i, ignoreLength, inline, null);
	}

    // private Constructor
	private ObjectParser(DocumentContext doccontext, TokenReader pagestate, PageState filesource, int i, 
			boolean ignoreLength, boolean inline, DecryptionInfo arcfourkey) {
		document = doccontext;
		lexer = pagestate;
		dataSource = filesource;
		streamBaseOffset = i;
		ignoreStreamLength = ignoreLength;
		inlineAllowed = inline;
		cipherKey = arcfourkey;
		operands = new Stack();
	}

    // pops the key/value pairs above the innermost mark and pushes the finished dictionary
	private void closeContainer(int i) throws ObjStoreNullException, PDFObjTypeException {
		// The innermost open container must be of the kind being closed; a dictionary closer under
		// an array mark, or with no mark at all, fails.
		if(currentMark == null || currentMark.markType != i)
			throw new ObjStoreNullException();
		// Everything above the mark must pair up as key and value. For example, a mark at index 2
		// with stack size 7 leaves 4 entries, or two pairs, while size 6 leaves 3 and fails.
		if((operands.size() - currentMark.stackIndex - 1) % 2 != 0)
			throw new ObjStoreNullException();
		String keys[] = new String[(operands.size() - currentMark.stackIndex - 1) / 2];
		PdfObject values[] = new com.adobe.acrobat.objstore.PdfObject[(operands.size() - currentMark.stackIndex - 1) / 2];
		// Pops from the top, filling both arrays from the end so entries keep their source order;
		// each value is popped before its key.
		for(int j = values.length; j-- > 0;) {
			com.adobe.acrobat.objstore.PdfObject value;
			// The assertion rejects raw composite values. Nested arrays and dictionaries are
			// pushed wrapped in ResolvedIndirect, because the open mark below them keeps the stack
			// non-empty.
			Linearization.assertTrue(!((value = (com.adobe.acrobat.objstore.PdfObject)operands.pop()) instanceof com.adobe.acrobat.objstore.PdfCompositeObject));
			values[j] = value;
			com.adobe.acrobat.objstore.PdfObject key;
			if(!((key = (PdfObject)operands.pop()) instanceof PdfName))
				throw new PDFObjTypeException(5);
			keys[j] = ((PdfName)key).resolveName(null);
		}

		// Removes the mark itself and makes the enclosing mark current.
		operands.pop();
		currentMark = currentMark.previous;
		// After ">>" the lexer moves past it so the next token can be checked for stream; after
		// "ID" the lexer stays on that token.
		if(i != 3)
			lexer.next();
		int k = -1;
		// a following "stream" keyword: the data starts after its end-of-line marker
		if(!ignoreStreamLength && lexer.getTokenType() == 5 && lexer.getTokenText().equals("stream")) {
			// k is the absolute position just past the stream keyword, and two bytes are read
			// there to skip its end-of-line marker. Example: base 100 and 20 bytes read give 120.
			// CR LF then moves k to 122, and a lone LF or CR moves it to 121. Any other byte
			// raises "Malformed stream clause".
			k = streamBaseOffset + lexer.getBytesRead();
			byte lineEnd[] = new byte[2];
			dataSource.readBytes(k, lineEnd);
			if(lineEnd[0] == 10)
				k++;
			else
			if(lineEnd[0] == 13)
				if(lineEnd[1] == 10)
					k += 2;
				else
					k++;
			else
				throw sneakyThrow(new Exception("Malformed stream clause"));
		}
		// Without a stream clause k stays -1 and a plain dictionary is built; otherwise the
		// dictionary also records dataSource and the data offset.
		PdfObject object1 = k == -1 ? new PdfDict(keys, values) : new PdfDict(keys, values, dataSource, k);
		// Nested dictionaries, and top-level ones when inlineAllowed is set, are wrapped in
		// ResolvedIndirect; otherwise a top-level dictionary stays bare.
		if(operands.size() > 0 || inlineAllowed)
			object1 = new ResolvedIndirect(document, (PdfDict)object1);
		operands.push(object1);
	}

    // pushes the object and advances to the next token
	private void pushObject(com.adobe.acrobat.objstore.PdfObject pdfobject) {
		operands.push(pdfobject);
		lexer.next();
	}

    // parse PdfObject..
	public final com.adobe.acrobat.objstore.PdfObject parseObject() throws ObjStoreNullException, PDFObjTypeException {
		// Clears state left by an earlier parse, including one that ended with an exception.
		currentMark = null;
		operands.setSize(0);
		do
			switch(lexer.getTokenType()) {
			case 2: 
				pushObject(new PdfInteger(lexer.getTokenInt()));
            break;
            
			case 3: 
				pushObject(new NumberObject(lexer.realValue()));
            break;
            
			case 4: 
				pushObject(new PdfName(lexer.nameValue()));
            break;
            
			case 1: 
				byte data[] = lexer.stringValue();
				if(cipherKey != null) {
					// With a key, the string bytes pass through a ByteCipher into a new array of
					// equal length, which replaces the raw bytes.
					ByteCipher cipher = new ByteCipher(cipherKey.key, 10);
					byte decrypted[] = ArrayAllocator.newByteArray(data.length);
					cipher.process(data, decrypted);
					data = decrypted;
				}
				pushObject(new StringObject(data));
            break;
            
			case 5: 
				String s = lexer.getTokenText();
				if(s.equals("true"))
					pushObject(PdfBoolean.valueOf(true));
			    else
				if(s.equals("false"))
					pushObject(PdfBoolean.valueOf(false));
				else
				if(s.equals("null"))
					pushObject(PdfNull.getInstance());
				else
				if(s.equals("["))
				{
                    // Each opener records the stack index where its mark sits, with kind 2 for
                    // "[", 1 for "<<" and 3 for "BI", and then becomes the current mark.
                    currentMark = new MarkObject(2, operands.size(), currentMark);
                    pushObject(currentMark);
				}
				else
				if(s.equals("<<"))
				{
                    currentMark = new MarkObject(1, operands.size(), currentMark);
                    pushObject(currentMark);
				}
				else
				if(s.equals("BI"))
				{
                    currentMark = new MarkObject(3, operands.size(), currentMark);
                    pushObject(currentMark);
				}
				else
				if(s.equals("]")) {
					if(currentMark == null || currentMark.markType != 2)
						throw new ObjStoreNullException();
					// The lexer moves past "]" before the array is built; every entry above the
					// mark becomes an element, with no pairing rule.
					lexer.next();
					com.adobe.acrobat.objstore.PdfObject elements[] = new com.adobe.acrobat.objstore.PdfObject[operands.size() - currentMark.stackIndex - 1];
					// Filled from the end so elements keep their source order.
					for(int i = elements.length; --i >= 0;) {
						com.adobe.acrobat.objstore.PdfObject pdfobject;
						Linearization.assertTrue(!((pdfobject = (com.adobe.acrobat.objstore.PdfObject)operands.pop()) instanceof com.adobe.acrobat.objstore.PdfCompositeObject));
						elements[i] = pdfobject;
					}

					operands.pop();
					currentMark = currentMark.previous;
					com.adobe.acrobat.objstore.PdfObject object = new PdfArray(elements);
					// Same wrapping rule as for dictionaries in closeContainer.
					if(operands.size() > 0 || inlineAllowed)
						object = new ResolvedIndirect(document, (PdfArray)object);
					operands.push(object);
				} else
				if(s.equals(">>"))
					closeContainer(1);
				else
				if(s.equals("ID"))
					closeContainer(3);
				else
				if(s.equals("R")) {
					// Needs two integers below "R": the top is the generation and the one beneath
					// it is the object number. So "12 0 R" pops 0 then 12 and asks for object 12,
					// generation 0. The generation is narrowed to short.
					if(operands.size() < 2 || document == null)
						throw new ObjStoreNullException();
					com.adobe.acrobat.objstore.PdfObject object1 = (com.adobe.acrobat.objstore.PdfObject)operands.pop();
					com.adobe.acrobat.objstore.PdfObject object2 = (PdfObject)operands.pop();
					if(!(object1 instanceof PdfInteger) || !(object2 instanceof PdfInteger))
						throw new PDFObjTypeException(2);
					lexer.next();
					IndirectObject indirectobject = document.getIndirect(((PdfInteger)object2).intValue(), (short)((PdfInteger)object1).intValue());
					operands.push(indirectobject);
				} else
					throw new ObjStoreNullException();
            break;
            
			default: 
				// The unknown token is consumed before the exception is thrown.
				lexer.next();
            throw new ObjStoreNullException();
			}
		while(operands.size() != 1 || currentMark != null);
		return (com.adobe.acrobat.objstore.PdfObject)operands.pop();
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
		// exception escape without a throws clause. The RuntimeException return type lets callers
		// write throw sneakyThrow(...), so the compiler sees the branch end.
		throw (T) thrown;
	}

	private DocumentContext document;
	private TokenReader lexer;
	private Stack operands;
	/**
	 * Innermost open container marker, or null when none is open; earlier markers are reached
	 * through previous.
	 */
	private MarkObject currentMark;
	/**
	 * When true, no stream keyword is looked for after a dictionary and no data offset is
	 * recorded.
	 */
	private boolean ignoreStreamLength;
	private PageState dataSource;
	/**
	 * Added to the lexer's bytes-read count to turn its position into an absolute offset in
	 * dataSource.
	 */
	private int streamBaseOffset;
	/**
	 * When true, even a top-level array or dictionary is wrapped in ResolvedIndirect.
	 */
	private boolean inlineAllowed;
	/**
	 * When non-null, every string token is decrypted with its key.
	 */
	private DecryptionInfo cipherKey;
}
