package legacy;

import java.lang.ref.SoftReference;

/**
 * Stand-in for the old JDK's sun.misc.Ref, which JDK 17 no longer has: a reference whose
 * thing is held softly, so the collector may reclaim it, and is rebuilt by reconstitute().
 */
public abstract class Ref {

    private SoftReference<Object> soft;

    public abstract Object reconstitute();

    public synchronized Object get() {
        Object thing = check();
        if (thing == null) {
            thing = reconstitute();
            setThing(thing);
        }
        return thing;
    }

    public synchronized Object check() {
        return soft == null ? null : soft.get();
    }

    public synchronized void flush() {
        soft = null;
    }

    public synchronized void setThing(Object thing) {
        soft = thing == null ? null : new SoftReference<Object>(thing);
    }
}
