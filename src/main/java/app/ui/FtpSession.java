/*
 * Loads a result record for the "qwftp" screen and unpacks it into static tables. loadFtp asks
 * ResultFileLocator for the record, splits it on ";", and copies the header fields found at
 * AppLoader's header indices. It registers the screen's URL and token in AppLoader.urlMap and
 * tokenMap and indexes lookup keys in AppLoader.keyIndex. Each later block of slotBlockLength
 * fields becomes one row of names, labels, sizes, offsets and counts. lastSession and lastMessage
 * let a repeated call for the same session skip the reload.
 */
package app.ui;

public final class FtpSession {

    private static int capacity=11;
    static String[] names=new String[11];
    static String summary;
    private static String[] labels=new String[capacity];
    private static int[] sizes=new int[capacity];
    private static int[] offsets=new int[capacity];
    private static int[] counts=new int[capacity];
    private static String sessionId;
    private static String userName;
    private static String ftpUrl;
    private static String ftpToken;
    static String lastSession;
    private static String lastMessage;

    static String loadFtp(String programm,String session,String language,String token) {
        // errorCount is cleared before any lookup, including on the cached "pp04already" path.
        AppLoader.errorCount = 0;
        // lastSession starts null, so the first call throws here unless alwaysReloadResults is true.
        if ((!AppLoader.alwaysReloadResults)&&(lastSession.equals(session))) {
            AppLoader.resultTarget=lastMessage;
            return "pp04already";
        }
        String fullFile=ResultFileLocator.findResultFile(session,language,token);
        if (AppLoader.errorCode >0 ) { return "error";}
        // lastSession is set only after the lookup succeeded, so a session whose lookup failed is
        // fetched again on the next call.
        lastSession=session;
        String screen="qwftp";
        String[] k=fullFile.split(";");
        sessionId = k[0];
        userName=k[AppLoader.headerPart1Index];
        ftpUrl=k[AppLoader.headerPart2Index];
        ftpToken=k[AppLoader.headerPart3Index];
        AppLoader.urlMap.put(screen,ftpUrl);
        AppLoader.tokenMap.put(screen,ftpToken);
        AppLoader.resultTarget=k[AppLoader.headerPart4Index];   // Message
        // Kept so that a later call for the same session can put the same message back into
        // resultTarget.
        lastMessage=k[AppLoader.headerPart4Index];
        summary = k[AppLoader.headerPart5Index];
        // names TABLE
        AppLoader.keyIndex.put(sessionId,screen);
        AppLoader.keyIndex.put(userName,screen);
        // For "qwftp" these register "qwf" and "qw" as short keys for the screen.
        AppLoader.keyIndex.put(screen.substring(0,3), screen);
        AppLoader.keyIndex.put(screen.substring(0,2), screen);
        int t=0;int j=0;
        // Rows are slotBlockLength fields wide from slotNameIndex; j = slotBlockLength * t. More than eleven rows
        // overflow the arrays.
        for (int kx=AppLoader.slotNameIndex;kx < k.length;kx+= AppLoader.slotBlockLength) {
            names[t]=k[AppLoader.slotNameIndex+j];
            PrefixIndex.indexByPrefix(names[t],screen);
            if (k[AppLoader.slotLabelIndex+j] != null) {
                labels[t]=k[AppLoader.slotLabelIndex+j];
            }
            sizes[t]=Integer.parseInt(k[AppLoader.slotNumberIndex+j]);
            offsets[t]=Integer.parseInt(k[AppLoader.slotSecondNumberIndex+j]);
            counts[t]=Integer.parseInt(k[AppLoader.slotThirdNumberIndex+j]);
            if (k[AppLoader.slotKeyAIndex+j].length()>0) {
                // Prepending a space and cutting it off gives the row number as decimal text, e.g.
                // t = 3 gives " 3" then "3"; each non-empty key column maps to that row number.
                String c=(" "+t).substring(1);;
                AppLoader.keyIndex.put(k[AppLoader.slotKeyAIndex+j],c);
            }
            if (k[AppLoader.slotKeyBIndex+j].length()>0) {
                String c=(" "+t).substring(1);
                AppLoader.keyIndex.put(k[AppLoader.slotKeyBIndex+j],c);
            }
            if (k[AppLoader.slotKeyCIndex+j].length()>0) {
                String c=(" "+t).substring(1);
                AppLoader.keyIndex.put(k[AppLoader.slotKeyCIndex+j],c);
            }
            t++;
            j= AppLoader.slotBlockLength *t;
        }
        return "pp04b";
    }
}
