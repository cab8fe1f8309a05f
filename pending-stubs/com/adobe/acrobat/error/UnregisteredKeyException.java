package com.adobe.acrobat.error;

/**
 * Stand-in for the viewer library's missing class UnregisteredKeyException: TODO.
 */
public class UnregisteredKeyException extends Exception {
}
