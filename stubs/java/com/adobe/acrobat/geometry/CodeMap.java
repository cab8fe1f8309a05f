package com.adobe.acrobat.geometry;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Stand-in for the viewer library's missing class CodeMap: a table from character codes to
 * values (names, texts or other codes), kept in the order they were added, with a reverse look-up
 * of the code of a value; wasFound tells whether the last reverse look-up found one.
 */
public class CodeMap {
    private Hashtable values = new Hashtable();
    private Vector codes = new Vector();
    private boolean found;

    private CodeMap(int capacity) {
        values = new Hashtable(Math.max(1, capacity));
    }

    public static CodeMap newMap(int capacity) {
        return new CodeMap(capacity);
    }

    public final void put(int code, Object value) {
        Integer key = Integer.valueOf(code);
        if (values.put(key, value) == null)
            codes.addElement(key);
    }

    public final Object getValue(char code) {
        return values.get(Integer.valueOf(code));
    }

    /** The value of code as a code (a value put as a number). */
    public final int getCode(char code) {
        return ((Integer) values.get(Integer.valueOf(code))).intValue();
    }

    public final boolean containsKey(char code) {
        return values.containsKey(Integer.valueOf(code));
    }

    public final int size() {
        return codes.size();
    }

    /** The value added index-th. */
    public final Object valueAt(int index) {
        return values.get(codes.elementAt(index));
    }

    /** The first code whose value equals value, or 0 (and wasFound false) when there is none. */
    public final int codeOf(Object value) {
        for (int i = 0; i < codes.size(); i++) {
            Integer code = (Integer) codes.elementAt(i);
            if (value.equals(values.get(code))) {
                found = true;
                return code.intValue();
            }
        }
        found = false;
        return 0;
    }

    public final boolean wasFound() {
        return found;
    }
}
