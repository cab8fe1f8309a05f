package com.adobe.acrobat.lexer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the viewer library's missing class TokenReader: the PDF lexer. next() reads one
 * token from the stream; its type is 1 (string), 2 (integer), 3 (real), 4 (name), 5 (keyword or
 * delimiter such as obj, R, [, &lt;&lt;) or 256 (end of input). Offsets count the bytes read from
 * the stream, so getBytesRead() right after a "stream" keyword is where its line end starts.
 */
public class TokenReader {
    private InputStream in;
    private int position = 0;
    private int pushback = -2;
    private int tokenType = 0;
    private int tokenStart = 0;
    private String text;
    private int intValue;
    private double realValue;
    private byte[] bytes;

    public TokenReader(InputStream in) {
        this.in = in;
    }

    public final int getTokenType() {
        return tokenType;
    }

    public final String getTokenText() {
        return text;
    }

    public final int getTokenInt() {
        return intValue;
    }

    public final double realValue() {
        return realValue;
    }

    public final String nameValue() {
        return text;
    }

    public final byte[] stringValue() {
        return bytes;
    }

    public final int getTokenStart() {
        return tokenStart;
    }

    public final int getBytesRead() {
        return position;
    }

    /** Reads one raw byte, or -1 at the end. */
    public final int read() {
        try {
            int c;
            if (pushback != -2) {
                c = pushback;
                pushback = -2;
            } else {
                c = in.read();
            }
            if (c != -1)
                position++;
            return c;
        } catch (IOException ex) {
            throw TokenReader.<RuntimeException>sneakyThrow(ex);
        }
    }

    private void unread(int c) {
        if (c != -1) {
            pushback = c;
            position--;
        }
    }

    /** Skips count raw bytes. */
    public final void skip(int count) throws IOException {
        for (int i = 0; i < count; i++)
            if (read() == -1)
                throw new java.io.EOFException();
    }

    /** Skips to the start of the next line, after a token that could not be read. */
    public final void resync() {
        int c;
        do {
            c = read();
        } while (c != -1 && c != '\n' && c != '\r');
    }

    /** Skips the data of a stream (the current token is "stream") and reads the token after "endstream". */
    public final void skipStream() {
        String keyword = "endstream";
        int matched = 0;
        int c;
        while (matched < keyword.length() && (c = read()) != -1) {
            if (c == keyword.charAt(matched))
                matched++;
            else
                matched = c == keyword.charAt(0) ? 1 : 0;
        }
        next();
    }

    public final void close() {
        try {
            in.close();
        } catch (IOException ex) {
            // nothing more is read
        }
    }

    private static boolean isWhite(int c) {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == '\f' || c == 0;
    }

    private static boolean isDelimiter(int c) {
        return c == '(' || c == ')' || c == '<' || c == '>' || c == '[' || c == ']' || c == '{' || c == '}'
                || c == '/' || c == '%';
    }

    /** Reads the next token. */
    public final void next() {
        int c = read();
        while (true) {
            while (isWhite(c))
                c = read();
            if (c != '%')
                break;
            while (c != -1 && c != '\n' && c != '\r')
                c = read();
        }
        tokenStart = position - (c == -1 ? 0 : 1);
        bytes = null;
        if (c == -1) {
            tokenType = 256;
            text = "";
            return;
        }
        if (c == '(') {
            readLiteral();
            return;
        }
        if (c == '<') {
            int d = read();
            if (d == '<') {
                keyword("<<");
                return;
            }
            unread(d);
            readHex();
            return;
        }
        if (c == '>') {
            int d = read();
            if (d == '>') {
                keyword(">>");
                return;
            }
            unread(d);
            keyword(">");
            return;
        }
        if (c == '[' || c == ']' || c == '{' || c == '}' || c == ')') {
            keyword(String.valueOf((char) c));
            return;
        }
        if (c == '/') {
            StringBuffer name = new StringBuffer();
            int d;
            while ((d = read()) != -1 && !isWhite(d) && !isDelimiter(d)) {
                if (d == '#') {
                    int h1 = Character.digit((char) read(), 16);
                    int h2 = Character.digit((char) read(), 16);
                    d = h1 * 16 + h2;
                }
                name.append((char) d);
            }
            unread(d);
            tokenType = 4;
            text = name.toString();
            return;
        }
        StringBuffer word = new StringBuffer();
        word.append((char) c);
        int d;
        while ((d = read()) != -1 && !isWhite(d) && !isDelimiter(d))
            word.append((char) d);
        unread(d);
        text = word.toString();
        if (isNumber(text)) {
            if (text.indexOf('.') < 0) {
                tokenType = 2;
                intValue = (int) Long.parseLong(text.startsWith("+") ? text.substring(1) : text);
                realValue = intValue;
            } else {
                tokenType = 3;
                realValue = Double.parseDouble(text.equals(".") || text.equals("-.") ? "0" : text);
            }
        } else {
            tokenType = 5;
        }
    }

    private void keyword(String word) {
        tokenType = 5;
        text = word;
    }

    private static boolean isNumber(String word) {
        boolean digit = false;
        for (int i = 0; i < word.length(); i++) {
            char ch = word.charAt(i);
            if (Character.isDigit(ch))
                digit = true;
            else if (!(ch == '.' || ((ch == '-' || ch == '+') && i == 0)))
                return false;
        }
        return digit && word.indexOf('.') == word.lastIndexOf('.');
    }

    private void readLiteral() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int depth = 1;
        int c;
        while ((c = read()) != -1) {
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                if (--depth == 0)
                    break;
            } else if (c == '\\') {
                c = read();
                switch (c) {
                case 'n': c = '\n'; break;
                case 'r': c = '\r'; break;
                case 't': c = '\t'; break;
                case 'b': c = '\b'; break;
                case 'f': c = '\f'; break;
                case '\r':
                    int d = read();
                    if (d != '\n')
                        unread(d);
                    continue;
                case '\n':
                    continue;
                default:
                    if (c >= '0' && c <= '7') {
                        int value = c - '0';
                        for (int i = 0; i < 2; i++) {
                            int e = read();
                            if (e < '0' || e > '7') {
                                unread(e);
                                break;
                            }
                            value = value * 8 + (e - '0');
                        }
                        c = value & 0xff;
                    }
                }
            }
            out.write(c);
        }
        tokenType = 1;
        bytes = out.toByteArray();
        text = new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private void readHex() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int high = -1;
        int c;
        while ((c = read()) != -1 && c != '>') {
            int digit = Character.digit((char) c, 16);
            if (digit < 0)
                continue;
            if (high < 0) {
                high = digit;
            } else {
                out.write(high * 16 + digit);
                high = -1;
            }
        }
        if (high >= 0)
            out.write(high * 16);
        tokenType = 1;
        bytes = out.toByteArray();
        text = new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
