/*
 * Resolver factory that builds a FilteredStreamFactory for an indirect reference, choosing its
 * filtered and inline-image flags from the requested identifier.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.cache.Resolver;
import com.adobe.pe.cache.ResolverFactory;

final class StreamFactoryResolver implements ResolverFactory {
    public final Object create(String identifier, Resolver resolver) {
        // A resolver that is not an IndirectReference makes assertTrue throw
        // IllegalArgumentException.
        Linearization.assertTrue(resolver instanceof IndirectReference);
        IndirectReference reference = (IndirectReference) resolver;
        // VFilteredStreamFactory sets filtered only, VInlineImageFilteredStreamFactory sets both
        // flags, VInlineImageUnfilteredStreamFactory sets inline image only, and any other
        // identifier sets neither.
        boolean filtered = identifier.equals("VFilteredStreamFactory") ||
                identifier.equals("VInlineImageFilteredStreamFactory");
        boolean inlineImage = identifier.equals("VInlineImageFilteredStreamFactory") ||
                identifier.equals("VInlineImageUnfilteredStreamFactory");
        FilteredStreamFactory filteredStreamFactory = new FilteredStreamFactory(reference, filtered, inlineImage);
        return filteredStreamFactory;
    }
}
