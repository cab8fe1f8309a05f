/*
 * Fetches the general, company and personal messages, and each fetch repeats until it arrives, is
 * optional or the connection check passes, with a prompt that can end the program. Texts already
 * seen on the previous call are suppressed through the last-message fields, so only new messages
 * are shown. checkMessages returns false when nothing new remains. Otherwise it builds
 * displayMessage behind a font tag and writes a mail status whenever a personal message is
 * included.
 */
package app.ui;

public final class MessageChecker {
  static String[] messageSlot = new String[1];
  static String messageTitle;
  /**
   * These three fields keep the last message of each kind across calls; they start empty, so the
   * first non-empty message of each kind counts as new.
   */
  static String lastGeneralMessage = "";
  private static String lastCompanyMessage = "";
  private static String lastPersonalMessage = "";
  static String displayMessage;

  static boolean checkMessages() {
    String generalMessage = "";
    String personalMessage = "";
    messageTitle = AppLoader.messageTitleText;
    MessageChecker.messageSlot[0] = AppLoader.messageButtonText;
    String companyMessage = "";
    int ok = 0;
    int retryCount = 0;
    while (retryCount == 0) {
      generalMessage = TextFileLoader.loadTextFile("m");
      if (generalMessage.startsWith("ZZ") && !AppLoader.generalMessagesOptional) {
        if (!ConnectionCheck.checkConnection()) {
          ok = ExitPromptDialog.askExitConfirm("smess");
        } else {
          retryCount = 1;
        }
      } else {
        retryCount = 1;
      }
      // Any answer but 1 returns to the loop test, which repeats the fetch while retryCount is
      // still 0; an answer of 1 ends the program.
      if (ok != 1) continue;
      System.exit(0);
    }
    ok = 0;
    int retryCount2 = 0;
    while (retryCount2 == 0) {
      companyMessage = YFileFetcher.fetchYFile("m");
      if (companyMessage.startsWith("ZZ") && !AppLoader.companyMessagesOptional) {
        if (!ConnectionCheck.checkConnection()) {
          ok = ExitPromptDialog.askExitConfirm("cmess");
        } else {
          retryCount2 = 1;
        }
      } else {
        retryCount2 = 1;
      }
      if (ok != 1) continue;
      System.exit(0);
    }
    ok = 0;
    int retryCount3 = 0;
    while (retryCount3 == 0) {
      personalMessage = YRecordLoader.loadYRecord("m");
      if (personalMessage.startsWith("ZZ") && !AppLoader.personalMessagesOptional) {
        if (!ConnectionCheck.checkConnection()) {
          ok = ExitPromptDialog.askExitConfirm("qmess");
        } else {
          retryCount3 = 1;
        }
      } else {
        retryCount3 = 1;
      }
      if (ok != 1) continue;
      System.exit(0);
    }
    // Repeat suppression: if two calls both get general text "Hi", the first call stores it and
    // the second turns it into "ZZ", so it is not shown again.
    if (!generalMessage.equals("ZZ")) {
      if (!generalMessage.equals(lastGeneralMessage)) {
        lastGeneralMessage = generalMessage;
      } else {
        generalMessage = "ZZ";
      }
    }
    if (!companyMessage.equals("ZZ")) {
      if (!companyMessage.equals(lastCompanyMessage)) {
        lastCompanyMessage = companyMessage;
      } else {
        companyMessage = "ZZ";
      }
    }
    if (!personalMessage.equals("ZZ")) {
      if (!personalMessage.equals(lastPersonalMessage)) {
        lastPersonalMessage = personalMessage;
      } else {
        personalMessage = "ZZ";
      }
    }
    // A text of "N" is treated like "ZZ"; this check runs after the repeat test, so "N" itself
    // becomes the stored last message.
    if (generalMessage.equals("N")) {
      generalMessage = "ZZ";
    }
    if (companyMessage.equals("N")) {
      companyMessage = "ZZ";
    }
    if (personalMessage.equals("N")) {
      personalMessage = "ZZ";
    }
    if (generalMessage.equals("ZZ") && companyMessage.equals("ZZ") && personalMessage.equals("ZZ")) {
      return false;
    }
    displayMessage = HtmlTags.buildFontTag1();
    if (!generalMessage.equals("ZZ")) {
      displayMessage = displayMessage + generalMessage;
    }
    if (!companyMessage.equals("ZZ")) {
      if (!generalMessage.equals("ZZ")) {
        displayMessage = displayMessage + "\n" + "\n" + "Company message:" + "\n" + companyMessage;
      } else {
        displayMessage = displayMessage + companyMessage;
      }
    }
    // Only a displayed personal message writes mail status "N" for the current period.
    if (!personalMessage.equals("ZZ")) {
      if (generalMessage.equals("ZZ") && companyMessage.equals("ZZ")) {
        displayMessage = displayMessage + personalMessage;
        MailStatusWriter.writeMailStatus(AppLoader.periodKey, "N");
      } else {
        displayMessage = displayMessage + "\n" + "\n" + "Personal message:" + "\n" + personalMessage;
        MailStatusWriter.writeMailStatus(AppLoader.periodKey, "N");
      }
    }
    return true;
  }
}
