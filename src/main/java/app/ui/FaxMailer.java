/*
 * Sends a file as a mail attachment to a fax gateway address built from the given number and
 * AppConfig.faxDomain. Like the plain attachment sender, it tries up to three SMTP servers in
 * turn, setting static host and credential fields before each trySendWithAttachment call. The
 * first failure sets the shared AppLoader.fallbackUsed flag, so later sends skip the first server.
 * If all three attempts fail, a choice dialog reports it unless levelCode is "J".
 */
package app.ui;

import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

//Email file to fax gateway
 final class FaxMailer {
      /**
       * Starts as the default host, but send overwrites it before every attempt.
       */
      private static String smh =AppConfig.defaultSmtpHost; 
      private static String smu;
      private static String smp;

      public static void send (String f, String fddr, String s, String m, String filename) {
        boolean a = false;  
	// For example the number "5551234" becomes "5551234@" followed by the configured fax domain.
	fddr = fddr + "@" + AppConfig.faxDomain;  
	// After any earlier fallback this block is skipped and the second server is tried first.
	if (AppLoader.fallbackUsed == false) {  
 	smh = AppConfig.attachSmtpHost;
        smu = AppConfig.attachUserName;
        smp = AppConfig.attachPassword;
 	a = trySendWithAttachment(f,fddr,s,m,filename);   
	}
        if (!a) { //alternative site 1
        AppLoader.fallbackUsed = true;
	smh = AppConfig.attachAltSmtpHost;
        smu = AppConfig.attachAltUserName;
        smp = AppConfig.attachAltPassword;
        a = trySendWithAttachment(f,fddr,s,m,filename);
	} 
        if (!a) { //alternative site 2
 	smh = AppConfig.attachLastSmtpHost;
        smu = AppConfig.attachLastUserName;
        smp = AppConfig.attachLastPassword;
        a = trySendWithAttachment(f,fddr,s,m,filename);
	}
        // levelCode must be non-null here, because equals is called on it; with "J" a failure is
        // left silent.
        if (a == false && !SettingsLoader.levelCode.equals("J")) {
      	String s1 =  " - QFAX failed";
        ChoiceDialog.askChoice (s1);
	}  
        }
//Internal functions
  private static boolean trySendWithAttachment (String from, String to, String subject, String message, String fname) {
  boolean aa = false;  
  String fns;
  // For "/out/fax.pdf" the attachment is named "fax.pdf"; with no "/" the whole name is kept.
  int ixs = fname.lastIndexOf("/");
  fns = fname.substring(ixs+1);      	
  try {	
   	
  // These are the JVM-wide system properties, so the host written here stays set after the call.
  Properties props = System.getProperties();
  props.put("mail.smtp.host", smh);
  props.put("mail.smtp.auth","TRUE");
	            
  Session session = Session.getInstance(props, null);
                  
  Message mMsg = new MimeMessage(session);

  mMsg.setFrom(new InternetAddress(from));
  mMsg.addRecipient(Message.RecipientType.TO,new InternetAddress(to));
  mMsg.setSubject(subject);

  BodyPart messageBodyPart1 = new MimeBodyPart();
  messageBodyPart1.setText(message);

  // Create a multi-part message
  Multipart multipart = new MimeMultipart();
  multipart.addBodyPart(messageBodyPart1);

/* Create second body part for attachment */
  MimeBodyPart messageBodyPart = new MimeBodyPart();
  FileDataSource source = new FileDataSource(fname);
  messageBodyPart.setDataHandler(new DataHandler(source));
  messageBodyPart.setFileName(fns);
  multipart.addBodyPart(messageBodyPart);
   
/* Put parts in message */
  mMsg.setContent(multipart);
   
/* Send the message */
  mMsg.setSentDate(new java.util.Date());
  Transport t = session.getTransport("smtp");
  t.connect(smh, smu, smp);
  mMsg.saveChanges();      
  t.sendMessage(mMsg, mMsg.getAllRecipients());
  t.close();
  aa = true;

 } catch (Exception mex) { System.err.println(mex); }
  return aa;

 }

}
