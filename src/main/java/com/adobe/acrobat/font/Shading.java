/*
 * Base for cached shading computations: compute hands off to the subclass's buildShading, and
 * evaluateShading casts the result of evaluate to a ShadingObject. Both static lookups first make
 * sure ShadingFactory is registered for the two resolver keys. select then asks a multiplexer
 * resolved from its first reference for the entry under its second, and getShading memoizes
 * NamedShading instances by name.
 */
package com.adobe.acrobat.font;

import com.adobe.acrobat.colormodel.ShadingObject;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.pe.cache.ResolverFactory;
import com.adobe.pe.cache.ResolverRegistry;
import com.adobe.pe.task.ComputedTask;
import com.adobe.pe.task.Scope;

import java.util.Hashtable;

public abstract class Shading extends ComputedTask {
    protected Shading(IndirectReference indirectRef) {
        dictionary = indirectRef;
    }

    protected final Object compute(Scope scope) {
        return buildShading(scope);
    }

    public final ShadingObject evaluateShading(Scope scope) {
        return (ShadingObject)evaluate(scope);
    }

    protected abstract ShadingObject buildShading(Scope scope);

    public static Shading select(IndirectReference indirectRef, IndirectReference indirectRef1) {
        // Must run before resolve, because the two keys only have a factory once activeContext has
        // registered it.
        activeContext();
        ShadingMultiplexer shadingMultiplexerV1 = (ShadingMultiplexer)indirectRef.resolve("VShadingMultiplexer");
        return (Shading)shadingMultiplexerV1.get(indirectRef1);
    }

    public static Shading getShading(String string, IndirectReference indirectRef) {
        activeContext();
        Hashtable hashtable = 
            (Hashtable)indirectRef.resolve("VShadingTable");
        Shading shadingV1 = (Shading)hashtable.get(string);
        // On a miss a NamedShading is created and stored, so later calls with the same name and
        // reference get the same instance.
        if (shadingV1 == null) {
            shadingV1 = new NamedShading(string, indirectRef);
            hashtable.put(string, shadingV1);
        }
        return shadingV1;
    }

    private static synchronized void activeContext() {
        if (factory != null)
            return; 
        factory = new ShadingFactory();
        ResolverRegistry.register("VShadingMultiplexer", factory);
        ResolverRegistry.register("VShadingTable", factory);
    }

    protected IndirectReference dictionary;

    private static ResolverFactory factory = null;
}
