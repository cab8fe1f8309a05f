/*
 * Base for dialogs with an OK button. Accept and cancel both hide the dialog and set the cancelled
 * flag that callers read afterwards. Escape on a listened component or a window close cancels, and
 * Enter, Space or an action on okButton accepts. The constructor creates and wires okButton but
 * does not add it, leaving placement or replacement to subclasses. setVisible centres the dialog
 * over its owner, or on the screen when there is no usable owner, and size hints are capped at the
 * screen size minus 40 pixels.
 */
package com.adobe.pe.awt;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import com.adobe.pe.util.PeUtils;

public abstract class OkDialog extends Dialog
    implements ActionListener, KeyListener, MouseListener, WindowListener
{

    protected boolean cancelled;
    protected Button okButton;
    /**
     * Holds the action command of the last action event, whatever its source.
     */
    protected String actionCommand;
    protected Frame owner;
    /**
     * Set through lock; once it is set, the next owner-centred show clears firstShow, so later
     * shows keep the dialog where it is.
     */
    private boolean locked;
    private boolean firstShow;

    public OkDialog(Frame frame, String title, boolean modal)
    {
        super(frame, title, modal);
        cancelled = false;
        locked = false;
        firstShow = true;
        owner = frame;
        addWindowListener(this);
        okButton = new Button(PeUtils.getString("General:OK"));
        okButton.setActionCommand("General:OK");
        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        setBackground(SystemColor.menu);
    }

    public void actionPerformed(ActionEvent e)
    {
        actionCommand = e.getActionCommand();
        if (e.getSource() == okButton)
            accept();
    }

    protected void cancel()
    {
        cancelled = true;
        setVisible(false);
    }

    public final boolean isCancelled()
    {
        return cancelled;
    }

    public final String getActionCommand()
    {
        return actionCommand;
    }

    /**
     * Adds 10 pixels of padding on every side: top and bottom keep the frame's own insets on top
     * of that, while left and right are replaced by 10.
     */
    public Insets getInsets()
    {
        return new Insets(10 + super.getInsets().top, 10,
                                    10 + super.getInsets().bottom, 10);
    }

    public Dimension getMinimumSize()
    {
        Dimension mySize = super.getMinimumSize();
        // Example: a dialog wanting 1200x300 on a 1024x768 screen gets 984x300.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int x = Math.min(mySize.width, screenSize.width - 40);
        int y = Math.min(mySize.height, screenSize.height - 40);
        return new Dimension(x, y);
    }

    public Dimension getPreferredSize()
    {
        Dimension mySize = super.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int x = Math.min(mySize.width, screenSize.width - 40);
        int y = Math.min(mySize.height, screenSize.height - 40);
        return new Dimension(x, y);
    }

    public void keyPressed(KeyEvent e) { }

    /**
     * Escape cancels whichever component the key came from; Enter and Space accept only when
     * released on okButton. The event is consumed in every case.
     */
    public void keyReleased(KeyEvent event)
    {
        int code;
        code = event.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE)
            cancel();
        else
        if (event.getSource() == okButton
            && (code == KeyEvent.VK_ENTER || code == KeyEvent.VK_SPACE))
            accept();
        event.consume();
    }

    public void keyTyped(KeyEvent e) { }

    public void mouseClicked(MouseEvent e) { }

    public void mouseEntered(MouseEvent e) { }

    public void mouseExited(MouseEvent e) { }

    public void mousePressed(MouseEvent e) { }

    public void mouseReleased(MouseEvent e) { }

    protected void accept()
    {
        cancelled = false;
        setVisible(false);
    }

    protected final void lock()
    {
        locked = true;
    }

    public void setVisible(boolean visible)
    {
        // Without an owner, or with an owner of zero width, the dialog is centred on the screen on
        // every call, including hides.
        if (owner == null || owner.getSize().width == 0) {
            Dimension me = getSize(),
                parent = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation(
                parent.width / 2 - me.width / 2,
                parent.height / 2 - me.height / 2);
        } else
        if (visible && firstShow) {
            Point parent = owner.getLocation();
            Dimension me = getSize();
            Dimension max = Toolkit.getDefaultToolkit().getScreenSize();
            // Example: an owner at (100, 50) sized 400x300 and a dialog of 200x100 give (200,
            // 150); the result is then pulled back inside the screen.
            int x = parent.x + owner.getSize().width / 2 - me.width / 2;
            int y = parent.y + owner.getSize().height / 2 - me.height / 2;
            if (x < 0)
                x = 0;
            else
            if (x + me.width > max.width)
                x = max.width - me.width;
            if (y < 0)
                y = 0;
            else
            if (y + me.height > max.height)
                y = max.height - me.height;
            setLocation(x, y);
            // Unlocked dialogs recentre on every show; locked ones are placed only once.
            firstShow = !locked;
        }
        super.setVisible(visible);
    }

    public void windowActivated(WindowEvent event)
    {
        // Focus goes to okButton so that Enter or Space accepts without a click.
        okButton.requestFocus();
    }

    public void windowClosed(WindowEvent e) { }

    public void windowClosing(WindowEvent event)
    {
        cancel();
    }

    public void windowDeactivated(WindowEvent e) { }

    public void windowDeiconified(WindowEvent e) { }

    public void windowIconified(WindowEvent e) { }

    public void windowOpened(WindowEvent e) { }
}
