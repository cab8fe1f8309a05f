/*
 * Sends one email with a single file attached, using the same account rotation as the plain
 * sender. sendMailWithAttachment picks an account from AppLoader.mailMode and the shared AppLoader
 * counters. It stores that account's host and credentials in the static fields, then calls
 * sendAttachmentEmail, which reads them back. For modes 8 and 9, three capped accounts are tried
 * before the six-account mode-5 chain. In mode 5 each account is limited by an AppConfig width
 * value and, for the first four, a failure count. The message is multipart: a plain text part
 * followed by the file named by filePath. The result code follows the same rules as the plain
 * sender: 2 at the email limit, otherwise 0 or 1 from success and the level code.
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

class pp06sendmailoutemailwithattachmentto {

	/**
	 * Overwritten before every send attempt; sendAttachmentEmail takes the host and credentials
	 * from these fields, not from its parameters.
	 */
	private static String smtpHost = AppConfig.defaultSmtpHost;
	private static String smtpUser;
	private static String smtpPassword;

	/**
	 * Tries the configured SMTP hosts in turn. Returns 2 once the email limit
	 * is reached, 1 when sending failed (0 for level code "J"), else 0.
	 */
	public static int sendMailWithAttachment(String from, String to,
			String subject, String text, String filePath) {
		boolean res = false;
		// Modes other than 5, 8 and 9 make no attempt, so res stays false.
		switch (AppLoader.mailMode) {
		case 8:
		case 9:
			//Try primary host (20 limit)
			if (AppLoader.sendCountA < 20) {
				smtpHost = AppConfig.hostA;
				smtpUser = AppConfig.userA;
				smtpPassword = AppConfig.passwordA;
				res = sendAttachmentEmail(from, to, subject, text, filePath);
			}
			if (res) {
				AppLoader.sendCountA = AppLoader.sendCountA + 1;
				break;
			}
			//Try secondary host (20 limit)
			if (AppLoader.sendCountB < 20) {
				smtpHost = AppConfig.hostB;
				smtpUser = AppConfig.userB;
				smtpPassword = AppConfig.passwordB;
				res = sendAttachmentEmail(from, to, subject, text, filePath);
			}
			if (res) {
				AppLoader.sendCountB = AppLoader.sendCountB + 1;
				break;
			}
			//Try tertiary host (190 limit)
			if (AppLoader.sendCountC < 190) {
				smtpHost = AppConfig.hostC;
				smtpUser = AppConfig.userC;
				smtpPassword = AppConfig.passwordC;
				res = sendAttachmentEmail(from, to, subject, text, filePath);
			}
			if (res) {
				AppLoader.sendCountC = AppLoader.sendCountC + 1;
				break;
			}
			// Otherwise fall through to the case 5 hosts
		case 5:
			//try A
			if ((AppLoader.retryA < 4)
					&& (AppLoader.groupCountA < AppConfig.widthSmall)) {
				smtpHost = AppConfig.hostD;
				smtpUser = AppConfig.userD;
				smtpPassword = AppConfig.passwordD;
				res = sendAttachmentEmail(from, to, subject, text, filePath);
				if (!res) {
					AppLoader.retryA++;
				}
			}
			if (res) {
				AppLoader.groupCountA++;
			} else {
				//try B
				if ((AppLoader.retryB < 4)
						&& (AppLoader.groupCountB < AppConfig.widthMedium)) {
					smtpHost = AppConfig.hostE;
					smtpUser = AppConfig.userE;
					smtpPassword = AppConfig.passwordE;
					res = sendAttachmentEmail(from, to, subject, text, filePath);
					if (!res) {
						AppLoader.retryB++;
					}
				}
				if (res) {
					AppLoader.groupCountB++;
				} else {
					//try C
					if ((AppLoader.retryC < 4)
							&& (AppLoader.groupCountC < AppConfig.widthLarge)) {
						smtpHost = AppConfig.hostF;
						smtpUser = AppConfig.userF;
						smtpPassword = AppConfig.passwordF;
						res = sendAttachmentEmail(from, to, subject, text,
								filePath);
						if (!res) {
							AppLoader.retryC++;
						}
					}
					if (res) {
						AppLoader.groupCountC++;
					} else {
						//try D
						if ((AppLoader.retryD < 4)
								&& (AppLoader.groupCountD < AppConfig.widthXLarge)) {
							smtpHost = AppConfig.hostG;
							smtpUser = AppConfig.userG;
							smtpPassword = AppConfig.passwordG;
							res = sendAttachmentEmail(from, to, subject, text,
									filePath);
							if (!res) {
								AppLoader.retryD++;
							}
						}
						if (res) {
							AppLoader.groupCountD++;
						} else {
							// try H
							if (AppLoader.groupCountE < AppConfig.widthSmall) {
								smtpHost = AppConfig.hostH;
								smtpUser = AppConfig.userH;
								smtpPassword = AppConfig.passwordH;
								res = sendAttachmentEmail(from, to, subject,
										text, filePath);
							}
							if (res) {
								AppLoader.groupCountE++;
							} else {
								// try I
								if (AppLoader.groupCountF < AppConfig.widthMedium) {
									smtpHost = AppConfig.hostI;
									smtpUser = AppConfig.userI;
									smtpPassword = AppConfig.passwordI;
									res = sendAttachmentEmail(from, to, subject,
											text, filePath);
								}
								if (res) {
									AppLoader.groupCountF++;
								} else {
									// reset
									AppLoader.groupCountA = 0;
									AppLoader.groupCountB = 0;
									AppLoader.groupCountC = 0;
									AppLoader.groupCountD = 0;
									AppLoader.groupCountE = 0;
									AppLoader.groupCountF = 0;
									AppLoader.retryA = 0;
									AppLoader.retryB = 0;
									AppLoader.retryC = 0;
									AppLoader.retryD = 0;
								}
							}
						}
					}
				}
			}
			break;
		// Default case should not do anything
		default:
			break;
		}
		// A send that has just succeeded still returns 2 when emailsSent is at or above
		// emailLimit.
		if (AppLoader.emailsSent >= AppLoader.emailLimit) {
			StatusDialog.show("  Failed after email number "
					+ AppLoader.currentEmailNo);
			return 2;
		}
		if (!res) {
			// Level code "J" turns a failed send into 0, the same as success.
			if (SettingsLoader.levelCode.equals("J")) {
				return 0;
			} else {
				return 1;
			}
		} else {
			return 0;
		}
	}

	private static boolean sendAttachmentEmail(String from, String to,
			String subject, String text, String filePath) {
		// Set filename for attachment
		String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
		try {

			// Create SMTP session
			Properties properties = System.getProperties();
			// These puts change the JVM's global system properties, not a private copy.
			properties.put("mail.smtp.host", smtpHost);
			properties.put("mail.smtp.auth", "TRUE");
			Session session = Session.getInstance(properties, null);

			// Create mail
			MimeMessage message = new MimeMessage(session);
			message.setFrom(new InternetAddress(from));
			message.addRecipient(Message.RecipientType.TO, new InternetAddress(
					to));
			message.setSubject(subject);

			// Set message body
			BodyPart messageBodyPart = new MimeBodyPart();
			// The first body part carries the message text as plain text.
			messageBodyPart.setText(text);
			Multipart multipart = new MimeMultipart();
			multipart.addBodyPart(messageBodyPart);

			// Set attachment
			messageBodyPart = new MimeBodyPart();
			// If the file cannot be read, the exception ends in the catch below and the attempt
			// counts as a host failure, so the rotation moves on and retry counters rise.
			FileDataSource source = new FileDataSource(filePath);
			messageBodyPart.setDataHandler(new DataHandler(source));
			// The attachment name is the text after the last "/" of filePath:
			// "/tmp/out/report.xls" gives "report.xls", and a path with no "/" is used whole
			// because lastIndexOf returns -1.
			messageBodyPart.setFileName(filename);
			multipart.addBodyPart(messageBodyPart);
			message.setContent(multipart);
			// The sent date is set here; the plain-text sender does not set one.
			message.setSentDate(new Date());
			// Connect to mail server
			Transport transport = session.getTransport("smtp");
			transport.connect(smtpHost, smtpUser, smtpPassword);

			// Send mail
			message.saveChanges();
			transport.sendMessage(message, message.getAllRecipients());
			transport.close();
			return true;
		} catch (Exception mex) {
			// Every failure is printed and reported as false to sendMailWithAttachment.
			System.err.println(mex);
			return false;
		}
	}

}
