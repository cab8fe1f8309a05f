package com.lowagie.text.pdf.a.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
 * Stand-in for the state of iText's old PostScript engine (codec.postscript's PAContext, not in
 * iText 2.1.7) under the packed name com.lowagie.text.pdf.a.a.d: the operand stack and the
 * stack of dictionaries that names are looked up in, the innermost (last) first.
 */
public class d {

    /** The operand stack. */
    public Stack c = new Stack();

    private final Stack dictionaries = new Stack();

    private Object lastUnknown;

    /** A state whose names are looked up in the given dictionary. */
    public d(HashMap dictionary) {
        this.dictionaries.push(dictionary);
    }

    /**
     * Looks a name up, innermost dictionary first; null when no dictionary holds it, and the
     * name is then kept as the last unknown one.
     */
    public Object a(Object name) {
        for (int index = this.dictionaries.size() - 1; index >= 0; index--) {
            Object value = ((HashMap) this.dictionaries.elementAt(index)).get(name);
            if (value != null) {
                return value;
            }
        }
        this.lastUnknown = name;
        return null;
    }

    /** The last name that no dictionary held. */
    public Object a() {
        return this.lastUnknown;
    }

    /**
     * Ends an array: takes the operands above the nearest array start (a be of kind 7) off the
     * stack, the start too, and pushes them as one list in their order.
     */
    public void c() throws bf {
        int start = this.c.size() - 1;
        while (start >= 0) {
            Object value = this.c.elementAt(start);
            if (value instanceof be && ((be) value).b == 7) {
                break;
            }
            start--;
        }
        if (start < 0) {
            throw new bf("No array was started");
        }
        ArrayList array = new ArrayList(this.c.subList(start + 1, this.c.size()));
        this.c.setSize(start);
        this.c.push(array);
    }
}
