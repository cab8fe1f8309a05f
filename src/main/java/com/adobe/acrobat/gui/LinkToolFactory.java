/*
 * Creates a LinkTool view for each link annotation; register installs one instance under the Link
 * type, and the private constructor leaves register as the only way to get one.
 */
package com.adobe.acrobat.gui;

public final class LinkToolFactory extends AnnotationFactory
{
	private LinkToolFactory()
	{
	}

	public final AnnotationView createView( DocumentContext document,
	                              			String scopeName,
	                              			com.adobe.acrobat.objstore.IndirectReference annotRef,
	                              			com.adobe.pe.task.Scope parentScope )
	{
		return( new LinkTool( document, scopeName, annotRef, parentScope ) );
	}

	public static void register()
	{
		AnnotationFactory.register( "Link", new LinkToolFactory() );
	}
}
