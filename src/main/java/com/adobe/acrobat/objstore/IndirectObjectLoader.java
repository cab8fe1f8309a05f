package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.lexer.TokenReader;
import com.adobe.acrobat.objstore.security.DecryptionKey;
import com.adobe.acrobat.objstore.security.ObjectCipher;
import com.adobe.acrobat.objstore.security.SecurityHandler;
import com.adobe.pe.task.Describable;
import com.adobe.pe.task.Scope;

import java.io.InputStream;

/**
 * IndirectObjectLoader is a cached task that gets the value of an object
 * from a PDF document and stores it for future requests.
 *
 */
final class IndirectObjectLoader extends CachedObjectValue implements Describable
{
    private IndirectObject location;

    // Constructs a task that will generate the value for the object
    // designated by the given location.
    IndirectObjectLoader(IndirectObject location)
    {
        // Uses the marker constructor so the task stays uncancelled and compute runs on invoke.
        super((byte) 0);
        this.location = location;
    }

    protected final PdfObject compute(Scope e)
    {
        try {
            // Get data needed to establish parse context.
            DocumentContext document = this.location.document;
            ButtonHandler table = document.resolveObject(e);
            int objNum = this.location.getObjectNumber();
            short gen = this.location.getGeneration();

            // Locate object.
            int offset = table.getOffset(objNum);
            // An offset of -1 means the table has no entry, and the object reads as PDF null.
            if (offset == -1) return PdfNull.getInstance();

            // Get decryption key unless the object is stored plain.
            DecryptionKey decryptionKey;
            // Plain objects need neither a password check nor a key.
            if (table.isPlain(objNum)) {
                decryptionKey = null;
            } else {
                // A failed password check aborts loading this object.
                if (!SecurityHandler.forDocument(document).verify(e)) throw new Exception("Incorrect password");
                decryptionKey = document.getKeyFactory().getKey(e);
            }

            // Parse object.
            ObjectCipher cipher = null;
            PageState state = document.getReader().getPageState(e);
            int length = table.getLength(objNum);
            if (decryptionKey != null)
                cipher = new ObjectCipher(decryptionKey, objNum, gen);
            InputStream stream = state.openRange(offset, length);
            TokenReader lexer = new TokenReader(stream);
            try {
                // Expect "<objNum> <gen> obj": two integer tokens (type 2) and a keyword (type 5).
                lexer.next();
                // The header must read "<objNum> <gen> obj" with both numbers matching the table;
                // otherwise ObjStoreException is thrown.
                if (lexer.getTokenType() != 2 || lexer.getTokenInt() != objNum)
                    throw new ObjStoreException();
                lexer.next();
                if (lexer.getTokenType() != 2 || lexer.getTokenInt() != gen)
                    throw new ObjStoreException();
                lexer.next();
                if (lexer.getTokenType() != 5 || !lexer.getTokenText().equals("obj"))
                    throw new ObjStoreException();
                lexer.next();
                ObjectParser parser =
                    new ObjectParser(document, lexer, state, offset, cipher);
                return parser.parseObject();
            } finally {
                // The lexer is closed whether parsing succeeds or throws.
                lexer.close();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final String describe(int flags)
    {
        String desc = super.describe(flags);
        // Only flags equal to 1 append the object number and generation.
        if (flags == 1)
            desc = desc + "[" + location.getObjectNumber() + ", " + location.getGeneration() + "]";
        return desc;
   }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
