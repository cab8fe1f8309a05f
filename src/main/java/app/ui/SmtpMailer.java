package app.ui;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

//sends a plain text mail by smtp, trying fallback servers if sending fails
final class SmtpMailer {

private static  String smh =AppConfig.defaultSmtpHost;
private static  String smu;
private static  String smp;

      /**
       * Once a fallback has been used anywhere, later sends skip the default server and start at
       * the first alternative. Failure on all servers is not reported to the caller.
       */
      public static void send (String from,String to, String subject, String msgText) {
       	boolean a = false;
        if (AppLoader.fallbackUsed == false) {
  	smh =AppConfig.defaultSmtpHost;
        smu =AppConfig.defaultUserName;
        smp =AppConfig.defaultPassword;
 	a = trySend(from,to,subject,msgText);
	}//attempts using supplied
        if (!a) {  //alternative sites 1
        // The flag is set before the alternative is tried, and it stays set even if that attempt
        // succeeds.
        AppLoader.fallbackUsed = true;
	smh =AppConfig.altSmtpHost;
      	smu =AppConfig.altUserName;
      	smp =AppConfig.altPassword;
  	a = trySend(from,to,subject,msgText);
	}  
        if (!a) { //alternative site 2
        smh =AppConfig.lastSmtpHost;
      	smu =AppConfig.lastUserName;
      	smp =AppConfig.lastPassword;
  	a = trySend(from,to,subject,msgText);
	}
	}

//Internal functions
  private static boolean trySend(String from,String to, String subject, String msgText) {		
  boolean aa = false;	    
  try {
	// This writes the host and auth settings into the JVM-wide system properties. That is shared
	// state, also written by the other mailers.
	Properties props = System.getProperties();
        props.put("mail.smtp.host", smh);
	props.put("mail.smtp.auth","TRUE");
        // put into session
	Session session = Session.getInstance(props, null);
	// create message
	Message mMsg = new MimeMessage(session);
	// set the FROM and TO fields
	mMsg.setFrom(new InternetAddress(from));
	mMsg.addRecipient(Message.RecipientType.TO,new InternetAddress(to));
	mMsg.setSubject(subject);
	mMsg.setText(msgText);
	// Use the Transport to send the mail.
	Transport t = session.getTransport("smtp");
	// Connect to it.
	t.connect(smh,smu,smp);
	// Save any email modifications
	mMsg.saveChanges();
	// Do the send
	t.sendMessage(mMsg, mMsg.getAllRecipients());
	t.close();
 	aa = true;  
    } catch (Exception mex) { System.err.println(mex); }
    // Any exception during send is printed and turns into false, which moves the caller on to the
    // next server.
    return aa;
  }
}
