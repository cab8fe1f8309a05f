/*
 * Builds the letter choice list: slot 0 is "LETTER", then one "code - name" string for each
 * AppLoader.letterCodes[1..letterCount], with names looked up in letterNames.
 */
package app.ui;

public final class LetterOptions
{
    static String[] buildLetterOptions()
    {
        String[] ss = new String[AppLoader.letterCount + 1];
        String s = "";
        int count = 1;

        int l = AppLoader.letterCount + 1;

        ss[0] = "LETTER";

        for (int i = 1; i < l; i++)
        {
            if (AppLoader.letterCodes[i] != null)
            {
                s = (String)AppLoader.letterNames.get(AppLoader.letterCodes[i]);
            }
            ss[count] = AppLoader.letterCodes[i] + " - " + s;
            count++;
        }
        return ss;
    }
}
