package app.ui;

public final class TextTruncator {
    // 60 returns the full text, above 45 only the first word is kept,
    // below 30 the last word is dropped

    static String truncateText(int i, String s)
    {
        String theText = s;
        int j;
        if(i == 60)
            return theText;

        // With no space, indexOf gives -1 and substring throws.
        if(i > 45)
        {
            j = theText.indexOf(" ");
            return theText.substring(0, j);
        }
        j = theText.lastIndexOf(" ");
        // Trimming needs a space after the first character; otherwise the text stays whole.
        if(i < 30 && j > 0)
            theText = theText.substring(0, j);
        return theText;
    }

}
