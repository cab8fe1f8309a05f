/*
 * Sends one email per data line of a comma- or semicolon-separated list and writes each sent line
 * to a temporary copy of the list. It can then mail a report and offer to copy the temporary file
 * over the list when lines were skipped. Progress is kept in static AppLoader counters for lines,
 * sends, skips and a running total, and later steps read them. The reader and writer are opened
 * once, closed after the send loop and closed again in the finally block, so an early return still
 * releases them.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

final class EmailBatchSender3 {

    public static boolean sendEmailsFromFile(String inPath, String toEmail,
            int subjectLimit, String subjectEnd, String standardBodyPart) {
        String currentLine;
        BufferedReader inputReader = null;
        BufferedWriter outputWriter = null;
        FileReader fileReader = null;
        FileWriter fileWriter = null;
        String secondPart, replaceKey, tempOutPath,
                failedReson, unixTmpFile, trimmedSubject;
        boolean isFullCopy = false;
        String[] parts;

        String inExt = StringUtil.fileExtension(inPath);
        // The list the run works through, by the names its end steps read.
        AppLoader.textAI = AppLoader.textQ = inPath;
        String outPath;

        // The temporary file keeps the input's extension: when inExt is "csv", the path is
        // baseDirPbin + fileName + ".csv".
        outPath = "." + inExt;
        tempOutPath = AppConfig.baseDirPbin + AppConfig.fileName + outPath;

        // Keys of endTable and messageMap are the string forms of the codes, hence the "" +
        // prefix.
        AppLoader.textPt = (String) AppLoader.endTable.get("" + AppLoader.teacherProgressPc);
        ErrorCodeFormatter.applyErrorCode(AppLoader.startMessageCode);
        AnotherWindowLauncher.openAnotherWindow();
        FrameHider.disposeLowFrames();

        secondPart = (String) AppLoader.messageMap.get("" + subjectLimit);
        // The subject text for subjectLimit is looked up and then cut by TextTruncator using the
        // same limit; it is later passed into every HTML body line.
        secondPart = TextTruncator.truncateText(subjectLimit, secondPart);
        AppLoader.endTable.get("" + AppLoader.scheduledEmailReadyToSend);

        ErrorCodeFormatter.applyErrorCode(AppLoader.scheduledEmailReadyToSend);

        try {
            fileReader = new FileReader(inPath);
            inputReader = new BufferedReader(fileReader);
            fileWriter = new FileWriter(tempOutPath);
            outputWriter = new BufferedWriter(fileWriter);

            // Each run counts its own lines, sends and skips; totalSent keeps counting across runs.
            AppLoader.lineCount = AppLoader.sentCount = AppLoader.skippedCount = 0;
            while ((currentLine = inputReader.readLine()) != null) {
                AppLoader.lineCount++;

                // copy header lines unchanged
                if ((AppLoader.lineCount == 1) && (AtSignCheck.containsAt(currentLine)) || (currentLine.length() < 7)) {
                    // Because && binds before ||, this branch takes a first line that contains an
                    // at sign or any line under seven characters; such lines are copied with their
                    // line break and never sent.
                    outputWriter.write(currentLine);
                    outputWriter.newLine();
                    continue;
                }

                // copy short lines unchanged
                if (currentLine.length() < 7) {
                    outputWriter.write(currentLine);
                    continue;
                }

                // Only the exact extensions csv and CSV split on commas; any other, such as Csv or
                // txt, splits on semicolons.
                if (inExt.equals("csv") || inExt.equals("CSV")) {
                    parts = currentLine.split(",");
                } else {
                    parts = currentLine.split(";");
                }

                // A data line with no separator is copied unchanged, like a header line.
                if (parts.length < 2) {
                    outputWriter.write(currentLine);
                    outputWriter.newLine();
                    continue;
                }
                // Field 0 chooses the body form below; field 1 is checked by KeyChecker and passed
                // to the sender. Example: "K1;R1;*x;Hello" gives key K1, field 1 R1 and, from the
                // star rule, a body prefix of Hello followed by two line breaks.
                replaceKey = parts[0];
                failedReson = parts[1];

                if (KeyChecker.hasKey(failedReson)) {
                    // A skipped line is not written to the temporary file, so it is missing from
                    // any copy made at the end; a nonzero skippedCount is what triggers that copy.
                    AppLoader.skippedCount++;
                    continue;
                }

                // Reset on every line so a prefix from an earlier line is not reused.
                AppLoader.textAT = "";
                if ((parts.length > 3) && (parts[2].startsWith("*"))) {
                    AppLoader.textAT = parts[3] + "\n" + "\n";
                }

                // With subjectLimit 60 or key "N" the body is just the prefix and
                // standardBodyPart; otherwise a line built from key, limit and subject sits
                // between them.
                if (subjectLimit != 60 && !replaceKey.equals("N")) {
                    unixTmpFile = AppLoader.textAT
                            + LineFormatter.buildHtmlLine(
                                    replaceKey, subjectLimit, secondPart) + standardBodyPart;

                } else {
                    unixTmpFile = AppLoader.textAT + standardBodyPart;
                }

                // A continue inside the switch restarts this while loop and resends the same line;
                // the break after the switch leaves it after a success. Result 0 writes and counts
                // the line, 2 returns false at once, and any other result asks the user: a nonzero
                // answer retries and zero returns false. Returns still pass through the finally
                // block.
                while (true) {
                    switch (pp06sendhtmlmailoutemailto.sendWithFallbacks(toEmail, failedReson, subjectEnd, unixTmpFile)) {
                        case 0:
                            outputWriter.write(currentLine);
                            outputWriter.newLine();
                            AppLoader.sentCount++;
                            AppLoader.totalSent++;
                            break;
                        case 2:
                            return false;
                        default:
                            if (ChoiceDialog.askChoice("  Failed after email number " + AppLoader.sentCount
                                    + " - Check online") != 0) {
                                continue;
                            } else {
                                return false;
                            }
                    }
                    break;
                }
            }
            AppLoader.textPt = (String) AppLoader.endTable.get("" + AppLoader.scheduledEmailsAllSentWithSuccess);

            ErrorCodeFormatter.applyErrorCode(AppLoader.scheduledEmailsAllSentWithSuccess);
            AnotherWindowLauncher.openAnotherWindow();
            FrameHider.disposeLowFrames();

            // Closing here flushes the buffered writer before tempOutPath is handed to
            // FileLineCopier; the second close in finally has no effect on a closed stream.
            inputReader.close();
            outputWriter.close();
            trimmedSubject = "";

            // with no report address no report is sent
            while (isFullCopy == false) {
                if (AppLoader.reportAddress.length() == 0) {
                    break;
                }

                switch (pp06sendmailoutemailto.sendMail(toEmail,
                        AppLoader.reportAddress, AppLoader.reportSubjectPrefix
                        + subjectEnd,
                        AppLoader.sentCount + " scheduled emails sent by "
                        + AppConfig.productName + trimmedSubject)) {
                    case 0:
                        isFullCopy = true;
                        break;
                    case 2:
                        isFullCopy = true;
                        break;
                    default:
                        if (ChoiceDialog.askChoice(" Failed on reporting email. Emails"
                                + " sent " + AppLoader.sentCount + " - Check online") == 0) {
                            return false;
                        }

                }
            }

            // Both variables are reused here. currentLine becomes the question text and replaceKey
            // the copy target, which stays inPath unless the list ends in XLS or xls; it then
            // becomes a .txt name in listDir built from the list's stem.
            currentLine = "";
            replaceKey = inPath;

            if (AppLoader.textAI.endsWith("XLS") || AppLoader.textAI.endsWith("xls")) {
                currentLine = "\nExcel will be converted to text file in List folder in payperm";
                secondPart = StringUtil.fileStem(AppLoader.textQ) + ".txt";
                replaceKey = AppConfig.listDir + secondPart;
            }

            if ((AppLoader.textAI.endsWith("XLS") || AppLoader.textAI.endsWith("xls"))
                    && (!PathCheck.exists(AppConfig.listDir))) {
                FolderMaker.make(AppConfig.listDir);
            }

            int answer = 0;

            // The question is shown, and the copy made, only when lines were skipped; answer 0
            // accepts.
            if (AppLoader.skippedCount != 0) {
                answer = QuestionDialog.show(currentLine);
            }

            if ((AppLoader.skippedCount != 0) && (answer == 0)) {
                FileLineCopier.copyLines(tempOutPath, replaceKey);
            }
        } catch (IOException e) {
            // An I/O failure is printed, and the run still ends by returning true after the
            // finally block.
            System.out.print("*** ERROR" + e);
        } catch (SecurityException e) {
            // ignored
        } finally {
            try {
                if (inputReader != null) inputReader.close();
                if (outputWriter != null) outputWriter.close();
            } catch (IOException e) {
            }
        }
        return true;
    }
}
