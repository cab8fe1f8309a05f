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
 * The picture mail-out window of the main menu (e34, "qmou4"). Before it opens,
 * PictureUploadChecker has the user pick the mailing list (AppSettings.mailDataText) and the
 * picture (AppSettings.pictureFile); the window shows both, takes a subject and the mail text and
 * sends them with the picture attached to every address of the list through
 * EmailAttachmentBatchSender.
 */
public final class PictureMailFrame extends JFrame implements ActionListener {
    /** Salutation type 60 sends the same text to everyone (no per-line part). */
    private static final int SAME_BODY = 60;
    private JTextField subjectField = new JTextField("", 40);
    private JTextArea bodyArea = new JTextArea("", 12, 60);
    private JButton sendButton = new JButton(AppLoader.sendButtonLabel);

    private static void place(GridBagLayout layout, JPanel panel, GridBagConstraints c, java.awt.Component comp, int x, int y) {
        c.gridx = x;
        c.gridy = y;
        layout.setConstraints(comp, c);
        panel.add(comp);
    }

    public PictureMailFrame() {
        super(ReplyParserA.title);
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);
        c.anchor = GridBagConstraints.NORTHWEST;
        place(layout, panel, c, new JLabel(ReplyParserA.title, SwingConstants.LEFT), 1, 0);
        place(layout, panel, c, new JLabel(ReplyParserA.names[0] + " ", SwingConstants.LEFT), 1, 1);
        place(layout, panel, c, new JLabel(AppSettings.mailDataText, SwingConstants.LEFT), 2, 1);
        place(layout, panel, c, new JLabel(ReplyParserA.names[1] + " ", SwingConstants.LEFT), 1, 2);
        place(layout, panel, c, new JLabel(AppSettings.pictureFile, SwingConstants.LEFT), 2, 2);
        place(layout, panel, c, new JLabel("Subject ", SwingConstants.LEFT), 1, 3);
        place(layout, panel, c, subjectField, 2, 3);
        place(layout, panel, c, new JLabel("Text ", SwingConstants.LEFT), 1, 4);
        place(layout, panel, c, new JScrollPane(bodyArea), 2, 4);
        sendButton.addActionListener(this);
        place(layout, panel, c, sendButton, 2, 5);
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
        // Nothing is sent when a file choice was cancelled.
        if (AppSettings.pictureFile.equals("none") || AppSettings.mailDataFile.equals("none")) {
            return;
        }

        EmailAttachmentBatchSender.sendBatchWithAttachment(AppSettings.mailDataText, AppConfig.mailFrom, SAME_BODY, subjectField.getText(), bodyArea.getText(), AppSettings.pictureFile);
    }
}
