/*
 * Checked exception with no message or fields of its own.
 */
package com.adobe.acrobat.objstore;

public final class ObjStoreNullException extends Exception {}
