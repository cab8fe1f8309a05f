package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stores the screen definition the screen editor has changed, in the form FormParser2 reads it
 * back through ResultFileLocator: scope + screen + variant + ".txt" in the client's screen folder
 * ("sc"), one line of the eight header fields and then ten fields for each item, up to the first
 * blank or starred item key. With local screen files it is written on the drive, otherwise it is
 * saved on the server.
 */
public final class AmendmentExport {

    static void writeAmendment(String scope, String screen, String variant) {
        StringBuilder record = new StringBuilder();
        for (String field : new String[] {FormParser2.formCode, FormParser2.formName, FormParser2.formTitle,
                FormParser2.formOwner, FormParser2.formDate, FormParser2.formStatus, FormParser2.formFlag,
                FormParser2.formNote}) {
            record.append(field).append(';');
        }
        for (int i = 0; i < FormParser2.itemKeys.length && FormParser2.itemKeys[i] != null
                && !BlankOrStarCheck.isBlankOrStarred(FormParser2.itemKeys[i]); i++) {
            for (String field : new String[] {FormParser2.itemKeys[i], FormParser2.itemValues[i],
                    FormParser2.itemExtras[i], FormParser2.itemLabels[i], FormParser2.itemDefaults[i],
                    FormParser2.itemMin[i], FormParser2.itemMax[i], FormParser2.itemRange[i],
                    FormParser2.itemHint[i], FormParser2.itemFormat[i]}) {
                record.append(field).append(';');
            }
        }
        String fileName = scope + screen + variant + ".txt";
        if (!AppLoader.featureFlagBo) {
            DefaultSaver.save(AppLoader.relSc, fileName, record.toString());
            return;
        }
        try {
            Files.write(Paths.get(AppLoader.scBinDir + fileName), record.toString().getBytes("ISO-8859-1"));
        } catch (IOException e) {
            System.err.println("*** cannot write " + fileName + ": " + e.getMessage());
        }
    }
}
