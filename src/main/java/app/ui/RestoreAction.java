package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>The reset class restores the default session codes and disposes
 * of the older frames.</p>
 */
final class RestoreAction implements ActionListener { 
   /**
    * <p>Restore the default session codes and flag them as changed.</p>
    * @param evt An activity event passed to provide the event.
    */
   public final void actionPerformed (ActionEvent evt)  {
 		// Resets both session codes to the default and marks them changed before older frames are
 		// disposed.
 		AppLoader.sessionMode = AppLoader.defaultSession; 
		AppLoader.lastSession = AppLoader.defaultSession;
		AppLoader.changed = 1 ;
                FrameDisposer.disposeOlderFrames();
  }
}
