/*
 * Checked exception that the xref readers throw when file structure cannot be parsed as expected.
 */
package com.adobe.acrobat.objstore;

final class MalformedPdfException extends Exception {
}
