/*
 * Handles three PDF link action types, Launch, URI and Named, chosen by the type string. Each one
 * resolves the action's dictionary from its indirect reference and reads one entry: F, URI or N.
 * getStatusText turns that entry into a formatted status message, using ? when it is missing.
 * executeAction carries the action out through the AcrobatContext stored under AcroViewContext in
 * the context dictionary. Launch opens a file spec in the current or a new window, URI resolves a
 * link against a base URL and opens it or falls back to an external program, and Named passes the
 * name to CommandDispatcher.
 */
package com.adobe.acrobat.gui;

import java.awt.Point;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Dictionary;
import com.adobe.acrobat.net.DataSource;
import com.adobe.acrobat.net.DataSourceFactory;
import com.adobe.acrobat.objstore.DocumentContext;
import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.acrobat.objstore.PdfDict;
import com.adobe.acrobat.util.Diagnostics;
import com.adobe.acrobat.util.Resources;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.util.PeUtils;

/**
 * This class handles the Launch, URI and Named link actions.
 */

public final class LinkAction extends ActionHandler
{ 
  /**
   * Return the status text for the various link actions.
  */
  
  public final String getStatusText(String type, IndirectReference atom,
                              Dictionary context, Scope task)
  { /* Launch, URI and Named have status text */
  
    if (type.equals("Launch"))
    { 
       // Lookup File ID and return that
      
      PdfDict iav = atom.resolveStream(task);
      String id = "?";
      if (iav.containsKey("F"))
      { id = FileSpecResolver.describe(iav.getValue("F"), task);
      };
      return Resources.formatString("StatusText:Launch", id);
    }
    else if (type.equals("URI"))
    { 
      // Lookup URI string and return that
      
      PdfDict iav = atom.resolveStream(task);
      String uri = "?";
      if (iav.containsKey("URI"))
      { uri = iav.getValue("URI").resolveText(task);
      };
      return Resources.formatString("StatusText:URI", uri);
    }
    else if (type.equals("Named"))
    { 
       // Lookup Action Name
      
      PdfDict iav = atom.resolveStream(task);
      String aname = "?";
      if (iav.containsKey("N"))
      { aname = iav.getValue("N").resolveName(task);
      };
      return Resources.formatString("StatusText:Named", aname);
    }
    else
    { 
      // Types other than the three return an empty status text.
      return "";	// Bogus.
    }
  }
  
  /**
   * Perform the action of the given type.
  */
  
  public final void executeAction(TaskContext task, String type, IndirectReference atom, Dictionary context)
  {
   // Every Throwable from the body leaves through rethrow unchanged, including checked ones such
   // as MalformedURLException from new URL or IOException from exec. rethrow itself throws the
   // original object, so the outer throw is never reached and only lets the catch block end in a
   // throw statement.
   try
   {
    if (type.equals("Launch"))
    { PdfDict iav = atom.resolveStream(task);
      AcrobatContext conn = (AcrobatContext)context.get("AcroViewContext");
      // NewWindow defaults to false when the entry is absent.
      boolean newWindow = false;
      if (iav.containsKey("NewWindow"))
      { newWindow = iav.getValue("NewWindow").resolveBoolean(task);
      }
      // Without an F entry, a Launch action does nothing.
      if (iav.containsKey("F"))
      { 
        // Lookup File ID
        // Display the file in a new window or the current one
        
        DocumentContext doc = atom.getDocument();
        DataSource file_id;
        // The file spec is resolved against the document that holds the link.
        file_id = FileSpecResolver.resolve(iav.getValue("F"), doc, task);
        // A new window gets its own context for the file, shown through NewWindowDialog; otherwise
        // the current context opens the file in place.
        if (newWindow)
        { AcrobatContext ac = new AcrobatContext(task, file_id);
          new NewWindowDialog(ac, task, (byte) 0).show();
        }
        else
          conn.open(task, file_id);
      }
    }
    else if (type.equals("URI"))
    { PdfDict iav = atom.resolveStream(task);
      AcrobatContext conn = (AcrobatContext)context.get("AcroViewContext");
      // IsMap defaults to false.
      boolean map = false;
      if (iav.containsKey("IsMap"))
      { map = iav.getValue("IsMap").resolveBoolean(task);
      }
      if (iav.containsKey("URI"))
      { String uri;
        uri = iav.getValue("URI").resolveText(task);
        // May be null, in which case no coordinates are appended.
        Point mouseloc = (Point)context.get("MouseLocation");
          URL base = null;
          // Looks for a Base entry inside a URI dictionary on the document's root. A missing entry
          // or a malformed URL leaves base null.
          iav = conn.getDocument((Scope)task).getRootFactory().getStore(task).resolveStream(task);
          if (iav.containsKey("URI"))
          { iav = iav.getValue("URI").resolveStream(task);
            if (iav.containsKey("Base")) 
              try
              { String urlStr = iav.getValue("Base").resolveText(task);
                if (urlStr != null) base =
                          new URL(urlStr);
              }
              catch (MalformedURLException ex)
              { } 
            }
          // The current document's source URL is the fallback base.
          if (base == null) base = conn.getSource().getURL();
          // For map links, the click point is appended as a query: a link text of map with the
          // mouse at (12, 40) becomes map?12,40.
          if (map && mouseloc != null)
             uri += new StringBuffer("?").append(Integer.toString(mouseloc.x)).append(",").append(Integer.toString(mouseloc.y)).toString();
          // new URL(base, uri) resolves a relative link against base, while an absolute uri
          // replaces it. Without a base, the link must be absolute or new URL throws.
          URL fullURI; if (base != null) fullURI = new URL(base, uri);
          else fullURI = new URL(uri);
          
          DataSource file_id = null;
          // java.net.URL lower-cases the protocol, so only plain http takes the loader path; https
          // and all other schemes go to forURL.
          if (fullURI.getProtocol().equals("http"))
          { 
            // Initiate an HTTP request
            
            HttpLoader http_handler = new HttpLoader(fullURI, conn.getSettings());
             // If the loader failed, file_id stays null and nothing is opened.
             if (!http_handler.hasFailed())
               file_id = DataSourceFactory.forHttp(fullURI, http_handler);
             // Else, error, connection could not be established
          }
          else
          { // Open a non-HTTP URL
            
            file_id = DataSourceFactory.forURL(fullURI);
          };

          if (file_id != null) {
             // If opening in the viewer throws, the failure is reported and the link is handed to
             // the program at Prefs.browserPath instead.
             try{conn.open(task, file_id );}catch (Exception ex)
             { 
                 // Hand the URL to the configured browser instead.
                 
                 Diagnostics.reportFailure();
                 String iName = fullURI.toExternalForm();
                 File f;
                 String browserPath = Prefs.browserPath;
                 f = new File(browserPath);
                 // The browser path must name an existing regular file; otherwise the thrown
                 // message goes through the outer catch to the caller.
                 if ((!f.exists() || !f.isFile())) 
                     {  
                         throw new Exception(Resources.getString("Prefs:BrowserPathError"));
                     }
                 else
                     {
                         // The array form passes the URL to the program as its single argument,
                         // with no shell parsing.
                         Runtime.getRuntime().exec(new String[]{Prefs.browserPath, iName});
                     }
             }
          }
        };
    }
    else if (type.equals("Named"))
    { PdfDict iav = atom.resolveStream(task);
      AcrobatContext conn = (AcrobatContext)context.get("AcroViewContext");
      if (iav.containsKey("N"))
      {
        // The action name is resolved and then executed by CommandDispatcher against the current
        // context.
        CommandDispatcher.executeNamed(task, conn,
                          iav.getValue("N").resolveName(task));
      }
    }
   }
   catch (Throwable thrown)
   { throw rethrow(thrown);
   }
  }
  
  // Rethrows any exception, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  { throw (T) thrown;
  }
  
}
