/*
 * Computes the document's root as an indirect reference by reading the Root entry from the
 * dictionary of the default factory's store; DocumentContext builds one lazily in getRootFactory.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;

final class RootResolver extends StoreHolder
{

	RootResolver(DocumentContext doccontext)
	{
		document = doccontext;
	}


	// looks up the document's Root entry
	protected final com.adobe.acrobat.objstore.IndirectReference compute(Scope scope)
	{
		return document.getDefaultFactory().getStore(scope).resolveStream(scope).getValue("Root").asIndirect();
	}

	private DocumentContext document;
}
