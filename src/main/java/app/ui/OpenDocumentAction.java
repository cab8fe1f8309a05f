/*
 * Shows a dialog built around an image named from productCode and langCode. It offers to open a
 * matching PDF only when ImageIconLoader.loadedFromRemote is set, and that choice copies the PDF
 * link through LinkCopier before handing it to the desktop browser.
 */
package app.ui;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

final class OpenDocumentAction implements ActionListener {
   
    @Override
    public final void actionPerformed( ActionEvent event ) {
        ImageIcon icon = ImageIconLoader.loadIcon( AppLoader.productCode + "pemp" + AppLoader.langCode + ".jpg" );
        // For productCode "AB" and langCode "fr", the link is docBaseUrl followed by "pABefr.pdf".
        String pdfUrl = AppLoader.docBaseUrl + "p" + AppLoader.productCode + "e" + AppLoader.langCode + ".pdf";
         if( ImageIconLoader.loadedFromRemote ) {
            String[] options;
            ( options = new String[2] )[0] = AppLoader.closeOptionText;
            options[1] = AppLoader.openOptionText;
            // Option 0 returns at once. Closing the dialog gives -1, which matches no case, so it
            // also does nothing.
            switch( JOptionPane.showOptionDialog( null, null, AppLoader.dialogTitle + " " + AppLoader.langCode, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, icon, options, options ) ) {
               case 0:
                  return;
               case 1:
                  LinkCopier.prepare();
                  LinkCopier.copy( pdfUrl );

                  try {
                     Desktop.getDesktop().browse( URI.create( pdfUrl ) );
                     return;
                  } catch( IOException e ) {
                     System.err.println( "Bad URL for error: " + e );
                     return;
                  }
            }
         } else {
            // When loadedFromRemote is not set, only the close option is offered.
            String[] singleOption;
            ( singleOption = new String[1] )[0] = AppLoader.closeOptionText;
            JOptionPane.showOptionDialog( null, null, AppLoader.dialogTitle + " " + AppLoader.langCode, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, icon, singleOption, singleOption );
         }
    }
}
