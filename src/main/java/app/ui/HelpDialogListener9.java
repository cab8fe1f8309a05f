package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpDialogListener9
implements ActionListener
{
public final void actionPerformed(ActionEvent e)
{
// FrameHider.hideAndDisposeFrames runs before the dialog opens, whichever option the user then picks.
FrameHider.hideAndDisposeFrames();

String text = AppLoader.messageSuffix;

JOptionPane.showOptionDialog(
null,
HtmlTags.buildFontTag2() + text,
AppLoader.allCode + AppLoader.titleSuffix,
JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
AppLoader.dialogIcon,
AppLoader.closeLabels, AppLoader.closeLabels);
}
}
