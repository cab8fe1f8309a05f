/*
 * Declares a JFrame subclass with no behaviour of its own.
 */
package app.ui;

import javax.swing.JFrame;

public final class MainFrame extends JFrame {
}
