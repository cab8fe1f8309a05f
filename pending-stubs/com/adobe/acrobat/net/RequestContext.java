package com.adobe.acrobat.net;

/**
 * Stand-in for the viewer library's missing class RequestContext: TODO.
 */
public class RequestContext {
}
