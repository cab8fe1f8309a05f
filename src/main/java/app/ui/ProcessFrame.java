package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The catalogue e-mail list window of the main menu (e39, "qcema"), twin of MainWindow16 (e36):
 * the catalogue items CatalogLoaderY loaded and one button that checks the chosen list file
 * (AppLoader.inputFile) and reports how many valid addresses it holds.
 */
public final class ProcessFrame extends JFrame implements ActionListener {

    private JButton button = new JButton(AppLoader.runCaption);

    public ProcessFrame() {
        super(CatalogLoaderY.sourceUrl);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(new JLabel(AppLoader.inputFile, SwingConstants.LEFT));
        for (String item : CatalogLoaderY.itemNames) {
            if (item != null) {
                panel.add(new JLabel(item, SwingConstants.LEFT));
            }
        }
        button.addActionListener(this);
        getContentPane().add(panel, BorderLayout.CENTER);
        getContentPane().add(button, BorderLayout.SOUTH);
        addComponentListener(new ResizeListener(this));
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (!Permissions.isGranted()) {
            return;
        }
        int count = EmailListFilter.countValidEmails(AppLoader.inputFile);
        JOptionPane.showMessageDialog(this, AppLoader.inputFile + ": " + count);
    }
}
