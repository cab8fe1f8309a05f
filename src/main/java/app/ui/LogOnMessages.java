/*
 * Builds the log-on dialogue title, its single "OK" button label and the message text in static
 * fields. The shared message and then the personal message are fetched, and each fetch repeats
 * until it arrives, is optional or the connection check passes. If the connection is down the user
 * is asked, and a choice of 1 ends the program. The texts and a trial notice are then joined with
 * blank lines.
 */
package app.ui;

public final class LogOnMessages {

  static String[] messageSlot = new String[1];
  static String title;
  static String message;

  // Builds the log-on text from the shared and personal messages, adding a trial notice
  // when the program runs as a trial.
  static void buildLogOnMessage() {

    String sharedMessage = "";
    String personalMessage = "";

    title = "Log on message";
    LogOnMessages.messageSlot[0] = "OK";
    
    int exitChoice = 0;
    int done = 0;
    // A non-optional "ZZ" fetch leaves done at 0 while the connection is down and the user
    // declines to exit, so the fetch repeats.
    while (done == 0) {
      sharedMessage = YFileFetcher.fetchYFile("f");
      if (sharedMessage.startsWith("ZZ") && !AppLoader.companyMessagesOptional) {
        if (!ConnectionCheck.checkConnection()) {
          exitChoice = ExitPromptDialogAlt.askExitConfirmAlt("mess1");
        } else {
          done = 1;
        }
      } else {
        done = 1;
      }
      if (exitChoice == 1) {
        System.exit(0);
      }
    }

    exitChoice = 0;
    done = 0;
    while (done == 0) {
      personalMessage = YRecordLoader.loadYRecord("f");
      if (personalMessage.startsWith("ZZ") && !AppLoader.personalMessagesOptional) {
        if (!ConnectionCheck.checkConnection()) {
          exitChoice = ExitPromptDialog.askExitConfirm("mess2");
        } else {
          done = 1;
        }
      } else {
        done = 1;
      }
      if (exitChoice == 1) {
        System.exit(0);
      }
    }

    message = "";
    if (!sharedMessage.equals("ZZ")) {
      message = sharedMessage;
    }
    // With shared "A" and personal "B", the message becomes "A", a blank line, then "Personal
    // message:" and "B".
    if (!personalMessage.equals("ZZ")) {
      if (message.length() == 0) {
        message = "Personal message:" + "\n" + personalMessage;
      } else {
        message = message + "\n" + "\n" + "Personal message:" + "\n" + personalMessage;
      }
    }
    if (AppLoader.trialFlag.equals("T")) {
      if (message.length() == 0) {
        message = "*** TRIAL PROGRAM ***" + "\n" + SessionLoader.dayDifference + " days left";
      } else {
        message = message + "\n" + "\n" + "*** TRIAL PROGRAM ***" + "\n" + SessionLoader.dayDifference + " days left";
      }
    }
  }
}
