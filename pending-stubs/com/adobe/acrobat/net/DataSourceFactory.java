package com.adobe.acrobat.net;

/**
 * Stand-in for the viewer library's missing class DataSourceFactory: TODO.
 */
public class DataSourceFactory {
}
