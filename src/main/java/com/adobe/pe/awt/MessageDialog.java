/*
 * Modal message box built on OkDialog, with a multi-line label and one or two stacked buttons on
 * the right. The button at index 0 takes over the inherited okButton role. Button presses, Escape
 * and window close each end in cancel, accept or dispose. pressedIndex records which button ended
 * the dialog, for showAndGetResult and confirm to read once the modal setVisible returns.
 */
package com.adobe.pe.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final public class MessageDialog extends OkDialog implements ActionListener
{
    /**
     * This is 0 when only an OK button exists and 1 when a cancel button is given; the button at
     * this index, Escape and window close all route through cancel.
     */
    private int defaultIndex;
    private Button buttons[] = new Button[3];
    /**
     * Holds -1 when the event source matched no button, otherwise the index of the pressed button;
     * it is read after the dialog closes.
     */
    private int pressedIndex;
    private int result;

    public MessageDialog(Frame frame, String title, String text)
    {
        this(frame, title, text, com.adobe.pe.util.PeUtils.getString("General:OK"));
    }

    public MessageDialog(Frame frame, String title, String text, String okText)
    {
        this(frame, title, text, okText, null, 0);
    }

    public MessageDialog(Frame frame, String title, String text, String okText, String cancelText)
    {
        this(frame, title, text, okText, cancelText, 1);
    }

    private MessageDialog(Frame frame, String title, String text, String okText, String cancelText, int defButton)
    {
        super(frame, title, true);
        setLayout(new BorderLayout(5, 5));
        MultilineLabel label = new MultilineLabel(text, 0);
        label.setFont(new Font("Dialog", Font.PLAIN, 11));
        add(label, "Center");
        result = 0;
        defaultIndex = defButton;
        Container east = new Panel();
        east.setLayout(new BorderLayout());
        Panel buttonHolder = new Panel();
        buttonHolder.setLayout(new GridLayout(0, 1, 5, 5));
        if (okText != null)
            addButton(buttonHolder, okText, 0);
        if (cancelText != null)
            addButton(buttonHolder, cancelText, 1);
        east.add(buttonHolder, "North");
        add(east, "East");
        pack();
        setResizable(false);
    }

    public final void actionPerformed(ActionEvent event)
    {
        Button button = (Button)event.getSource();
        pressedIndex = -1;
        for (int i = 0; i < 2; i++) {
            if (button != buttons[i]) {
                continue;
            }
            pressedIndex = i;
            break;
        }

        // With OK only, defaultIndex is 0, so pressing OK takes the cancel path and isCancelled
        // reports true. With OK and Cancel, Cancel (1) cancels and OK (0) accepts.
        if (pressedIndex == defaultIndex)
            cancel();
        else
        if (pressedIndex == 0)
            accept();
        else
            dispose();
    }

    protected final void cancel()
    {
        pressedIndex = defaultIndex;
        super.cancel();
    }

    /**
     * Index 0 replaces the inherited okButton, so OkDialog's Enter and Space handling and its
     * focus-on-activate apply to it. Adding this dialog as key listener lets Escape cancel from
     * either button.
     */
    private void addButton(Panel buttonHolder, String text, int index)
    {
        Button button = new Button(text);
        buttonHolder.add(button);
        buttons[index] = button;
        if (index == 0)
            okButton = button;
        button.addActionListener(this);
        button.addKeyListener(this);
    }

    protected final void accept()
    {
        pressedIndex = 0;
        super.accept();
    }

    public static boolean confirm(Frame frame, String title, String text, String okText)
    {
        MessageDialog dialog = new MessageDialog(frame, title, text, okText, com.adobe.pe.util.PeUtils.getString("General:Cancel"));
        dialog.setVisible(true);
        return dialog.pressedIndex == 0;
    }

    /**
     * The dialog is modal, so setVisible blocks until a button, key or window close hides it.
     */
    public final int showAndGetResult()
    {
        setVisible(true);
        return pressedIndex;
    }
}
