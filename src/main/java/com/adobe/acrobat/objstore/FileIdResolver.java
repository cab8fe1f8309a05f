/*
 * Computes the file identifier bytes from element 0 of the ID array in the dictionary of the
 * context's default store; DocumentContext creates it lazily in getIdFactory.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.property.ByteArrayProperty;
import com.adobe.pe.task.Scope;

final class FileIdResolver extends ByteArrayProperty
{

	FileIdResolver(DocumentContext doccontext)
	{
		document = doccontext;
	}

	// first element of the document's ID array
	protected final byte[] compute(Scope scope)
	{
		return document.getDefaultFactory().getStore(scope).resolveStream(scope).getValue("ID").resolveArray(scope).get(0).resolveBytes(scope);
	}

	private DocumentContext document;
}
