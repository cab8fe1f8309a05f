/*
 * Builds a StreamFilterRules for an IndirectReference resolver according to the requested tag;
 * StreamFilterRules.forStore registers it for the three tags it handles.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.errors.UnknownKeyException;
import com.adobe.pe.cache.Resolver;
import com.adobe.pe.cache.ResolverFactory;

final class FilterRulesFactory implements ResolverFactory {

    FilterRulesFactory()
    {
    }

    public final Object create(String tag, Resolver p)
    {
		// Each rules object is built for one stream, so the resolver must be that stream's
		// IndirectReference.
		Linearization.assertTrue(p instanceof IndirectReference);
		IndirectReference store = (IndirectReference)p;
        // Flags are hasFilters then inline: inline-image rules set both, filter rules set only
        // hasFilters, and unfiltered rules set neither.
        if (tag.equals("VInlineImageFilterRules")) {
            return new StreamFilterRules(store, true, true);
        } else if (tag.equals("VFilterRules")) {
            return new StreamFilterRules(store, true, false);
        } else if (tag.equals("VUnFilteredRules")) {
            return new StreamFilterRules(store, false, false);
        } else {
            // Any other tag is rejected.
            throw new UnknownKeyException(tag);
        }
    }
}
