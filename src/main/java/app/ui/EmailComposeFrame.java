package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * The single e-mail window of the main menu (e31, "qemai"): an address, a subject and a message,
 * sent by SmtpMailer from the program's sender address when the send button is pressed.
 */
public final class EmailComposeFrame extends JFrame implements ActionListener {
    private JTextField toField = new JTextField("", 40);
    private JTextField subjectField = new JTextField("", 40);
    private JTextArea messageArea = new JTextArea(12, 40);
    private JButton sendButton = new JButton(AppLoader.sendButtonLabel);

    private static void place(GridBagLayout layout, JPanel panel, GridBagConstraints c, java.awt.Component comp, int x, int y) {
        c.gridx = x;
        c.gridy = y;
        layout.setConstraints(comp, c);
        panel.add(comp);
    }

    public EmailComposeFrame() {
        super(ReplyParserD.title);
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);
        c.anchor = GridBagConstraints.NORTHWEST;
        place(layout, panel, c, new JLabel(ReplyParserD.title, SwingConstants.LEFT), 1, 0);
        place(layout, panel, c, new JLabel("To ", SwingConstants.LEFT), 1, 1);
        place(layout, panel, c, toField, 2, 1);
        place(layout, panel, c, new JLabel("Subject ", SwingConstants.LEFT), 1, 2);
        place(layout, panel, c, subjectField, 2, 2);
        messageArea.setLineWrap(true);
        messageArea.setWrapStyleWord(true);
        place(layout, panel, c, new JScrollPane(messageArea), 2, 3);
        sendButton.addActionListener(this);
        place(layout, panel, c, sendButton, 2, 4);
        JToolBar toolBar = new JToolBar();
        ToolBarBuilder.populateAltToolBar(toolBar);
        c.gridwidth = 2;
        place(layout, panel, c, toolBar, 1, 92);
        JPanel root = new JPanel(new GridLayout(1, 1, 0, 0));
        root.add(new JScrollPane(panel));
        setContentPane(root);
        addComponentListener(new ResizeListener(this));
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (event.getSource() != sendButton) {
            return;
        }
        SmtpMailer.send(AppConfig.mailFrom, toField.getText().trim(), subjectField.getText(), messageArea.getText());
    }
}
