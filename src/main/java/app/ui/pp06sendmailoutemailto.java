/*
 * Sends one email through one of several SMTP accounts from AppConfig, choosing the account from
 * counters shared in AppLoader. sendMail picks accounts by AppLoader.mailMode. Modes 8 and 9 try
 * three accounts with fixed per-account caps, then fall into the mode-5 chain of six accounts,
 * which is limited by AppConfig width values and failure counts. Each attempt writes the chosen
 * host and credentials into the static fields before calling sendPlainEmail, which reads them. The
 * two steps must stay in that order, and concurrent callers would share those fields. The return
 * code combines send success, the shared email limit and the settings level code.
 */
package app.ui;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

class pp06sendmailoutemailto {

	/**
	 * Holds the account chosen by the latest attempt; sendPlainEmail reads these three fields
	 * instead of taking them as parameters.
	 */
	private static String smtpHost = AppConfig.defaultSmtpHost;
	private static String smtpUser;
	private static String smtpPassword;
	/** Content type of the mail body; pp06sendhtmlmailoutemailto sends with "text/html". */
	static String contentType = "text/plain";

	/**
	 * Tries the configured SMTP hosts in turn. Returns 2 once the email limit
	 * is reached, 1 when sending failed (0 for level code "J"), else 0.
	 */
	public static int sendMail(String from, String to, String subject,
			String text) {
		boolean res = false;
		// Any mode other than 5, 8 or 9 sends nothing, so res stays false and the result is 1 (0
		// for level "J") unless the email limit is reached.
		switch (AppLoader.mailMode) {
		case 8:
		case 9:
			//Try primary host (20 limit)
			if (AppLoader.sendCountA < 20) {
				smtpHost = AppConfig.hostA;
				smtpUser = AppConfig.userA;
				smtpPassword = AppConfig.passwordA;
				res = sendPlainEmail(from, to, subject, text);
			}
			// res is still false here when the cap skipped the attempt, so control moves on to the
			// next host.
			if (res) {
				AppLoader.sendCountA = AppLoader.sendCountA + 1;
				break;
			}
			//Try secondary host (20 limit)
			if (AppLoader.sendCountB < 20) {
				smtpHost = AppConfig.hostB;
				smtpUser = AppConfig.userB;
				smtpPassword = AppConfig.passwordB;
				res = sendPlainEmail(from, to, subject, text);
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
				res = sendPlainEmail(from, to, subject, text);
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
				res = sendPlainEmail(from, to, subject, text);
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
					res = sendPlainEmail(from, to, subject, text);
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
						res = sendPlainEmail(from, to, subject, text);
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
							res = sendPlainEmail(from, to, subject, text);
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
								res = sendPlainEmail(from, to, subject, text);
							}
							if (res) {
								AppLoader.groupCountE++;
							} else {
								// try I
								if (AppLoader.groupCountF < AppConfig.widthMedium) {
									smtpHost = AppConfig.hostI;
									smtpUser = AppConfig.userI;
									smtpPassword = AppConfig.passwordI;
									res = sendPlainEmail(from, to, subject,
											text);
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
		// Checked after the attempt whatever its outcome, so even a successful send returns 2 once
		// emailsSent has reached emailLimit; this method itself never changes emailsSent.
		if (AppLoader.emailsSent >= AppLoader.emailLimit) {
			StatusDialog.show("  Failed after email number "
					+ AppLoader.currentEmailNo);
			return 2;
		}
		if (!res) {
			// For level code "J" a failed send returns 0, the same value as success.
			if (SettingsLoader.levelCode.equals("J")) {
				return 0;
			} else {
				return 1;
			}
		} else {
			return 0;
		}
	}

	private static boolean sendPlainEmail(String from, String to,
			String subject, String text) {
		try {
			// Create SMTP session
			Properties properties = System.getProperties();
			// System.getProperties is the JVM-wide property set, so each call writes this host and
			// the auth flag into global system properties.
			properties.put("mail.smtp.host", smtpHost);
			properties.put("mail.smtp.auth", "TRUE");
			// No authenticator is given; the credentials are passed directly to connect below.
			Session session = Session.getInstance(properties, null);

			// Create mail
			MimeMessage message = new MimeMessage(session);
			message.setFrom(new InternetAddress(from));
			message.addRecipient(Message.RecipientType.TO, new InternetAddress(
					to));
			message.setSubject(subject);
			message.setContent(text, contentType);

			// Connect to mail server
			Transport transport = session.getTransport("smtp");
			transport.connect(smtpHost, smtpUser, smtpPassword);

			// Send mail
			message.saveChanges();
			transport.sendMessage(message, message.getAllRecipients());
			transport.close();
			return true;
		} catch (Exception mex) {
			// Any failure, such as a bad address, a refused login or a rejected send, is printed
			// and becomes false, which sendMail treats as a failed attempt on this host.
			System.err.println(mex);
			return false;
		}
	}

}
