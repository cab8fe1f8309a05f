package com.adobe.acrobat.gui;

import com.adobe.acrobat.FullScreenHandler;
import com.adobe.acrobat.util.Platform;
import com.adobe.pe.awt.ToolBarCommand;
import com.adobe.pe.property.BooleanProperty;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.util.PeUtils;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.MenuBar;
import java.awt.SystemColor;
import java.awt.Window;
import java.util.Enumeration;

/**
 * The full screen mode command
 *
 * @see PageView
 */
public final class FullScreenController extends ToolBarCommand implements FullScreenHandler  {

//------------------------ Private Fields ------------------------------------

	/**
	 * Whether the full-screen mode is currently active
	 */
	private boolean fullScreen = true;

	/**
	 * The current frame
	 */
	private Frame frame;

	/**
	 * The full-screen window being displayed
	 */
	private java.awt.Window fullWindow;

	/**
	 * The original view
	 */
	private PageView view;

	/**
	 * Holds the full screen state; read by the <CODE>FullScreenFilter</CODE>
	 * @see FullScreenFilter
	 */
	private BooleanProperty listener2;

	/**
	 * The original parent container
	 * of the view before the full screen mode was invoked
	 */
	private Container parent;

	private boolean hadToolbar;
	private boolean hadSidebar;
	private AcrobatContext doc;

	/**
	 * The application's menubar, saved when going into full screen mode
	 */
	private MenuBar savedMenuBar;

	/**
	 * The empty menubar, loaded when going into full screen mode
	 */
	private static MenuBar emptyMenuBar = new MenuBar();

//------------------------ Public Methods ------------------------------------

	/**
	 * Constructs a <CODE>FullScreenController</CODE>,
	 * using <CODE>FullScreenEventHandler</CODE>
	 * as the event handler and <CODE>FullScreenFilter</CODE>
	 * as the filter for the command.
	 *
	 * @param doc The document with which the command is to be associated
	 * @see FullScreenEventHandler
	 * @see FullScreenFilter
	 */
	public FullScreenController( AcrobatContext doc )
	{
		this.doc = doc;
		configure( new FullScreenEventHandler( this ), null, new FullScreenFilter( this ) );

		// fullScreen is cleared before listener2 is created, so the property starts as false.
		fullScreen = false;
		listener2 = new BooleanProperty( fullScreen );
	}

	static AcrobatContext docOf( FullScreenController controller )
	{
		return controller.doc;
	}

	static BooleanProperty listenerOf( FullScreenController controller )
	{
		return controller.listener2;
	}

	/**
	 * Exits the full screen mode, signalling the event on completion
	 * @see #toggleFullScreen
	 */
	final void exitFullScreen( TaskContext taskContext )
	{
		// Returns at once when not in full screen, so a second exit does nothing.
		if( ! fullScreen ) return;

		fullScreen = false;
		fullWindow.remove( view );  // remove view from full screen window
		fullWindow.dispose();

		// Both bars are hidden first, then shown again only if they were shown before entering, so the
		// view gets back its earlier toolbar and sidebar state.
		if( view.hasToolbar() )
			view.toggleToolbar();
		if( view.hasSidebar() )
			view.toggleSidebar();
		parent.add( view );

		if( hadToolbar )
			view.toggleToolbar();
		if( hadSidebar )
			view.toggleSidebar();

		doc.getPageSetter().setZoomMode( taskContext, "FitPage" );
		listener2.setValue( taskContext, fullScreen );

		frame.invalidate();
		frame.validate();
		// The menu bar saved on entry is put back only after the frame has been laid out again.
		frame.setMenuBar(savedMenuBar);

		view.requestFocus();
	}

	/**
	 * Whether full screen mode is active or not
	 */
	public final boolean isFullScreen() {
		return fullScreen;
	}

	/**
	 * Exposed method to toggle full screen mode
	 *
	 * @see FullScreenEventHandler
	 */
	public static void toggleFullScreen( AcrobatContext doc )
	{
		ActionDispatcher.dispatch( doc.getActionTarget(), doc, "ToggleFullScreen");
	}

	/**
	 * Starts the full screen mode, signalling the event on completion
	 * @see #toggleFullScreen
	 */
	final void enterFullScreen( TaskContext taskContext )
	{
		if( fullScreen ) return;

		// The view, frame and parent saved here are reused by exitFullScreen, which expects this
		// method to have run first.
		view = doc.getView();
		view.cancelTracking();
		view.endEditing();

		frame = PeUtils.getFrame( view );
		savedMenuBar = frame.getMenuBar();
		frame.setMenuBar( emptyMenuBar);

		fullWindow = new Window( frame );
		fullWindow.setBackground( SystemColor.controlShadow );
		fullWindow.setLayout( new BorderLayout() );

		Dimension screenSize = fullWindow.getToolkit().getScreenSize();
		// On Macintosh the window is made larger than the screen and moved to negative coordinates
		// so its edges and the menu-bar strip fall off screen.
		if( Platform.getInstance().isMacintosh() )
			fullWindow.setBounds( -4, -22, screenSize.width + 8, screenSize.height + 18 + 8 );
		else
			fullWindow.setSize( screenSize );

		// The view is removed from its parent before being added to the full-screen window; exit
		// adds it back to this same parent.
		parent = view.getParent();
		parent.remove( view );

		doc.getPageSetter().setZoomMode( taskContext, "FitPage" );

		// Toolbar and sidebar state is recorded before the switch so that exit can restore it.
		hadToolbar = view.hasToolbar();
		hadSidebar = view.hasSidebar();

		fullScreen = true;
		listener2.setValue( taskContext, fullScreen );

		fullWindow.add( view, BorderLayout.CENTER );

		fullWindow.invalidate();
		fullWindow.validate();
		fullWindow.show();

		// bring all open annotation popups to front
		Enumeration annotations = doc.getPageSetter().pageModel.iterator( taskContext ).elements();
		while( annotations.hasMoreElements() ) {
			AnnotationHandler handler = (AnnotationHandler)annotations.nextElement();
			if( handler.hasWindow() )
				handler.getWindow().toFront();
		}
	}

	/**
	 * Invokes the <CODE>enterFullScreen</CODE> or <CODE>exitFullScreen</CODE>
	 * methods.
	 *
	 * @see #enterFullScreen
	 * @see #exitFullScreen
	 */
	final void toggle( TaskContext taskContext )
	{
		if( fullScreen )
			exitFullScreen( taskContext );
		else
			enterFullScreen( taskContext );
	}
}
