package app.ui;

import javax.swing.JOptionPane;

/**
 * Checks the spelling of one entry of the letter form (its check buttons): each word, with the
 * punctuation at its ends left off (PunctuationCheck), is looked up in the word lists ListLookup
 * reads from the server; e-mail addresses and domain names pass as they are. The words not found
 * are shown in a dialog.
 */
final class SpellChecker {

    static void checkSpelling(String text) {
        StringBuilder unknown = new StringBuilder();
        for (String token : text.trim().split("\\s+")) {
            String word = token;
            while (word.length() > 0 && PunctuationCheck.isPunctuation(word.substring(word.length() - 1))) {
                word = word.substring(0, word.length() - 1);
            }
            while (word.length() > 0 && PunctuationCheck.isPunctuation(word.substring(0, 1))) {
                word = word.substring(1);
            }
            if (word.length() == 0 || ListLookup.isSimpleEmail(word) || ListLookup.isDomainName(word)) {
                continue;
            }
            if (!ListLookup.lookupCode(word.toLowerCase())) {
                unknown.append(word).append(' ');
            }
        }
        String result = unknown.length() == 0 ? "no unknown words" : unknown.toString().trim();
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + result, AppLoader.allCode + AppLoader.allSuffix,
                JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
