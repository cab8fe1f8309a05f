package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

 //ExitOnCloseHandlerC provides methods that specify what to do about window Closing.
 
 
 final class ExitOnCloseHandlerC
extends WindowAdapter
{
 /**
  * This behaves the same as the other close handlers and always calls AppExit.exit.
  */
 public final void windowClosing(         final WindowEvent      eventA            )
{
 AppExit.exit();
    }
}
