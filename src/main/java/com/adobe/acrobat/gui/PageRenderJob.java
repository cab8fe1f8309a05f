/*
 * Prints a range of document pages to an AWT PrintJob, one page at a time, on whatever thread runs
 * it. Each page is rasterised at a render resolution at least as high as the printer's, 300 dpi
 * when the printer is below 150 dpi. The page is drawn in horizontal swaths, and each swath is
 * scaled down into the print graphics. The progress dialog, when present, is updated per page and
 * can cancel the run; afterwards the job is ended and the dialog disposed.
 */
package com.adobe.acrobat.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Toolkit;

final class PageRenderJob
	implements Runnable
{
	private PrintProgressDialog progressMonitor;
	private PrintJob printJob;
	private com.adobe.acrobat.objstore.DocumentContext settings;
	private com.adobe.pe.task.TaskContext pageView;
	private boolean trimMargins;

	/**
	 * One-based inclusive page numbers; the page looked up is pageNumber-1.
	 */
	private int firstPage,lastPage;

	public PageRenderJob( com.adobe.pe.task.TaskContext pageView,
	                       PrintProgressDialog progressMonitor,
						   PrintJob printJob,
						   com.adobe.acrobat.objstore.DocumentContext settings,
						   boolean trimMargins,
                           int firstPage,
						   int lastPage )
	{
		this.pageView = pageView;
		this.progressMonitor = progressMonitor;
		this.printJob = printJob;
		this.settings = settings;
		this.trimMargins = trimMargins;

		this.firstPage = firstPage;
		this.lastPage = lastPage;
	}

	/**
	 * Euclid's algorithm, with pint - (pint/qint)*qint as the remainder: gcd(300, 72) steps to
	 * (72, 12), where the remainder is 0, and returns 12.
	 */
	private static int gcd( int pint, int qint )
	{
		for(;;) {
			int rint = pint - (pint / qint) * qint;
			if (rint == 0)
				return qint;
			pint = qint;
			qint = rint;
		}
	}

	public final void run()
	{
		Dimension pageDimension;
		int pageResolution;
		Graphics printGraphics;
		boolean lastPageFirst;
		// With firstPage 3 and lastPage 5 there are three pages, printed 3, 4, 5, or 5, 4, 3 when
		// the job asks for the last page first.
		int pageCount = lastPage-firstPage+1;

		pageDimension = printJob.getPageDimension();
		pageResolution = printJob.getPageResolution();
		lastPageFirst = printJob.lastPageFirst();

		// get each page
		for( int pageIndex = 0; pageIndex < pageCount; pageIndex++ )
		{
			int pageNumber;
			if( lastPageFirst )
			{
				pageNumber = (lastPage-pageIndex);
			}
			else
			{
				pageNumber = firstPage+pageIndex;
			}

			// check to see if the user has cancelled.
			if( progressMonitor == null )
			{
			}
			else if( progressMonitor.isCancelled() )
			{
				// Cancelling stops before the next page's graphics is taken; the job is still
				// ended after the loop.
				break;
			}
			else
			{
				this.progressMonitor.setPage( pageNumber );
			}

			Graphics graphics = printJob.getGraphics();

			try
			{
		Rectangle destRect;
		com.adobe.pe.task.TaskContext scope = pageView;
		com.adobe.acrobat.objstore.DocumentContext doc = settings;
		boolean trimMargins1 = trimMargins;
		int pageIndex1 = pageNumber-1;
		
		// Bounds
		destRect = new Rectangle( 0, 0, pageDimension.width, pageDimension.height );

		// Trimming insets the page by a quarter inch on each side, 18 pixels at 72 dpi.
		if( trimMargins1 ) 
			destRect.grow( -(pageResolution/4), -(pageResolution/4) );

		// Render at 300 dpi when the printer resolution is below 150 dpi
		int resolution = (pageResolution<150? 300: pageResolution);
		// Reduces the render and printer resolutions to a small ratio: at 72 dpi the render
		// resolution is 300 and the gcd 12, so resInt/resDen is 25/6 and a 612x792 destination
		// becomes 2550x3300 render pixels.
		int gcd = gcd( resolution, pageResolution );
		int resInt = resolution/gcd;
		int resDen = pageResolution/gcd;

		Rectangle scaledRect = new Rectangle( resInt*(destRect.x)/resDen,
		                          resInt*(destRect.y)/resDen,
		                          resInt*(destRect.width)/resDen,
		                          resInt*(destRect.height)/resDen );


		// Split the page into horizontal swaths of about one million pixels each
		int maxSwathHeight = 1048576/scaledRect.width;

		// Rounds the swath height down to a multiple of resInt so each swath maps to a whole
		// number of printer rows: 1048576/2550 is 411, trimmed to 400.
		maxSwathHeight = maxSwathHeight-maxSwathHeight%resInt;


		if( maxSwathHeight <= 0 )
		{
			// A very wide page still gets a swath at least resInt rows high.
			maxSwathHeight = resInt;
		}


		// Spreads the height evenly over the swaths: 3300 rows need 9 swaths of 367 rows, rounded
		// up to the multiple 375, which covers 90 printer rows (375*6/25).
		int numSwaths = (scaledRect.height + maxSwathHeight - 1) /
						maxSwathHeight;
		int origSwathHeight = (scaledRect.height + numSwaths - 1)/numSwaths;
		int scaledSwathHeight = resInt*((origSwathHeight+resInt-1)
									/resInt);

		int swathHeight1 = scaledSwathHeight*resDen/resInt;

		com.adobe.acrobat.objstore.IndirectReference Page = com.adobe.acrobat.properties.PageLookup.getPage( doc, pageIndex1 ).getValue( scope );
		com.adobe.acrobat.content.PdfObjectList drawList = com.adobe.acrobat.content.PageContents.forPage( Page ).getDrawList( scope );

		// Rotate the page when its orientation differs from the paper's
		com.adobe.acrobat.geometry.BoundingQuad pageRect = com.adobe.acrobat.properties.PageGeometry.getPageRect( Page ).getValue( scope );
		com.adobe.acrobat.geometry.Transform pageDefaultMatrix = com.adobe.acrobat.properties.PageGeometry.getDefaultMatrix( Page ).getValue( scope );

		com.adobe.acrobat.geometry.BoundingQuad origPageRect = pageRect.transform( pageDefaultMatrix );

		// rota is true for a landscape or square page; when it equals destrPortrait the two
		// orientations differ and the page is turned by 90 degrees.
		boolean rota = !(origPageRect.getWidth() < origPageRect.getHeight());
		boolean destrPortrait = scaledRect.width < scaledRect.height;
		if( rota == destrPortrait )
		{
			pageDefaultMatrix = pageDefaultMatrix.concat( new com.adobe.acrobat.geometry.Transform( 0.0,-1.0, 1.0,0.0, 0.0,0.0 ) );
			origPageRect = pageRect.transform( pageDefaultMatrix );
		}

		// With trimming the page is fitted inside the render rectangle at its own aspect ratio;
		// without it the fixed ratio resInt/resDen applies, whatever the paper size.
		double scale = Math.min( ((double)scaledRect.width)/origPageRect.getWidth(),
									((double)scaledRect.height)/origPageRect.getHeight());

		if( !trimMargins1 )
			scale = (double)resInt/resDen;

		com.adobe.acrobat.geometry.Transform pageMatrix = pageDefaultMatrix.scale( scale );

		Rectangle renderRect;

		if( trimMargins1 )
		{
			renderRect = pageRect.transform( pageMatrix ).toEnclosingRectangle();
		}
		else
		{
			renderRect = pageRect.transform( pageMatrix ).toRoundedRectangle();
		}

		// Centres the rendered page; without trimming, negative offsets are clamped to zero so an
		// oversized page starts at the top left.
		int xOffset = (scaledRect.width - renderRect.width)/2;
		int yOffset = (scaledRect.height - renderRect.height)/2;

		if( !trimMargins1 )
		{
			if( xOffset<0 )
				xOffset =0;
			if( yOffset<0 )
				yOffset=0;
		}

		// Shifts the page so its rendered bounds begin at the centring offset.
		pageMatrix = pageMatrix.translate( xOffset-renderRect.x, yOffset-renderRect.y );

		// The bitmap and clip are one swath tall; after each swath the whole page is moved up by
		// the clip height, so the next band falls into the same bitmap.
		Rectangle clipRect = new Rectangle( 0, 0, scaledRect.width, scaledSwathHeight );

		// Render each swath in turn
		com.adobe.acrobat.geometry.RenderSurface bitmap = new com.adobe.acrobat.geometry.RenderSurface( scaledRect.width, scaledSwathHeight );
		try
		{
			for( int yPos = 0; yPos < numSwaths; yPos++ )
			{
				Graphics g2;
				g2 = bitmap.getGraphics();
				// Cleared to white before every swath, since the same bitmap is reused.
				g2.setColor( Color.white );
				g2.fillRect( clipRect.x, clipRect.y, clipRect.width, clipRect.height );

				drawList.draw( new com.adobe.acrobat.content.RenderContext( bitmap, pageMatrix, clipRect ) );

				Toolkit.getDefaultToolkit().sync();
				
				com.adobe.acrobat.geometry.GlyphBitmap glyphBitmap = bitmap.getImage();
				// Stays locked while the image built from its source is drawn, and is unlocked
				// after the image is flushed.
				glyphBitmap.setLocked( true );

				Image image = com.adobe.image.ComponentImages.createImage( glyphBitmap.getSource() );
				com.adobe.image.ImageWaiter imageWaiter = new com.adobe.image.ImageWaiter( image );

				// Maps the swath onto swathHeight1 printer rows at its vertical position; when
				// drawImage reports unfinished drawing, the thread waits on the observer.
				if( !graphics.drawImage(  image,
										   destRect.x,
										   destRect.y +  yPos*swathHeight1,
										   destRect.x+destRect.width,
										   destRect.y+(yPos+1)*swathHeight1,
										   0, 0, clipRect.width, clipRect.height,
										   Color.white,
										   imageWaiter ) )
					imageWaiter.awaitImage();

				image.flush();
				glyphBitmap.setLocked( false );
				pageMatrix = pageMatrix.translate( 0.0, -clipRect.height );
			}
		}
		finally
		{
			// Releases the bitmap even when rendering a swath throws.
			bitmap.release();
		}

			} catch( Exception e) {
				// A failure on one page is reported to the view's listener and the loop goes on to
				// the next page; the page's graphics is disposed either way.
				pageView.getListener().onError( pageView, e, false );
			} finally {
				printGraphics = graphics;
				printGraphics.dispose();
			}
		}

		printJob.end();
		if( progressMonitor != null )
			progressMonitor.dispose();
	}
}
