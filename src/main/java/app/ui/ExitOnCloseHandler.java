package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

 //ExitOnCloseHandler provides methods that specify what to do about window Closing.
 
 
 final class ExitOnCloseHandler
extends WindowAdapter
{
 /**
  * Closing the window always leaves through AppExit, with no save prompt here.
  */
 public final void windowClosing(         final WindowEvent      event            )
{
 AppExit.exit();
    }
}
