/*
 * Per-document hub that owns the source reader and builds the helpers other objects reach through
 * it: the object resolver and default store, the stream and filter factories, and, created lazily,
 * the root, ID, document-info and header-version resolvers. It also keeps a table that hands out
 * one shared IndirectObject per lookup key, a sorted list of tab-separated records, and an
 * attribute cache created with this object as its resolver. Writing and flushing go through the
 * reader's session for the calling task context.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.io.SourceBase;
import com.adobe.acrobat.objstore.filters.FilterFactory;
import com.adobe.acrobat.objstore.filters.StreamFactory;
import com.adobe.pe.cache.ResourceCache;
import com.adobe.pe.cache.Resolver;
import com.adobe.pe.property.ByteArrayProperty;
import com.adobe.pe.property.ObjectProperty;
import com.adobe.pe.property.StringProperty;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.TaskContext;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public final class DocumentContext
    implements Resolver {

	/**
	 * objectResolver must exist before defaultFactory, because the PageSourceAdapter is built
	 * around it.
	 */
	public DocumentContext(SourceBase sourcereader, ObjectProperty objectproperty)
	{
		documentInfo = null;
		rootFactory = null;
		idFactory = null;
		objectCache = new Hashtable();
		filterFactory = null;
		streamFactory = null;
		handler = null;
		xrefWriter = null;
		attributes = new ResourceCache(this);
		records = new Vector();
		reader = sourcereader;
		objectResolver = new ObjectEntryHolder(this);
		defaultFactory = new PageSourceAdapter(objectResolver);
		handler = objectproperty;
		streamFactory = new StreamFactory(this);
		filterFactory = new FilterFactory(this);
	}

	// add a tab-separated record, keeping the list sorted and free of duplicates
	public final void addRecord(String attributename, String nametree, String kids
			, String limits, String value)
	{
		// Joins the five fields with tab characters into one line; the ordering below compares
		// these whole lines with String.compareTo.
		String lineData = (new StringBuffer(String.valueOf(attributename))).append("	").append(nametree).append("	").append(kids).append("	").append(limits).append("	").append(value).toString();
		int i = records.size();
		int j;
		// Insertion scan that stops at the first stored line sorting at or after the new one.
		// Example: with [apple, cherry], adding banana inserts at index 1, while adding cherry
		// finds an equal line and is dropped.
		for(j = 0; j < i; j++)
		{
			int comp;
			if((comp = lineData.compareTo((String)records.elementAt(j))) <= 0)
			{
				if(comp<0){
					records.insertElementAt(lineData, j);
				}
					
				break;
			}
		}

		// Reaching the end means every stored line sorts before the new one, so it goes last; this
		// also covers an empty list.
		if(j == i){
			records.addElement(lineData);
		}
			
	}



    // writeObject..
	public final void writeObject(TaskContext taskcontext)
		throws IOException
	{
		// Writes the buffer of the reader's session for this task context; flushObject takes the
		// same path but flushes instead.
		reader.getSession(taskcontext).getBuffer().write();
	}

	// resolve attributes..
	public final Object resolve(String attributename)
	{
		return attributes.get(attributename);
	}

	// get records..
	public final Vector getRecords()
	{
		return records;
	}

	// get xref writer..
	public final StringProperty getXrefWriter()
	{
		// Created on first call and reused afterwards; getIdFactory, getRootFactory and
		// getDocumentInfo follow the same pattern.
		if(xrefWriter==null) {
			xrefWriter = new HeaderVersionProvider(reader);
		}
		return xrefWriter;
	}

	// resolve Object
	final ButtonHandler resolveObject(Scope scope)
	{
		return objectResolver.getHandler(scope);
	}

	// get indirect object, sharing one instance per object and generation number
	public final IndirectObject getIndirect(int objnum, short gen)
	{
		IndirectObject result;
		// A new IndirectObject serves as the lookup key; when an equal entry is already stored,
		// that instance is returned and the new one is discarded. Otherwise the new one is stored
		// as both key and value, so later calls with an equal key get this same instance.
		if(objectCache.containsKey(result=new IndirectObject(objnum, gen, this))) {
			result = (IndirectObject)objectCache.get(result);
return result;
		}
		objectCache.put(result, result);
		return result;
	}

	// get the security handler that makes the document's decryption key
	public final com.adobe.acrobat.objstore.security.SecurityHandler getKeyFactory()
	{
		return com.adobe.acrobat.objstore.security.SecurityHandler.forDocument(this);
	}

	// get Id Factory
	public final ByteArrayProperty getIdFactory()
	{
		if(idFactory==null) {
			idFactory = new FileIdResolver(this);
		}
		return idFactory;
	}

	// get root factory
	public final StoreHolder getRootFactory()
	{
		if(rootFactory==null) {
			rootFactory = new RootResolver(this);
		}
			
		return rootFactory;
	}

	// get default factory
	public final StoreHolder getDefaultFactory()
	{
		return defaultFactory;
	}

	// get reader
	public final SourceBase getReader()
	{
		return reader;
	}

	// get Document info.
	public final ObjectHolder getDocumentInfo()
	{

		if(documentInfo==null) {
			documentInfo = new ObjectHolder(this);
		}
			
		return documentInfo;
	}

	// get filter Factory
	public final FilterFactory getFilterFactory()
	{
		return filterFactory;
	}

	// get streamfactory
	public final StreamFactory getStreamFactory()
	{
		return streamFactory;
	}

	// get Object Handler
	public final ObjectProperty getHandler()
	{
		return handler;
	}

	// flush Object
	public final void flushObject(TaskContext taskcontext)
	{
		reader.getSession(taskcontext).getBuffer().flush();
	}

	private SourceBase reader;
	private ObjectEntryHolder objectResolver;
	private StoreHolder defaultFactory;
	private StoreHolder rootFactory;
	/**
	 * Maps each IndirectObject to itself so getIndirect can return the first stored instance for
	 * an equal key.
	 */
	private Hashtable objectCache;
	private ByteArrayProperty idFactory;
	private FilterFactory filterFactory;
	private ResourceCache attributes;
	private ObjectHolder documentInfo;
	private StreamFactory streamFactory;
	private ObjectProperty handler;
	private HeaderVersionProvider xrefWriter;
	/**
	 * Tab-joined record lines that addRecord keeps in ascending order with no duplicates;
	 * getRecords returns this list itself, not a copy.
	 */
	private Vector records;
}
