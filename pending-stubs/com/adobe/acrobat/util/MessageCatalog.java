package com.adobe.acrobat.util;

/**
 * Stand-in for the viewer library's missing class MessageCatalog: TODO.
 */
public class MessageCatalog {
}
