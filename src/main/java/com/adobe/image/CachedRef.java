/*
 * Keeps a value strongly in its own field while a hold count is positive, and hands it to the
 * superclass through setThing once the count falls to zero. Each get and setValue adds one hold,
 * and each release removes one. A get with no holds pulls the value back through super.get and
 * then calls flush. A null value is stored as the EMPTY marker, so get returns null for it without
 * asking the superclass.
 */
package com.adobe.image;

import legacy.Ref;

/**
 * This class wraps sun.misc.Ref and provides caching behavior.
 * 
 * Once a reference has been retrieved, it remains strongly held until it is
 * released or cleared.
 * 
 */

public final class CachedRef extends Ref {
    /**
     * Holds the value strongly while holds exist. It is null after the value was handed to the
     * superclass or cleared, and EMPTY after a null was set.
     */
    private Object value;
    private int holdCount = 0;
    /**
     * A marker distinct from any caller value, so that a stored null differs from a released
     * value.
     */
    private static final Object EMPTY = new Object();

    //------------------------------------------------------------------------------------------------

    public CachedRef() {
        value = EMPTY;
    }

    //------------------------------------------------------------------------------------------------

    public CachedRef( Object value ) {
        this();
        setValue(value);
    }

    //------------------------------------------------------------------------------------------------

    public synchronized Object get() {
        Object v;
        if (value == EMPTY) {
            v = null;
        } else if (holdCount == 0) {
            // With no holds the field is empty, so the value is read back from the superclass and
            // kept strongly again.
            value = v = super.get();
            super.flush();
        } else {
            v = value;
        }
        // The hold is counted even when null is returned, so every get needs a matching release.
        holdCount++;
        return v;
    }

    //------------------------------------------------------------------------------------------------

    public boolean isHeld() {
        if( holdCount > 0 ) {
            return true;
        } else {
            return false;
        }
    }

    //------------------------------------------------------------------------------------------------

    public boolean isAlive() {
        // EMPTY is non-null, so a reference set to null still reports alive.
        if( value != null || super.check() != null ) {
            return true;
        } else {
            return false;
        }
    }

    //------------------------------------------------------------------------------------------------

    public synchronized void clear() {
        super.flush();
        value = null;
        holdCount = 0;
    }

    //------------------------------------------------------------------------------------------------

    public synchronized void releaseIfUnused() {
        if( holdCount == 0 ) {
            clear();
        }
    }

    //------------------------------------------------------------------------------------------------

    public synchronized void setValue( Object v ) {
        super.flush();
        value = v;
        
        // Example: setValue(null) stores EMPTY and leaves holdCount at one, so the later release
        // hands nothing to the superclass.
        if( v == null ) {
            value = EMPTY;
        }

        holdCount++;
    }
    
    //------------------------------------------------------------------------------------------------

    public synchronized void release() {
        if( holdCount > 0 ) {
            holdCount--;
            if( holdCount == 0 ) {
                if( value != null && value != EMPTY) {
                    super.setThing(value);
                    value = null;
                }
            }
        }
    }

    //------------------------------------------------------------------------------------------------

    public synchronized void forceRelease() {
        // Drops all holds at once and hands the value over exactly as release does when its count
        // reaches zero.
        if( holdCount > 0 ) {
                if( value != null && value != EMPTY) {
                    super.setThing(value);
                    value = null;
                }
            holdCount = 0;
        }
    }

    //------------------------------------------------------------------------------------------------

    public Object reconstitute() {
        return null;
    }
    
    //------------------------------------------------------------------------------------------------
}
