/*
 * Holds the on-screen state of one toolbar button: its bounds, the three icon variants from its
 * item, and the selected and enabled flags read from the item's command. Its strobe is activated
 * in the bar's strobe context. update2 re-reads the command tests and repaints just this button's
 * rectangle. ToolBar reads the package-private fields directly for hit-testing and drawing.
 */
package com.adobe.pe.awt;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;

import com.adobe.acrobat.objstore.Linearization;
import com.adobe.image.DebugLog;
import com.adobe.pe.task.RetryException;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Strobe;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.Updater;
import com.adobe.pe.util.PeUtils;

final class ToolBarButton implements Refreshable, Updater {
	private final ToolBar toolBar;
	Rectangle bounds;
	Strobe notifier;
	ToolBarButtonItem item;
	boolean selected;
	boolean enabled;
	Image grayImage;
	Image disabledImage;
	Image normalImage;
	ToolTipWindow tipWindow;

	ToolBarButton(final ToolBar toolBar, final ToolBarButtonItem item, final int n,
			final Scope scope) {
		this.toolBar = toolBar;
		// 28 by 24 at y = 2, leaving the top and bottom edge rows of the 28-pixel bar uncovered.
		this.bounds = new Rectangle(n, 2, 28, 24);
		this.item = item;
		this.notifier = new Strobe(this);
		this.notifier.setActive(toolBar.notifier.getContext(), true);
		this.normalImage = item.getDefaultImage();
		this.grayImage = item.getGrayImage();
		this.disabledImage = item.getDisabledImage();
		// Blocks until all three icons have loaded, so the first paint has their pixels.
		final MediaTracker mediaTracker = new MediaTracker(this.toolBar);
		try {
			mediaTracker.addImage(this.normalImage, 0);
			mediaTracker.addImage(this.grayImage, 1);
			mediaTracker.addImage(this.disabledImage, 2);
			mediaTracker.waitForAll();
		} catch (InterruptedException e) {
			Linearization.throwNullArgument();
		}
		// Tip text is the value of the item's default action property in the construction scope.
		this.tipWindow = new ToolTipWindow(item.getDefaultAction()
				.getValue(scope), PeUtils.getFrame(toolBar));
	}

	/**
	 * Any failure other than RetryException shows the button unselected and disabled; the finally
	 * block repaints either way.
	 */
	public final void update2(final Scope scope) {
		try {
			this.selected = item.getCommand().testSelected(scope);
			this.enabled = item.getCommand().testEnabled(scope);
		} catch (RetryException e) {
			throw e;
		} catch (Exception e2) {
			DebugLog.log(new StringBuffer().append("Toolbar$ButtonInfo.change: ")
					.append(e2.toString()).toString());
			this.selected = false;
			this.enabled = false;
		} finally {
			this.toolBar.repaint(this.bounds.x, this.bounds.y, this.bounds.width,
					this.bounds.height);
		}
	}

	public final void refresh(final TaskContext taskContext, final boolean b) {
		this.notifier.setActive(taskContext, b);
	}
}
