package com.adobe.acrobat.net;

/**
 * Stand-in for the viewer library's missing class DataSource: TODO.
 */
public class DataSource {
}
