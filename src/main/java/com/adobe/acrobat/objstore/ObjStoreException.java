/*
 * A checked exception with no fields or message of its own.
 */
package com.adobe.acrobat.objstore;

final class ObjStoreException extends Exception {
}
