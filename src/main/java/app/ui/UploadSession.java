/*
 * Loads the field table for the "qupload" screen from a result record, in the same layout as the
 * other session loaders. It registers the screen's URL and token, indexes the header keys plus
 * "qup" and "qu", and fills names, labels, sizes, offsets and counts with one row per block.
 * Unlike those loaders it keeps no last-session state, so every call repeats the lookup.
 */
package app.ui;

public final class UploadSession {

    private static int capacity=8;
    static String[] names=new String[8];
    static String summary;
    private static String[] labels=new String[capacity];
    static String emptyText="";
    static String emptyValue="";
    static int[] sizes=new int[capacity];
    static String defaultFlag="Y";
    private static int[] offsets=new int[capacity];
    private static int[] counts=new int[capacity];
    private static String sessionId;
    private static String userName;
    private static String uploadUrl;
    private static String uploadToken;

    static String loadUpload(String programm,String session,String language,String token) {
        String fullFile=ResultFileLocator.findResultFile(session,language,token);
        if (AppLoader.errorCode >0 ) { return "error";}
        String screen="qupload";
        String[] k=fullFile.split(";");
        sessionId = k[0];
        userName=k[AppLoader.headerPart1Index];
        uploadUrl=k[AppLoader.headerPart2Index];
        uploadToken=k[AppLoader.headerPart3Index];
        AppLoader.urlMap.put(screen,uploadUrl);
        AppLoader.tokenMap.put(screen,uploadToken);
        AppLoader.resultTarget=k[AppLoader.headerPart4Index];
        summary = k[AppLoader.headerPart5Index];
        // names TABLE
        AppLoader.keyIndex.put(sessionId,screen);
        AppLoader.keyIndex.put(userName,screen);
        AppLoader.keyIndex.put(screen.substring(0,3), screen);
        // QuitSession also puts "qu", mapped to "quit".
        AppLoader.keyIndex.put(screen.substring(0,2), screen);
        int t=0;int j=0;
        // Rows are slotBlockLength fields wide from slotNameIndex; j = slotBlockLength * t is row t's offset. More than
        // eight rows overflow the arrays.
        for (int kx=AppLoader.slotNameIndex;kx < k.length;kx+= AppLoader.slotBlockLength) {
            names[t]=k[AppLoader.slotNameIndex+j];
            PrefixIndex.indexByPrefix(names[t],screen);
            if (k[AppLoader.slotLabelIndex+j] != null) {
                labels[t]=k[AppLoader.slotLabelIndex+j];
            }
            // Integer.parseInt throws NumberFormatException when a size, offset or count column is
            // not a number.
            sizes[t]=Integer.parseInt(k[AppLoader.slotNumberIndex+j]);
            offsets[t]=Integer.parseInt(k[AppLoader.slotSecondNumberIndex+j]);
            counts[t]=Integer.parseInt(k[AppLoader.slotThirdNumberIndex+j]);
            // String.split drops trailing empty strings, so empty key columns at the end of the
            // last row may be absent from k; the bound check treats them as empty instead of
            // indexing past the array.
            if (AppLoader.slotKeyAIndex+j < k.length && k[AppLoader.slotKeyAIndex+j].length()>0) {
                // Prepending a space and cutting it off gives t as decimal text, e.g. "2" for t =
                // 2.
                String c=(" "+t).substring(1);;
                AppLoader.keyIndex.put(k[AppLoader.slotKeyAIndex+j],c);
            }

            if (AppLoader.slotKeyBIndex+j < k.length && k[AppLoader.slotKeyBIndex+j].length()>0) {
                String c=(" "+t).substring(1);
                AppLoader.keyIndex.put(k[AppLoader.slotKeyBIndex+j],c);
            }
            if (AppLoader.slotKeyCIndex+j < k.length && k[AppLoader.slotKeyCIndex+j].length()>0) {
                String c=(" "+t).substring(1);
                AppLoader.keyIndex.put(k[AppLoader.slotKeyCIndex+j],c);
            }

            t++;
            j= AppLoader.slotBlockLength *t;
        }
        return "pp04b";
    }
}
