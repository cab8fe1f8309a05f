/*
 * Small top-level window showing one line of text on the system tooltip background. The
 * constructor measures the text in 12-point SansSerif and sizes the window to fit it with 2 pixels
 * of padding on each side. paint draws the text and a one-pixel outline in the tooltip text
 * colour. setLocation clamps the requested position against the screen size, and setVisible
 * requests top-level window rights from the hosting VM before showing. With null text the window
 * keeps its default size and paints nothing.
 */
package com.adobe.pe.awt;

import com.adobe.acrobat.util.Platform;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.Window;

import netscape.security.PrivilegeManager;

public final class ToolTipWindow extends Window {
	private String text;
	private int textHeight;
	private Dimension size;
	private Font font;

	public ToolTipWindow(final String text, final Frame frame) {
		super(frame);
		this.text = text;
		if (this.text != null) {
			final FontMetrics fontMetrics = Toolkit.getDefaultToolkit()
					.getFontMetrics(this.font = new Font("SansSerif", Font.PLAIN, 12));
			this.textHeight = fontMetrics.getHeight();
			// Text width plus 4 by line height plus 4; for example, 60-pixel text with a 15-pixel
			// line gives 64 by 19.
			this.size = new Dimension(fontMetrics.stringWidth(this.text) + 4,
					this.textHeight + 4);
			this.setBounds(0, 0, this.size.width, this.size.height);
			this.repaint();
		}
		this.setBackground(SystemColor.info);
	}

	public final Dimension getMinimumSize() {
		return this.size;
	}

	public final Dimension getPreferredSize() {
		return this.size;
	}

	public final void paint(final Graphics graphics) {
		if (this.text == null) {
			return;
		}
		graphics.setFont(this.font);
		graphics.setColor(SystemColor.infoText);
		// Baseline at y = textHeight, 2 pixels in from the left.
		graphics.drawString(this.text, 2, this.textHeight);
		graphics.drawRect(0, 0, this.getSize().width - 1,
				this.getSize().height - 1);
	}

	// keeps the tip on screen
	public final void setLocation(int x, final int y) {
		final Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
		final int n = x;
		final int n2 = this.getSize().width;
		// Shifts left so the right edge meets the screen edge: screen 1024, x 1000, width 64 gives
		// x 960. A negative y becomes 0, and a y below the screen moves the window to the bottom
		// edge.
		if (n + n2 > size.width) {
			x -= x + n2 - size.width;
		} else if (x < 0) {
			x = 0;
		}
		int y2;
		if (y < 0) {
			y2 = 0;
		} else if (y > size.height) {
			y2 = size.height - this.getSize().height;
		} else {
			y2 = y;
		}
		super.setLocation(x, y2);
	}

	public final void setVisible(final boolean b) {
		// A failed privilege request is ignored, and the window is still shown.
		if (b) {
			// top-level windows need extra privileges inside browser VMs
			try {
				final Platform b2;
				if ((b2 = Platform.getInstance()).isMicrosoftVM()) {
					PolicyEngine.assertPermission(PermissionID.SYSTEM);
				} else if (b2.isNetscapeVM()) {
					PrivilegeManager.enablePrivilege("UniversalTopLevelWindow");
				}
			} catch (Exception ex) {
			}
		}
		super.setVisible(b);
	}

	/**
	 * Paints without clearing first.
	 */
	public final void update(final Graphics graphics) {
		this.paint(graphics);
	}
}
