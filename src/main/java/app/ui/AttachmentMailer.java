/*
 * Sends one mail with a text body and a file attachment, trying up to three SMTP servers in turn.
 * send loads a host and credentials into static fields and then calls trySendWithAttachment, which
 * reads them for the connection. The first failure sets the shared AppLoader.fallbackUsed flag, so
 * later sends in the same run skip the first server. Failures are only printed to standard error
 * and send returns nothing to the caller.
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

//sends a mail with a file attachment by smtp
//attempts alternative servers if sending fails
final class AttachmentMailer {

/**
 * Starts as the default host, but send overwrites it before every attempt.
 */
private static  String smh =AppConfig.defaultSmtpHost;
private static  String smu;
private static  String smp;

     public static  void send(String f, String t, String s, String m, String filename) {
       boolean a = false;
       // Once fallbackUsed is set this block is skipped, a stays false and the second server is
       // tried at once.
       if (AppLoader.fallbackUsed == false) {
	smh =AppConfig.attachSmtpHost;
      	smu =AppConfig.attachUserName;
      	smp =AppConfig.attachPassword;
  	a = trySendWithAttachment(f,t,s,m,filename);
	}
       if (!a) { //alternatives check 1
        AppLoader.fallbackUsed = true;
	smh =AppConfig.attachAltSmtpHost;
      	smu =AppConfig.attachAltUserName;
      	smp =AppConfig.attachAltPassword;
  	a = trySendWithAttachment(f,t,s,m,filename);
	}
       if (!a) { //alternatives check 2
	smh =AppConfig.attachLastSmtpHost;
      	smu =AppConfig.attachLastUserName;
      	smp =AppConfig.attachLastPassword;
  	a = trySendWithAttachment(f,t,s,m,filename);
	}
	}		   
//internal functions
  private static boolean trySendWithAttachment (String from, String to, String subject, String message, String fname) {     
  boolean aa = false;  
  String fns;
  // For "/reports/as2test.xls" the index is 8 and the attachment is named "as2test.xls"; a name
  // with no "/" gives -1 and is used whole.
  int ixs = fname.lastIndexOf("/");
  fns = fname.substring(ixs+1);    	
  try {	
  // System.getProperties() returns the JVM-wide properties, so the host set here stays in place
  // for any other code reading mail.smtp.host.
  Properties props = System.getProperties();
  props.put("mail.smtp.host", smh);
  props.put("mail.smtp.auth","TRUE"); 
 
  //Put into session	            
  Session session = Session.getInstance(props, null);
  // create message
  Message mMsg = new MimeMessage(session);

  mMsg.setFrom(new InternetAddress(from));
  mMsg.addRecipient(Message.RecipientType.TO,new InternetAddress(to));
  mMsg.setSubject(subject);

  //create body part
  BodyPart messageBodyPart1 = new MimeBodyPart();
  messageBodyPart1.setText(message);

  //create multi-part message
  Multipart multipart = new MimeMultipart();
  multipart.addBodyPart(messageBodyPart1);

  //create second body part for attachment
  MimeBodyPart messageBodyPart = new MimeBodyPart();
  FileDataSource source = new FileDataSource(fname);
  messageBodyPart.setDataHandler(new DataHandler(source));
  messageBodyPart.setFileName(fns);
  multipart.addBodyPart(messageBodyPart);
   
  // put parts in message
  mMsg.setContent(multipart);
   
  // send the message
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
