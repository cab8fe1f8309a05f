package com.adobe.acrobat.errors;

/**
 * Stand-in for the viewer library's missing class UnknownKeyException: thrown when a resolver or
 * factory is asked for a key (a resource tag, filter or font type) it does not know.
 */
public class UnknownKeyException extends RuntimeException {
    public UnknownKeyException(String key) {
        super(key);
    }
}
