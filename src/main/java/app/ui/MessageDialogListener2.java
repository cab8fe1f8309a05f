package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class MessageDialogListener2 implements ActionListener {
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        FrameHider.hideAndDisposeFrames();
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.messageSuffix, AppLoader.allCode + AppLoader.titleSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
