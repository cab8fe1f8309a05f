package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;

final class RootResolver extends StoreHolder
{

	RootResolver(DocumentContext doccontext)
	{
		document = doccontext;
	}


	// looks up the document's Root entry
	protected final com.adobe.acrobat.objstore.IndirectReference buildRoot(Scope scope)
	{
		return document.getDefaultFactory().get(scope).resolveStream(scope).get("Root").asIndirect();
	}

	private DocumentContext document;
}
