package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

 //ExitOnCloseHandlerB provides methods that specify what to do about window Closing.
 
 
 final class ExitOnCloseHandlerB
extends WindowAdapter
{
 /**
  * This behaves the same as ExitOnCloseHandler; closing always calls AppExit.exit.
  */
 public final void windowClosing(         final WindowEvent      eventA            )
{
 AppExit.exit();
    }
}
