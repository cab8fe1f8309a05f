package app.ui;

/**
 * Loads the ftp screen's result file into static tables, skipping the reload when the same session
 * is asked again.
 */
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
        AppLoader.errorCount = 0;
        // lastSession starts null, so the first call throws here unless flagBb is true.
        if ((!AppLoader.flagBb)&&(lastSession.equals(session))) {
            AppLoader.resultTarget=lastMessage;
            return "pp04already";
        }
        String fullFile=ResultFileLocator.findResultFile(session,language,token);
        if (AppLoader.errorCode >0 ) { return "error";}
        // Set only after the lookup succeeds, so a failed session is fetched again next time.
        lastSession=session;
        String screen="qwftp";
        String[] k=fullFile.split(";");
        sessionId = k[0];
        userName=k[AppLoader.indexMX];
        ftpUrl=k[AppLoader.indexMY];
        ftpToken=k[AppLoader.indexMZ];
        AppLoader.urlMap.put(screen,ftpUrl);
        AppLoader.tokenMap.put(screen,ftpToken);
        // lastMessage keeps this message so the already-loaded path can show it again.
        AppLoader.resultTarget=k[AppLoader.indexNa];   // Message
        lastMessage=k[AppLoader.indexNa];
        summary = k[AppLoader.indexNc];
        // names TABLE
        AppLoader.keyIndex.put(sessionId,screen);
        AppLoader.keyIndex.put(userName,screen);
        // Registers "qwf" and "qw" as short keys for this screen.
        AppLoader.keyIndex.put(screen.substring(0,3), screen);
        AppLoader.keyIndex.put(screen.substring(0,2), screen);
        int t=0;int j=0;
        // Rows are indexNm fields wide from indexNd; j = indexNm * t. More than eleven rows
        // overflow the arrays.
        for (int kx=AppLoader.indexNd;kx < k.length;kx+= AppLoader.indexNm) {
            names[t]=k[AppLoader.indexNd+j];
            PrefixIndex.indexByPrefix(names[t],screen);
            if (k[AppLoader.indexNe+j] != null) {
                labels[t]=k[AppLoader.indexNe+j];
            }
            sizes[t]=Integer.parseInt(k[AppLoader.indexNf+j]);
            offsets[t]=Integer.parseInt(k[AppLoader.indexNg+j]);
            counts[t]=Integer.parseInt(k[AppLoader.indexNh+j]);
            if (k[AppLoader.indexNi+j].length()>0) {
                // Plain row number as text, for example "4"; keyIndex maps each nonempty key to
                // its row.
                String c=(" "+t).substring(1);;
                AppLoader.keyIndex.put(k[AppLoader.indexNi+j],c);
            }
            if (k[AppLoader.indexNj+j].length()>0) {
                String c=(" "+t).substring(1);
                AppLoader.keyIndex.put(k[AppLoader.indexNj+j],c);
            }
            if (k[AppLoader.indexNk+j].length()>0) {
                String c=(" "+t).substring(1);
                AppLoader.keyIndex.put(k[AppLoader.indexNk+j],c);
            }
            t++;
            j= AppLoader.indexNm *t;
        }
        return "pp04b";
    }
}
