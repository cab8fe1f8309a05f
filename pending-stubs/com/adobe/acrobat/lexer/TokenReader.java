package com.adobe.acrobat.lexer;

/**
 * Stand-in for the viewer library's missing class TokenReader: TODO.
 */
public class TokenReader {
}
