/*
 * Mails each usable line of a recipient list with the same attachment and logs the handled lines
 * into a sent file under AppConfig.baseDirPbin. Status text and frame updates come before and
 * after the loop, and the per-run counters live in AppState. After the loop a count is mailed to
 * AppState.reportAddress if one is set. If addresses were skipped and the user answers 0,
 * FileLineCopier.copyLines gets the sent file and the list path, or a .txt name in
 * AppConfig.listDir for XLS lists.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

final class EmailAttachmentBatchSender {
    public static boolean sendBatchWithAttachment(String listPath, String sender, int type, String subject, String body, String attachment) {
        String inputPath = listPath;
        String from = sender;
        String mailSubject = subject;
        String prefix = "";
        // The extension picks the field separator and is reused for the sent file, so a list named
        // clients.csv is logged to a path ending in ".csv".
        String extension = FileNames.extension(listPath);
        String dotExtension = "." + extension;
        // The list the run works through, by the names its end steps read.
        AppState.listFileName = AppState.listFile = listPath;
        String sentPath = AppConfig.baseDirPbin + AppConfig.fileName + dotExtension;
        String startKey = "" + AppState.startMessageCode;
        AppLoader.statusText = (String)AppState.messages.get(startKey);
        ErrorCodeFormatter.applyErrorCode(AppState.startStatusCode);
        AnotherWindowLauncher.openAnotherWindow();
        FrameHider.disposeLowFrames();
        String typeText = TextTruncator.truncateText(type, (String)AppState.typeTexts.get("" + type));
        String progressKey = "" + AppState.progressMessageCode;
        AppState.messages.get(progressKey);
        ErrorCodeFormatter.applyErrorCode(AppState.progressMessageCode);

        // FileWriter starts the sent file empty on each run. Try-with-resources closes both files
        // on every exit, including the early returns, so lines already written stay in the sent
        // file.
        try (FileReader fileReader = new FileReader(inputPath);
             BufferedReader reader = new BufferedReader(fileReader);
             FileWriter fileWriter = new FileWriter(sentPath);
             BufferedWriter writer = new BufferedWriter(fileWriter)) {

            // Each run counts its own lines, sends and skips; totalSentCount keeps counting across runs.
            AppState.lineCounter = AppState.sentCount = AppState.skippedCount = 0;
            boolean done;
            String line;
            lines:
            while((line = reader.readLine()) != null) {
                ++AppState.lineCounter;
                // short lines and a first line with an '@' are copied as they are
                if (AppState.lineCounter == 1 && AtSignCheck.containsAt(line)) {
                    writer.write(line);
                    writer.newLine();
                } else if (line.length() < 7) {
                    writer.write(line);
                    writer.newLine();
                } else {
                    String[] fields;
                    // Only the exact extensions "csv" and "CSV" split on commas; any other, such
                    // as "Csv" or "txt", splits on semicolons.
                    if (extension.equals("csv") || extension.equals("CSV")) {
                        fields = line.split(",");
                    } else {
                        fields = line.split(";");
                    }

                    if (fields.length < 2) {
                        writer.write(line);
                        writer.newLine();
                        continue;
                    }

                    String name = fields[0];
                    String address = fields[1];
                    // Addresses matched by KeyChecker.hasKey are counted as skipped and never
                    // written, so the sent file ends up without them; the closing copy step relies
                    // on this.
                    if (KeyChecker.hasKey(address)) {
                        ++AppState.skippedCount;
                    } else {
                        String recipientSubject = mailSubject;
                        // The personalised subject is built for this recipient only; mailSubject
                        // keeps the original for the next line and for the report.
                        if (AppState.personalizeSubject) {
                            recipientSubject = NameTemplateFiller.fillNameOrFirstWord(mailSubject, name);
                        }

                        // The prefix is reset for each recipient so an earlier line's text does
                        // not carry over. With four fields whose third is "*" and fourth is "Hi",
                        // the prefix becomes "Hi" plus two newlines.
                        prefix = "";
                        if (fields.length > 2) {
                            if (fields[2].startsWith("*") && fields.length > 3) {
                                prefix = fields[3] + "\n" + "\n";
                            } else {
                                prefix = "";
                            }
                        }

                        String message;
                        // Type 60 or the name "N" drops the LineFormatter line. Both branches end
                        // with the unsubscribe footer.
                        if (type != 60 && !name.equals("N")) {
                            message = LineFormatter.buildLine(name, type, typeText);
                            message = message + prefix + body;
                            message = message + UnsubscribeFooter.buildUnsubscribeText();
                        } else {
                            message = prefix + body;
                            message = message + UnsubscribeFooter.buildUnsubscribeText();
                        }

                        // Result 0 logs the line, raises the run and running totals and moves to
                        // the next line. Result 2 ends the run at once with false and sends no
                        // report. Any other result asks the user: a nonzero choice retries this
                        // recipient, and 0 ends the run with false.
                        do {
                            int result;
                            if ((result = pp06sendmailoutemailwithattachmentto.sendMailWithAttachment(from, address, recipientSubject, message, attachment)) == 0) {
                                writer.write(line);
                                writer.newLine();
                                ++AppState.sentCount;
                                ++AppState.totalSentCount;
                                continue lines;
                            }

                            if (result == 2) {
                                return false;
                            }
                        } while(ChoiceDialog.askChoice("  Failed after email number " + AppState.sentCount + " - Check online") != 0);

                        return false;
                    }
                }
            }

            String doneKey = "" + AppState.doneMessageCode;
            AppLoader.statusText = (String)AppState.messages.get(doneKey);
            ErrorCodeFormatter.applyErrorCode(AppState.doneMessageCode);
            AnotherWindowLauncher.openAnotherWindow();
            FrameHider.disposeLowFrames();
            reader.close();
            reader.close();
            writer.close();

            // report the number of sent emails to the report address
            String reportSuffix = "";
            // An empty report address skips the report. Send results 0 and 2 both end the loop;
            // otherwise choice 0 returns false and any other choice resends. With 25 sends the
            // body reads "25 scheduled emails sent by " plus AppConfig.productName.
            done = false;
            while (!done) {
                if (AppState.reportAddress.length() == 0) {
                    done = true;
                    break;
                }

                int result;
                if ((result = pp06sendmailoutemailto.sendMail(from, AppState.reportAddress, AppState.reportSubjectPrefix + mailSubject, AppState.sentCount + " scheduled emails sent by " + AppConfig.productName + reportSuffix)) == 0 || result == 2) {
                    break;
                }

                int reportChoice = ChoiceDialog.askChoice(" Failed on reporting email. Emails sent " + AppState.sentCount + " - Check online");
                if (reportChoice == 0) {
                    return false;
                }
            }

            String notice = "";
            int keepSent = 0;
            String copyTarget = listPath;
            // XLS lists are detected by AppState.listFileName, which was set from listPath at the
            // start. For them the copy target is FileNames.baseName of the list plus ".txt" in
            // AppConfig.listDir.
            if (AppState.listFileName.endsWith("XLS") || AppState.listFileName.endsWith("xls")) {
                notice = "\nExcel will be converted to text file in List folder in payperm";
                String textName = FileNames.baseName(AppState.listFile) + ".txt";
                copyTarget = AppConfig.listDir + textName;
            }

            if ((AppState.listFileName.endsWith("XLS") || AppState.listFileName.endsWith("xls")) && !PathCheck.exists(AppConfig.listDir)) {
                FolderMaker.make(AppConfig.listDir);
            }

            if (AppState.skippedCount != 0) {
                keepSent = QuestionDialog.show(notice);
            }

            if (AppState.skippedCount != 0 && keepSent == 0) {
                FileLineCopier.copyLines(sentPath, copyTarget);
            }
        } catch (IOException e) {
            System.out.print("*** ERROR" + e);
        } catch (SecurityException e) {
        }

        return true;
    }
}
