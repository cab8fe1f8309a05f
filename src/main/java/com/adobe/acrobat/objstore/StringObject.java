/*
 * PDF string value held as raw bytes, as text, or both; whichever form is missing is derived on
 * first request and cached. Equality and hashing use the bytes. Text is decoded as UTF-16BE after
 * an FE FF prefix and through PDFDocEncoding otherwise, with embedded language escape sequences
 * removed. Its type code is 4.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.geometry.TextEncoding;
import com.adobe.image.ArrayAllocator;
import com.adobe.pe.task.Scope;

import java.util.Arrays;

public final class StringObject extends PdfObject
{

    // construct with string..
    public StringObject(String s)
    {
        bytes = null;
        text = s;
    }

    /**
     * Keeps the array as given; text is decoded only when first asked for.
     */
    public StringObject(byte data[])
    {
        bytes = data;
        text = null;
    }

    public final byte[] getBytes()
    {
        // Encodes the text once and keeps the bytes, so later calls return the same array.
        if(bytes==null)
            bytes = com.adobe.acrobat.text.StringCodec.toBytes(text);
        return bytes;
    }

    public final byte[] resolveBytes(Scope scope)
    {
        return getBytes();
    }

    ///equals
    public final boolean equals(Object obj)
    {
        // Compares encoded bytes, so an instance built from text equals one built from bytes when
        // the encodings match; hashCode uses the same bytes to stay consistent.
        if(!(obj instanceof StringObject))
        {
            return false;
        } else
        {
            PdfObject pdfobject = (PdfObject)obj;
            return Arrays.equals(((StringObject)pdfobject).getBytes(), getBytes());
        }
    }

    //hash code
    public final int hashCode()
    {
        return Arrays.hashCode(getBytes());
    }

    // decodes the bytes: FE FF prefix means UTF-16BE, otherwise PDFDocEncoding
    private String decodeText()
    {
        // text is null only for byte-built instances not yet decoded; once set, it is returned
        // unchanged.
        if(text == null)
        {
            byte first = 0;
            byte second = 0;
            if(bytes.length > 0)
                first = bytes[0];
            if(bytes.length > 1)
                second = bytes[1];
            StringBuffer buffer;
            // Signed -2 and -1 are the bytes 0xFE and 0xFF.
            boolean unicode = first == -2 && second == -1;
            if(unicode)
            {
                // Reads big-endian pairs after the two-byte prefix, dropping an odd trailing byte.
                // Example: FE FF 00 41 00 42 gives "AB".
                buffer = ArrayAllocator.newStringBuffer((bytes.length - 2) / 2);
                for(int i = 2; i + 1 < bytes.length; i += 2)
                    buffer.append((char)(((bytes[i] & 0xff) << 8) | (bytes[i + 1] & 0xff)));

            } else
            {
                TextEncoding textencoding = TextEncoding.forName("PDFDocEncoding");
                buffer = ArrayAllocator.newStringBuffer(bytes.length);
                for(int j = 0; j < bytes.length; j++) {
                	// Masking maps each signed byte to 0 to 255 before the encoding lookup.
                	buffer.append(textencoding.toChar(bytes[j] & 0xff));
                }
            }
            // strip language escapes: ESC, two lowercase letters, two uppercase letters, ESC
            for(int k = 0; k < buffer.length() - 5; k++)
            {
                char c;
                char c1;
                char c2;
                char c3;
                // A match spans six characters, for example ESC e n U S ESC. The bound
                // buffer.length() - 5 is rechecked on each pass, so the window never runs past the
                // end after a removal.
                if(buffer.charAt(k) == '\033' && buffer.charAt(k + 5) == '\033' && (c = buffer.charAt(k + 1)) >= 'a' && c <= 'z' && 
                	(c1 = buffer.charAt(k + 2)) >= 'a' && c1 <= 'z' && (c2 = buffer.charAt(k + 3)) >= 'A' && c2 <= 'Z' && (c3 = buffer.charAt(k + 4)) >= 'A' && c3 <= 'Z')
                {
                    // Shifts the rest of the buffer left by six and truncates, removing the
                    // sequence in place.
                    for(int l = k + 6; l < buffer.length(); l++)
                        buffer.setCharAt(l - 6, buffer.charAt(l));

                    buffer.setLength(buffer.length() - 6);
                }
            }

            // The decoded text is cached so decoding happens once.
            text = buffer.toString();
        }
        return text;
    }

    public final String resolveText(Scope scope)
    {
        return decodeText();
    }

    public final String toString()
    {
        return decodeText();
    }

    //get type code
    public final int getType(Scope scope)
    {
        return 4;
    }

    private String text;
    private byte bytes[];
}
