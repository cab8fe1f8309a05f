/*
 * An empty final Swing frame; its constructor adds nothing to the JFrame defaults.
 */
package app.ui;

import javax.swing.JFrame;

public final class BlankFrame extends JFrame {
	
    public BlankFrame() {
    }
}
