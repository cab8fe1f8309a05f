/*
 * Draws a horizontal row of fixed-size icon buttons, split into groups by etched separators, and
 * turns a completed click on a button into a command dispatch. update2 rebuilds the layout by
 * evaluating toolSource in a scope and walking the resulting item tree through addItem, which
 * places buttons 28 pixels apart and inserts a 10-pixel gap at each group break. The mouse
 * handlers drive a small state machine held in activeButton and mouseState through
 * setActiveButton, which redraws only the affected buttons directly on screen. paint redraws
 * everything through an offscreen buffer. A tooltip window is shown under the hovered button and
 * hidden when the hover moves or the pointer exits.
 */
package com.adobe.pe.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import com.adobe.acrobat.objstore.Linearization;
import com.adobe.image.DebugLog;
import com.adobe.pe.task.RetryException;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Strobe;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.TaskListener;
import com.adobe.pe.task.Updater;

public final class ToolBar extends Component implements Refreshable, Updater, MouseListener, MouseMotionListener {
	/**
	 * Vector of Vectors of ToolBarButton, one inner vector per group in left-to-right order; the
	 * last group may be empty because startGroup only opens a new one after a non-empty group.
	 */
	private Vector groups;
	/**
	 * Handed to a command's dispatch when a click completes.
	 */
	private TaskListener context;
	private LazyValue toolSource;
	/**
	 * Its task context is copied into each new button's own strobe by the ToolBarButton
	 * constructor.
	 */
	Strobe notifier;
	/**
	 * Left x of the next button to be placed; reset to the left margin by update2.
	 */
	private int nextX;
	private ToolBarButton activeButton;
	// 0 = idle, 1 = pressed over the active button, 2 = pressed but dragged off it, 3 = hovering
	private int mouseState;
	private ToolBarButton tooltipButton;
	/**
	 * Reused across paints until the component's width changes.
	 */
	private Image bufferImage;
	private Graphics bufferGraphics;
	/**
	 * System menu colour, with its darker and brighter shades used for every 3D edge.
	 */
	private static Color background;

	public ToolBar(final LazyValue toolSource, final TaskListener context) {
		this.groups = new Vector();
		this.activeButton = null;
		this.mouseState = 0;
		this.tooltipButton = null;
		this.toolSource = toolSource;
		this.context = context;
		this.notifier = new Strobe(this);
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
	}

	/**
	 * Clears hover and press state before the button list is replaced, so activeButton never
	 * refers to a discarded button. A RetryException is passed on to the caller; any other failure
	 * is logged and leaves the bar holding whatever buttons were added before it.
	 */
	public final synchronized void update2(final Scope scope) {
		try {
			this.setActiveButton(null, 0);
			this.groups = new Vector();
			this.groups.addElement(new Vector());
			// Six-pixel left margin, matching the starting x in paint.
			this.nextX = 6;

			this.addItem(this.toolSource.evaluate(scope), scope);
		} catch (RetryException e) {
			throw e;
		} catch (Exception e2) {
			DebugLog.log(new StringBuffer().append("ToolBar.change: ").append(
					e2.toString()).toString());
			DebugLog.logThrowable(e2);
		}
	}

	/**
	 * Linear scan over every group; returns the first button whose bounds contain the point, or
	 * null over margins and group gaps.
	 */
	private ToolBarButton buttonAt(final Point point) {
		for (int i = 0; i < this.groups.size(); i++) {
			final Vector vector = (Vector) this.groups.elementAt(i);
			for (int j = 0; j < vector.size(); j++) {
				final ToolBarButton toolBarButton;
				if ((toolBarButton = (ToolBarButton) vector.elementAt(j)).bounds
						.contains(point)) {
					return toolBarButton;
				}
			}
		}
		return null;
	}

	/**
	 * Moves the hover state (3) to the button under the point, or back to idle when there is none,
	 * because setActiveButton forces state 0 for a null button.
	 */
	private synchronized ToolBarButton highlightAt(final Point point) {
		final ToolBarButton button = this.buttonAt(point);
		this.setActiveButton(button, 3);
		return button;
	}

	public final Dimension getMinimumSize() {
		return this.getPreferredSize();
	}

	/**
	 * Each group adds 10 plus 28 per button, minus 8 overall. Example: groups of 3 and 2 buttons
	 * give -8 + 94 + 66 = 152 by 28. An empty trailing group still adds 10.
	 */
	public final synchronized Dimension getPreferredSize() {
		int n = -8;
		for (int i = 0; i < this.groups.size(); ++i) {
			n += 10 + ((Vector) this.groups.elementAt(i)).size() * 28;
		}
		return new Dimension(n, 28);
	}

	/**
	 * Opens a group only after a non-empty one, so back-to-back breaks never stack gaps; nextX
	 * jumps over the 10-pixel gap.
	 */
	private void startGroup() {
		if (((Vector) this.groups.lastElement()).size() != 0) {
			this.groups.addElement(new Vector());
			this.nextX += 10;
		}
	}

	public final void mouseClicked(final MouseEvent mouseEvent) {
	}

	/**
	 * Acts only while a press is in progress: state 1 while the pointer is over the pressed button
	 * and 2 once it is dragged off, so the sunken look follows the pointer.
	 */
	public final void mouseDragged(final MouseEvent mouseEvent) {
		if (this.mouseState != 1 && this.mouseState != 2) {
			return;
		}
		if (this.buttonAt(mouseEvent.getPoint()) != this.activeButton) {
			this.setActiveButton(this.activeButton, 2);
		} else {
			this.setActiveButton(this.activeButton, 1);
		}
	}

	/**
	 * Entering reuses the exit handling, which refreshes state from the pointer position and hides
	 * the last tip.
	 */
	public final void mouseEntered(final MouseEvent mouseEvent) {
		this.mouseExited(mouseEvent);
	}

	/**
	 * While a press is in progress it updates the pressed or dragged-off state; otherwise it
	 * recomputes the hover.
	 */
	public final void mouseExited(final MouseEvent mouseEvent) {
		switch (this.mouseState) {
		case 1:
		case 2: {
			this.mouseDragged(mouseEvent);
			break;
		}
		default: {
			this.mouseMoved(mouseEvent);
			break;
		}
		}
		if (this.tooltipButton != null) {
			this.tooltipButton.tipWindow.setVisible(false);
		}
	}

	/**
	 * Highlights the button under the pointer and shows its tip, placed 4 pixels right of the
	 * button's left edge and 5 pixels below the bar, in screen coordinates.
	 */
	public final void mouseMoved(final MouseEvent mouseEvent) {
		final ToolBarButton highlightAt;
		if ((highlightAt = this.highlightAt(mouseEvent.getPoint())) != null) {
			if (!highlightAt.tipWindow.isVisible()) {
				final Rectangle bounds;
				final Point location = new Point(
						(bounds = highlightAt.bounds).x + 4, bounds.y
								+ bounds.height + 4);
				final Point locationOnScreen = this.getLocationOnScreen();
				highlightAt.tipWindow.setLocation(locationOnScreen.x
						+ location.x, locationOnScreen.y
						+ this.getSize().height + 5);
				highlightAt.tipWindow.setVisible(true);
			}
			// Remembers which button's tip is showing so it can be hidden when the hover moves to
			// another button; over a gap it stays set.
			if (this.tooltipButton != highlightAt) {
				if (this.tooltipButton != null) {
					this.tooltipButton.tipWindow.setVisible(false);
				}
				this.tooltipButton = highlightAt;
			}
		}
	}

	/**
	 * Presses over a gap or a disabled button are ignored; an enabled button becomes active in
	 * state 1.
	 */
	public final void mousePressed(final MouseEvent mouseEvent) {
		final ToolBarButton buttonAt;
		if ((buttonAt = this.buttonAt(mouseEvent.getPoint())) != null
				&& buttonAt.enabled) {
			this.setActiveButton(buttonAt, 1);
		}
	}

	/**
	 * Only a release over the same button that was pressed dispatches its command; a release
	 * anywhere else just clears the press.
	 */
	public final void mouseReleased(final MouseEvent event) {
		if (this.mouseState != 1 && this.mouseState != 2) {
			return;
		}
		ToolBarButton tb;
		if ((tb = this.buttonAt(event.getPoint())) != this.activeButton) {
			this.setActiveButton(null, 0);
			return;
		}
		// Cleared before dispatch so the button is redrawn unpressed while the command runs.
		this.setActiveButton(null, 0);
		if (tb != null) {
			// Exceptions from the command are swallowed, and the finally block restores the hover
			// highlight at the release point either way.
			try {
				tb.item.getCommand().dispatch(this.context);
			} catch (Exception e3) {

			} finally {
				this.highlightAt(event.getPoint());
			}
		}
	}

	/**
	 * The buffer is rebuilt only when the width changes, not the height. A darker line over a
	 * brighter one at the top and at the bottom gives an etched edge.
	 */
	public final void paint(final Graphics graphics) {
		if (this.bufferImage == null
				|| this.bufferImage.getWidth(this) != this.getSize().width) {
			this.bufferImage = this
					.createImage(this.getSize().width, this.getSize().height);
			this.bufferGraphics = this.bufferImage.getGraphics();

			this.bufferGraphics.setColor(ToolBar.background);
		}
		final Graphics bufferGraphics = this.bufferGraphics;
		// Tracks the x just past each group, mirroring the layout: 6, plus 28 per button, plus 10
		// per group.
		int n = 6;
		final Dimension size = this.getSize();
		bufferGraphics.setColor(ToolBar.background);
		bufferGraphics.fillRect(0, 0, size.width, size.height);
		bufferGraphics.setColor(ToolBar.background.darker());
		bufferGraphics.drawLine(0, 0, size.width, 0);
		bufferGraphics.setColor(ToolBar.background.brighter());
		bufferGraphics.drawLine(0, 1, size.width, 1);
		bufferGraphics.setColor(ToolBar.background.darker());
		bufferGraphics.drawLine(0, size.height - 2, size.width,
				size.height - 2);
		bufferGraphics.setColor(ToolBar.background.brighter());
		bufferGraphics.drawLine(0, size.height - 1, size.width,
				size.height - 1);
		for (int i = 0; i < this.groups.size(); ++i) {
			final Vector vector = (Vector) this.groups.elementAt(i);
			for (int j = 0; j < vector.size(); ++j) {
				this.drawButton((ToolBarButton) vector.elementAt(j),
						bufferGraphics, false);
				n += 28;
			}
			n += 10;
			// Draws a separator 5 pixels into the gap after group i only while i is below
			// groups.size() - 2; with 3 groups, only after the first.
			if (i < this.groups.size() - 2) {
				// etched separator between groups
				final int n2 = n - 5;
				bufferGraphics.setColor(ToolBar.background.darker());
				bufferGraphics.drawLine(n2 - 1, 5, n2 - 1, size.height - 6);
				bufferGraphics.setColor(ToolBar.background.brighter());
				bufferGraphics.drawLine(n2, 5, n2, size.height - 6);
			}
		}
		graphics.drawImage(this.bufferImage, 0, 0, this);
	}

	/**
	 * The last flag fills the button's rectangle with the background first; setActiveButton needs
	 * this when drawing straight to the screen, while paint passes false because its buffer was
	 * just cleared.
	 */
	private void drawButton(final ToolBarButton toolBarButton,
			final Graphics graphics, final boolean b) {
		final Rectangle bounds;
		int n = (bounds = toolBarButton.bounds).x + 2;
		int n2 = 3;
		// Sunken when the command reports selected or while the button is held down over itself
		// (state 1).
		final boolean b2 = toolBarButton.selected
				|| (this.activeButton == toolBarButton && this.mouseState == 1);
		if (b) {
			graphics.setColor(ToolBar.background);
			graphics.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
		}
		if (b2) {
			// sunken frame; the icon is shifted by one pixel
			graphics.setColor(ToolBar.background.brighter());
			graphics.drawLine(bounds.x + 1, bounds.y + bounds.height - 2,
					bounds.x + bounds.width - 2, bounds.y + bounds.height - 2);
			graphics.drawLine(bounds.x + bounds.width - 2, bounds.y + 1,
					bounds.x + bounds.width - 2, bounds.y + bounds.height - 2);
			graphics.setColor(ToolBar.background.darker());
			graphics.drawLine(bounds.x + 1, bounds.y + 1, bounds.x
					+ bounds.width - 2, bounds.y + 1);
			graphics.drawLine(bounds.x + 1, bounds.y + 1, bounds.x + 1,
					bounds.y + bounds.height - 2);
			++n;
			++n2;
		}
		Image image;
		// An enabled button shows its gray image except while hovered (state 3), when it shows the
		// full-colour image; a disabled button shows its thresholded image.
		if (toolBarButton.enabled) {
			image = ((toolBarButton == this.activeButton && this.mouseState == 3) ? toolBarButton.normalImage
					: toolBarButton.grayImage);
		} else {
			image = toolBarButton.disabledImage;
		}
		if (image != null) {
			graphics.setColor(ToolBar.background);
			graphics.drawImage(image, n, n2, this);
		}
		if (toolBarButton == this.activeButton && this.mouseState == 3
				&& toolBarButton.enabled) {
			// raised frame while hovering
			graphics.setColor(ToolBar.background.darker());
			graphics.drawLine(bounds.x, bounds.y + bounds.height - 1,
					bounds.x + bounds.width - 1, bounds.y + bounds.height - 1);
			graphics.drawLine(bounds.x + bounds.width - 1, bounds.y, bounds.x
					+ bounds.width - 1, bounds.y + bounds.height - 1);
			graphics.setColor(ToolBar.background.brighter());
			graphics.drawLine(bounds.x, bounds.y, bounds.x + bounds.width - 1,
					bounds.y);
			graphics.drawLine(bounds.x, bounds.y, bounds.x, bounds.y
					+ bounds.height - 1);
		}
	}

	/**
	 * Flattens the item tree: a group's children are added in order, and a nonzero startsGroup
	 * puts a group break before and after the item, or around all of a group's children.
	 */
	private void addItem(final ToolBarItem toolBarItem, final Scope scope) {
		final int n;
		if ((n = toolBarItem.startsGroup) != 0) {
			this.startGroup();
		}
		if (toolBarItem instanceof ToolBarGroup) {
			final ToolBarGroup toolBarGroup = (ToolBarGroup) toolBarItem;
			for (int i = 0; i < toolBarGroup.getItemCount(); ++i) {
				this.addItem(toolBarGroup.getItem(i), scope);
			}
		} else {
			// Any item that is not a group must be a ToolBarButtonItem.
			Linearization.assertTrue(toolBarItem instanceof ToolBarButtonItem);
			((Vector) this.groups.lastElement())
					.addElement(new ToolBarButton(this, (ToolBarButtonItem) toolBarItem,
							this.nextX, scope));
			this.nextX += 28;
		}
		if (n != 0) {
			this.startGroup();
		}
	}

	/**
	 * A null button forces idle state. It returns early when nothing changed, which avoids
	 * redrawing. Otherwise it repaints the previous and the new button straight onto the
	 * component's graphics, bypassing the buffer.
	 */
	private synchronized void setActiveButton(
			final ToolBarButton activeButton, int mouseState) {
		if (activeButton == null) {
			mouseState = 0;
		}
		if (activeButton == this.activeButton && mouseState == this.mouseState) {
			return;
		}
		final ToolBarButton activeButton2 = this.activeButton;
		this.activeButton = activeButton;
		this.mouseState = mouseState;
		final Graphics graphics = this.getGraphics();
		try {
			if (activeButton2 != null) {
				this.drawButton(activeButton2, graphics, true);
			}
			if (activeButton2 != activeButton && activeButton != null) {
				this.drawButton(activeButton, graphics, true);
			}
		} finally {
			graphics.dispose();
		}
	}

	/**
	 * Activates or deactivates the bar's strobe and every button's strobe in the same task
	 * context.
	 */
	public final void refresh(final TaskContext taskContext, final boolean b) {
		this.notifier.setActive(taskContext, b);
		for (int i = 0; i < this.groups.size(); ++i) {
			final Vector vector = (Vector) this.groups.elementAt(i);
			for (int j = 0; j < vector.size(); ++j) {
				((ToolBarButton) vector.elementAt(j)).notifier
						.setActive(taskContext, b);
			}
		}
	}

	/**
	 * Sends repaint requests straight to paint, which covers the whole area from the buffer.
	 */
	public final void update(final Graphics graphics) {
		this.paint(graphics);
	}

	static {
		ToolBar.background = SystemColor.menu;
	}
}
