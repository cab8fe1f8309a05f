package com.adobe.acrobat.objstore;

/**
 * An UnknownFilterException is thrown when the filter chain for a stream
 * names an unknown filter.
 *
 */
public final class UnknownFilterException extends Exception {}
