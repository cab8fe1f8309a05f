/*
 * Holds package-wide static state: nine bit sets, nine hash tables, and a few counters and index
 * bounds. All of it is created when the class is first initialized.
 */
package app.ui;

import java.util.BitSet;
import java.util.Hashtable;

/**
 * Shared static state: bit sets, hash tables and index bounds.
 */
public final class ResourceRegistry {
    static int total;
    /**
     * Each bit set is sized for one million bits up front, but a BitSet still grows if a higher
     * index is set.
     */
    static BitSet visited    = new BitSet(1000000);
    static BitSet dirty      = new BitSet(1000000);
    static BitSet cached     = new BitSet(1000000);
    static BitSet loaded     = new BitSet(1000000);
    static BitSet locked     = new BitSet(1000000);
    static BitSet pending    = new BitSet(1000000);
    static BitSet ready      = new BitSet(1000000);
    static BitSet failed     = new BitSet(1000000);
    static BitSet removed    = new BitSet(1000000);
    /**
     * These raw Hashtables accept keys and values of any type, but throw NullPointerException on a
     * null key or value.
     */
    static Hashtable textCache    = new Hashtable();
    static Hashtable imageCache   = new Hashtable();
    static Hashtable fontCache    = new Hashtable();
    static Hashtable colorCache   = new Hashtable();
    static Hashtable nameCache    = new Hashtable();
    static Hashtable valueCache  = new Hashtable();
    static Hashtable pathCache  = new Hashtable();
    static Hashtable keyCache  = new Hashtable();
    static Hashtable resultCache  = new Hashtable();
    static int baseLimit = 1000;
    private static int maxIndex = 900999;
    static int startId = 901000;
    static int unresolved;
    static int errors;
    /**
     * This is computed once at class initialization as 900999 + 1000 = 901999, so later changes to
     * maxIndex do not update it.
     */
    static int offset = maxIndex + 1000;
    static int lineHeight = 24;
};
