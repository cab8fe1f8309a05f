package app.ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * First window for the variants other than "Z": the language is picked from the "lang" table,
 * then the session is set up as for variant "Z" and the logon frame opens.
 */
public final class LanguageFrame extends JFrame implements ActionListener {
    private JComboBox languageCombo = new JComboBox();
    private JButton okButton = new JButton("OK");

    public LanguageFrame() {
        super(AppConfig.productName + " language");
        for (int i = 0; i < LangParser.nameCount; i++) {
            languageCombo.addItem(LangParser.names[i]);
        }
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(new JLabel("Language"));
        panel.add(languageCombo);
        panel.add(okButton);
        okButton.addActionListener(this);
        this.setContentPane(panel);
        this.setVisible(true);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        String item = (String) languageCombo.getSelectedItem();
        if (item == null) {
            return;
        }
        // Items read "code - name".
        AppLoader.languageCode = item.split(" - ")[0];
        AppLoader.sessionMode = "iden";
        AppLoader.statementFileSuffix = AppLoader.sessionCountry = SettingsLoader.countryCode;
        VerifyTable.loadVerify("000", "veri", AppLoader.sessionCountry);
        PassParser.parsePass("000", "pass", AppLoader.sessionCountry);
        LoginFrame logonFrame;
        FrameBoundsSetter.setFrameBounds(logonFrame = new LoginFrame());
        logonFrame.setIconImage(AppConfig.logoImage);
        logonFrame.addWindowListener(new ExitOnCloseListener3());
        FrameHider.disposeAllButLast();
    }
}
