package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  This class provides the reset icon button action listener. The application
 *  parameters are cleared and a normal transaction is processed.
 */
final class ResetListener2 implements ActionListener {

   /**
    *  Method invoked when the reset button is clicked. The application
    *  parameters are cleared and a normal transaction is processed.
    */
   public final void actionPerformed( ActionEvent e ) {
      // Clearing optionalCount hides the help and reset row in frames built later.
      AppLoader.optionalCount = 0;
      AppLoader.dataText = AppLoader.defaultData;
      AppLoader.resetFlagOn = true;
      // The transaction takes the stored session mode, so text typed in the code field but never
      // applied is not used.
      TransactionRouter.runTransaction( AppLoader.clientCode , AppLoader.sessionKeyB ,
                                     AppLoader.sessionMode , AppLoader.dataText , "x" );
   } //---------------------------------------------------------- actionPerformed

}
