/*
 * Loads the field table for the "quit" screen from one or two result records and fills static
 * per-row arrays. loadQuit gets the main record for the given token and, unless that token is
 * AppLoader.altSuffix, also a second record for altSuffix. The header, keys, names and offsets
 * come from the main record, while values, sizes and counts come from the alternate one. Header
 * fields go to urlMap, tokenMap, resultTarget and keyIndex as in the other loaders. lastSession
 * and lastMessage make a repeated request for the same session return early.
 */
package app.ui;

public final class QuitSession {

    private static int capacity=7;
    static String[] names=new String[7];
    static String summary;
    private static String[] values=new String[capacity];
    private static int[] offsets=new int[capacity];
    private static int[] sizes=new int[capacity];
    private static int[] counts=new int[capacity];
    private static String[] labels=new String[capacity];
    private static String[] hints=new String[capacity];
    private static String[] tags=new String[capacity];
    private static String sessionId;
    private static String userName;
    private static String quitUrl;
    private static String quitToken;
    static String lastSession;
    static String lastMessage;

    /**
     * Returns "pp04already" when the same session is asked again and alwaysReloadResults is false, "error" when
     * errorCode is set by a lookup, else "pp04b".
     */
    static String loadQuit(String programm, String session, String language, String token) {
        // lastSession starts null, so this check throws on the first call unless alwaysReloadResults is true or
        // a session has already loaded.
        if ((!AppLoader.alwaysReloadResults)&&(lastSession.equals(session))) {
            AppLoader.resultTarget=lastMessage;
            return "pp04already";
        }
        String fullFile=ResultFileLocator.findResultFile(session, language, token);
        if (AppLoader.errorCode > 0) { return "error"; }
        String fullFilex;
        boolean coreRequested = false;
        if (!token.equals(AppLoader.altSuffix)) {
            // value columns are taken from the alternate file
            fullFilex=ResultFileLocator.findResultFile(session, language,AppLoader.altSuffix);
        } else {
            // When the requested token already is altSuffix, the main record supplies every
            // column, so no second lookup is made.
            coreRequested = true;
            // "x;" splits to the single element "x"; kxa is only indexed when coreRequested is
            // false, so this value is never read.
            fullFilex="x;";  //dummy
        }
        // The check is repeated after the second lookup; both checks come before lastSession is
        // written, so a failed session is not remembered.
        if (AppLoader.errorCode > 0) { return "error"; }
        lastSession=session;
        String[] kx=fullFile.split(";");
        String[] kxa=fullFilex.split(";");
        String screen="quit";
        sessionId = kx[0];
        userName=kx[AppLoader.headerPart1Index];
        quitUrl=kx[AppLoader.headerPart2Index];
        quitToken=kx[AppLoader.headerPart3Index];
        AppLoader.urlMap.put(screen,quitUrl);
        AppLoader.tokenMap.put(screen,quitToken);
        AppLoader.resultTarget=kx[AppLoader.headerPart4Index];
        lastMessage=kx[AppLoader.headerPart4Index];
        summary=kx[AppLoader.headerPart5Index];
        // names TABLE
        AppLoader.keyIndex.put(sessionId,screen);
        AppLoader.keyIndex.put(userName,screen);
        // "quit" yields the short keys "qui" and "qu".
        AppLoader.keyIndex.put(screen.substring(0,3), screen);
        AppLoader.keyIndex.put(screen.substring(0,2), screen);
        int t=0;int j=0;
        // Each row occupies slotBlockLength fields starting at slotNameIndex; t counts rows and j = slotBlockLength * t
        // is the row's start offset. With slotBlockLength 10, row 2 reads from slotNameIndex + 20.
        for (int k=AppLoader.slotNameIndex;k < kx.length;k+= AppLoader.slotBlockLength) {
            // The alternate record is read at the same offsets as the main one, so it must have at
            // least as many fields.
            names[t]=kx[AppLoader.slotNameIndex+j];
            String periods="";
            PrefixIndex.indexByPrefix(names[t],screen);
            if (coreRequested) {
                values[t]=kx[AppLoader.slotLabelIndex+j];
                sizes[t]=Integer.parseInt(kx[AppLoader.slotSecondNumberIndex+j]);
                counts[t]=Integer.parseInt(kx[AppLoader.slotThirdNumberIndex+j]);
            } else {
                values[t]=kxa[AppLoader.slotLabelIndex+j];
                sizes[t]=Integer.parseInt(kxa[AppLoader.slotSecondNumberIndex+j]);
                counts[t]=Integer.parseInt(kxa[AppLoader.slotThirdNumberIndex+j]);
            }
            // Unlike the value columns, offsets always come from the main record's slotNumberIndex
            // column; Integer.parseInt throws NumberFormatException on non-numeric text.
            offsets[t]=Integer.parseInt(kx[AppLoader.slotNumberIndex+j]);
            if (kx[AppLoader.slotKeyAIndex+j].length()>0) {
                // periods is empty, so c is just the row number as text, e.g. "4" for t = 4; the
                // key's text is also kept per row in labels, hints or tags.
                String c=t+periods;
                AppLoader.keyIndex.put(kx[AppLoader.slotKeyAIndex+j],c);
                labels[t]=kx[AppLoader.slotKeyAIndex+j];
            }
            if (kx[AppLoader.slotKeyBIndex+j].length()>0) {
                String c=t+periods;
                AppLoader.keyIndex.put(kx[AppLoader.slotKeyBIndex+j],c);
                hints[t]=kx[AppLoader.slotKeyBIndex+j];
            }
            if (kx[AppLoader.slotKeyCIndex+j].length()>0) {
                String c=t+periods;
                AppLoader.keyIndex.put(kx[AppLoader.slotKeyCIndex+j],c);
                tags[t]=kx[AppLoader.slotKeyCIndex+j];
            }
            t++;
            j=AppLoader.slotBlockLength*t;
        }
        return "pp04b";
    }
}
