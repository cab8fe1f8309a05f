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
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * The second HTML mail-out window of the main menu (e2, "qmou7"). Before it opens,
 * HtmlCsvUploadChecker has the user pick the mailing list (AppSettings.htmlMailDataFile, read
 * through AppSettings.mailDataText, a converted sheet or .csv) and the HTML page
 * (AppSettings.htmlMailFile); the window shows them, takes a subject and sends the page to every
 * address of the list through EmailBatchSender, as MainFrame24 does for "qmou6" with an image.
 */
public final class SecondMailoutFrame extends JFrame implements ActionListener {
    /** Salutation type 60 sends the same text to everyone (no per-line part). */
    private static final int SAME_BODY = 60;
    private JTextField subjectField = new JTextField("", 40);
    private JButton sendButton = new JButton(AppLoader.sendButtonLabel);

    private static void place(GridBagLayout layout, JPanel panel, GridBagConstraints c, java.awt.Component comp, int x, int y) {
        c.gridx = x;
        c.gridy = y;
        layout.setConstraints(comp, c);
        panel.add(comp);
    }

    public SecondMailoutFrame() {
        super(SecondMailoutLoader.title);
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);
        c.anchor = GridBagConstraints.NORTHWEST;
        place(layout, panel, c, new JLabel(SecondMailoutLoader.title, SwingConstants.LEFT), 1, 0);
        place(layout, panel, c, new JLabel(SecondMailoutLoader.names[0] + " ", SwingConstants.LEFT), 1, 1);
        place(layout, panel, c, new JLabel(AppSettings.mailDataText, SwingConstants.LEFT), 2, 1);
        place(layout, panel, c, new JLabel(SecondMailoutLoader.names[1] + " ", SwingConstants.LEFT), 1, 2);
        place(layout, panel, c, new JLabel(AppSettings.htmlMailFile, SwingConstants.LEFT), 2, 2);
        place(layout, panel, c, new JLabel("Subject ", SwingConstants.LEFT), 1, 4);
        place(layout, panel, c, subjectField, 2, 4);
        sendButton.addActionListener(this);
        place(layout, panel, c, sendButton, 2, 6);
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
        if (AppSettings.htmlMailFile.equals("none") || AppSettings.htmlMailDataFile.equals("none")) {
            return;
        }
        String page = FileTextReader.readFileWithNewlines("", AppSettings.htmlMailFile);
        if (page.equals("ZZ")) {
            ErrorAlertDialog.showNotice(AppSettings.htmlMailFile);
            return;
        }
        EmailBatchSender.sendBatch(AppSettings.mailDataText, AppConfig.mailFrom, SAME_BODY, subjectField.getText(), page);
    }
}
