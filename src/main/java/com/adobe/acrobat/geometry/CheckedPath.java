/*
 * Pairs a path list with a flag saying whether it is closed, both held in public mutable fields.
 * It also offers static check helpers that throw CheckFailedException, with or without a message,
 * when a condition is false.
 */
package com.adobe.acrobat.geometry;

import common.CheckFailedException;

final public class CheckedPath {
    public PathList path = null;
    public boolean closed = false;

    public CheckedPath(PathList pathList, boolean closed) {
        path = pathList;
        this.closed = closed;
    }

    public CheckedPath() {
    }

    static public void check(boolean condition) {
        if (!condition) {
            throw new CheckFailedException();
        }
    }

    static public void check(boolean condition, String message) {
        if (!condition) {
            throw new CheckFailedException(message);
        }
    }
}
