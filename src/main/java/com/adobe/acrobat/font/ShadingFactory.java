/*
 * Builds the objects behind the two shading resolver keys: a ShadingMultiplexer over the resolving
 * IndirectReference for VShadingMultiplexer, and an empty Hashtable of initial capacity 19, which
 * getShading fills with named shadings, for VShadingTable. Any other key raises
 * UnknownKeyException.
 */
package com.adobe.acrobat.font;

import com.adobe.acrobat.errors.UnknownKeyException;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.Linearization;
import com.adobe.pe.cache.Resolver;
import com.adobe.pe.cache.ResolverFactory;

import java.util.Hashtable;

final class ShadingFactory implements ResolverFactory {
    public final Object create(String s, Resolver resolver) {
        if (s.equals("VShadingMultiplexer")) {
            Linearization.assertTrue(resolver instanceof IndirectReference);
            IndirectReference indirectReference = 
                (IndirectReference)resolver;
            return new ShadingMultiplexer(indirectReference);
        }
        if (s.equals("VShadingTable")) {
            Linearization.assertTrue(resolver instanceof IndirectReference);
            return new Hashtable(19);
        } else
            throw new UnknownKeyException(s);
    }

    ShadingFactory() {
    }
}
