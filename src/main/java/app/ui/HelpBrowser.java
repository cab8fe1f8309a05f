/*
 * Shows a two-pane help window: links clicked in the top toolbar pane open pages in the bottom
 * content pane, and bottom-pane links go through handleLink. When layoutMode is 1, links are
 * resolved against AppLoader's local or remote directory, and paths starting with c: are turned
 * into file URLs. A link containing xapp is not displayed; instead its ids are parsed, session and
 * recruiting state is loaded and an ApplicationFrame opens. The panes are static fields set by the
 * constructor, so setUrl1 and showPage rely on a HelpBrowser having been built first.
 */
package app.ui;

import java.awt.Dimension;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public final class HelpBrowser extends JFrame implements HyperlinkListener
 {
  static int layoutMode; // 1 == resolve links against the application's directories

  static String title;
  /**
   * Parsed from the last xapp link by handleLink and copied into RecruitSession.currentApplicant.
   */
  static String applicantId;
  /**
   * Text after xemp in the lowercased xapp link, or empty.
   */
  static String employerId;

  /**
   * Static so the static setUrl1 and showPage can reach the panes; building a second HelpBrowser
   * replaces them.
   */
  private static JEditorPane topPane;
  private static JEditorPane bottomPane;

  public HelpBrowser()
   {
    super(title);

    topPane = new JEditorPane();
    topPane.setEditable(false);
    topPane.addHyperlinkListener(new TopPaneLinkListener(this));
    JScrollPane topScroller = new JScrollPane(topPane);

    bottomPane = new JEditorPane();
    bottomPane.setEditable(false);
    bottomPane.addHyperlinkListener(new BottomPaneLinkListener(this));

    // In layoutMode 1 the index page goes to the bottom pane and the toolbar page to the top one;
    // otherwise both strings stay empty.
    String url = "";
    String wurl = "";
     switch (layoutMode )
        {
    case 1:
     {
      if (AppLoader.useLocalFiles )
        {
         url =AppLoader.catBinDir+"index.htm";
         wurl =AppLoader.catBinDir+"toolbar.htm";
        }
      else
        {
         url =AppLoader.catPath+"index.htm";
         wurl =AppLoader.catPath+"toolbar.htm";
        }
      break;
     }
   case 0:
     default:break;
        }

     handleLink(url);

       try
          {
           switch (layoutMode )
              {
              case 1:
                  {
                   
                   if (AppLoader.useLocalFiles )
                       {
                        // use the user's path as given if it is already a local path
                        if (!wurl.startsWith("c:/"))
                            wurl=AppLoader.catBinDir+wurl;
                        
                       }
                    else
                       {
                         if (!wurl.startsWith("http"))
                          wurl=AppLoader.catPath+wurl;
                        }
                      break;
                    }
               case 0:
               default:break;
              }
    
         
           // A path starting with c: becomes a file URL, e.g. c:/help/toolbar.htm gives
           // file:c:/help/toolbar.htm; any other string must carry its own protocol.
           URL wurl0;
           if (wurl.startsWith("c:"))
            {
             wurl0=new URL("file:"+wurl);
             
            }
           else
            {
             wurl0=new URL(wurl);
             
            }

           
            try
                {
                 topPane.setPage(wurl0);
                 }
             catch (IOException ioe)
                {
                 System.err.println("Attempted to read a bad URL: " + wurl0);
                 topPane.setText("ERROR File Not Found");
                 }
             }
          catch (MalformedURLException me)
             {
                 System.err.println("SYSTEM ERROR Not found URL BASE " + me.getMessage());
                 }
    
    JScrollPane bottomScroller = new JScrollPane(bottomPane);

    JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    splitPane.setTopComponent(topScroller);
    splitPane.setBottomComponent(bottomScroller);

    Dimension minimumSize = new Dimension(200, 100);
    bottomScroller.setMinimumSize(minimumSize);
    topScroller.setMinimumSize(minimumSize);
    // The divider starts 50 pixels down, leaving a short strip for the toolbar; the 200 by 100
    // minimum sizes limit how far it can be dragged.
    splitPane.setDividerLocation(50);
    splitPane.setPreferredSize(new Dimension(700, 590));

    getContentPane().add(splitPane);
  }

  @Override
  public final void hyperlinkUpdate(HyperlinkEvent event)
  {
  }


  /**
   * Entry point for bottom-pane links and for the constructor's index page.
   */
  public final void handleLink(String wurl1)
  {
   String wurl0= wurl1;
   
   if (!StringUtil.contains(wurl1 ,"xapp" ))
    {
     try
        {
         switch (layoutMode )
            {
           case 1:
               {
                if (AppLoader.useLocalFiles && !wurl0.startsWith("c:/"))
                    wurl0=AppLoader.catBinDir+wurl0;
                if (!AppLoader.useLocalFiles && !wurl0.startsWith("http") && !wurl0.startsWith("www"))
                    wurl0=AppLoader.catPath+wurl0;
                if (wurl0.startsWith("www"))
                    wurl0="http://"+wurl0;
                break;
               }
           case 0:
           default:break;
            }

         URL url;
         if (wurl0.startsWith("c:"))
          {
           url=new URL("file:"+wurl0);
          }
         else
          {
           url=new URL(wurl0);
          }

         if (StringUtil.contains(wurl0, "jobapp"))
          {
           System.out.println("?? TO DO display appliaction for for Q A user wurl z" + wurl0 + "z");
           return;
          }

         showPage(url);
        }
     catch (MalformedURLException me)
        {
         System.err.println("SYSTEM ERROR Not found URL BASE " + me.getMessage());
        }
    }
 else
    {
     // wurl0 still equals wurl1 here, so applicantId keeps the link's original case while the
     // positions come from the lowercased copy.
     String tixAppsWurl= wurl0;  
     String  wurl= wurl1.toLowerCase();
     int xappx = wurl.indexOf("xapp");
     int xempx = wurl.indexOf("xemp");
     
     // Cleared first so a link without xemp keeps no employer id from an earlier link.
     employerId="";
     
     // Example: xapp123xemp45 gives xappx 0 and xempx 7, so employerId is 45 and applicantId is
     // the text between, 123; xemp at index 0 counts as absent.
     if (xempx >0)
        employerId= wurl.substring(xempx+4);
     

     // extract the applicant id
     if (xempx >0)
        applicantId= tixAppsWurl.substring(xappx+4,xempx);
      else
      applicantId= tixAppsWurl.substring(xappx+4);
   
      // Session and record keys are copied from the current ones before the card and recruiting
      // data are loaded with them, so these assignments must come first.
      AppLoader.sessionId = AppState.sessionId = Globals.sessionId = AppLoader.currentSessionId;
     AppLoader.recordKey = AppLoader.currentRecordKey;
     // The card's lock names the employee and group, as TransactionRouter sets them.
     AppLoader.currentUser = AppLoader.recordKey; AppLoader.ownerName = AppLoader.sessionId;

     CardLoader.loadCardEntries(AppLoader.clientCode, AppLoader.sessionId, "iden", AppLoader.sessionSource);
     CardLoader.applyCardReply(AppLoader.clientCode, AppLoader.sessionId, "iden", AppLoader.recordKey, "x");

     CardLoader.computeCardValues(AppLoader.clientCode);

     // Switches into recruiting edit mode before the recruit data and screen are loaded.
     AppLoader.sessionMode = "repr";
     AppLoader.sessionActive = true;
     AppLoader.recruiting = AppLoader.editMode = true;

     RecruitSession.loadRecruitData(AppLoader.clientCode, AppLoader.sessionId, "recr", AppLoader.sessionSource);
     RecruitSession.loadRecruitScreen(AppLoader.sessionId, "recr", AppLoader.recordKey, "x");

     RecruitSession.updatePanels();

     RecruitSession.currentApplicant=applicantId;

     if (AppLoader.refreshCount != 0)
         StatusUpdater.updateStatus();


     ApplicationFrame aFrame = new ApplicationFrame();
     FrameBoundsSetter.setFrameBounds(aFrame);
     aFrame.setIconImage(AppLoader.frameIcon);
     aFrame.setVisible(true);
     // Closing this frame goes to CloseListener, which calls AppExit.exit.
     aFrame.addWindowListener(new CloseListener());
    }




  }

  /**
   * A null URL or a failed load leaves a short error text in the bottom pane instead; bottomPane
   * must already have been set by the constructor.
   */
  private static void showPage(URL url)
  {
    try
    {
      if (url != null)
      {
        bottomPane.setPage(url);
      }
      else
      {
        bottomPane.setText("File Not Found");
      }
    }
    catch (IOException ioe)
    {
      System.err.println("Attempted to read a bad URL: " + url);
      bottomPane.setText("ERROR File Not Found");
    }
  }

  
  public static void setUrl1(String wurl1)
  {
    String wurl0= wurl1;
    
    try
       {
        switch (layoutMode )
           {
          case 1:
              {
               if (AppLoader.useLocalFiles )
                    {
                     // use the user's path as given if it is already a local path
                     if (!wurl1.startsWith("c:/"))
                         wurl0=AppLoader.catBinDir+wurl1;
                    }
                 else
                    {
                     if (!wurl1.startsWith("http"))
                      wurl0=AppLoader.catPath+wurl1;
                     }
                  break;
                 }
            case 0:
           default:break;
           }
       
        
        URL url;
        if (wurl0.startsWith("c:"))
         {
          url=new URL("file:"+wurl0);
         
          
         }
        else
         {
          url=new URL(wurl0);
         
        }
        
        showPage(url);
      }
      catch (MalformedURLException me)
        {
          System.err.println("SYSTEM ERROR Not found URL BASE " + me.getMessage());
        }
  }
  
  
 }
