/*
 * Caches a bounding quad derived from the document's font: its stream's FontBBox entry is followed
 * as an indirect reference, looked up through FontResolver and evaluated.
 */
package com.adobe.acrobat.font;

import com.adobe.acrobat.cache.DerivedCache;
import com.adobe.acrobat.objstore.CachedObjectValue;

final class GlyphBoundsProvider extends DerivedCache
{
    /*package*/ GlyphBoundsProvider( CachedObjectValue doc )
    {
	document = doc;
    }

    /* DerivedCache implementation */

    protected final com.adobe.acrobat.geometry.BoundingQuad load( com.adobe.pe.task.Scope ctx )
    {
	return FontResolver.lookup( document.getValue( ctx ).resolveStream( ctx ).getValue( "FontBBox" ).asIndirect() ).evaluateQuad( ctx );
    }

    private CachedObjectValue document;
}
