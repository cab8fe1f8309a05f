package app.ui;

/**
 * Loads the upload screen's result file into static tables; unlike the other loaders it has no
 * already-loaded shortcut and always reads the file.
 */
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
        // Field 0 is the session key; the other header fields sit at the AppLoader index
        // positions.
        String[] k=fullFile.split(";");
        sessionId = k[0];
        userName=k[AppLoader.indexMX];
        uploadUrl=k[AppLoader.indexMY];
        uploadToken=k[AppLoader.indexMZ];
        AppLoader.urlMap.put(screen,uploadUrl);
        AppLoader.tokenMap.put(screen,uploadToken);
        AppLoader.resultTarget=k[AppLoader.indexNa];
        summary = k[AppLoader.indexNc];
        // names TABLE
        AppLoader.keyIndex.put(sessionId,screen);
        AppLoader.keyIndex.put(userName,screen);
        // Registers "qup" and "qu" as short keys for this screen.
        AppLoader.keyIndex.put(screen.substring(0,3), screen);
        AppLoader.keyIndex.put(screen.substring(0,2), screen);
        int t=0;int j=0;
        // Rows are indexNm fields wide from indexNd; j = indexNm * t is row t's offset. More than
        // eight rows overflow the arrays.
        for (int kx=AppLoader.indexNd;kx < k.length;kx+= AppLoader.indexNm) {
            names[t]=k[AppLoader.indexNd+j];
            PrefixIndex.indexByPrefix(names[t],screen);
            // Elements of a split array are never null, so the label is always copied.
            if (k[AppLoader.indexNe+j] != null) {
                labels[t]=k[AppLoader.indexNe+j];
            }
            sizes[t]=Integer.parseInt(k[AppLoader.indexNf+j]);
            offsets[t]=Integer.parseInt(k[AppLoader.indexNg+j]);
            counts[t]=Integer.parseInt(k[AppLoader.indexNh+j]);
            if (AppLoader.indexNi+j < k.length && k[AppLoader.indexNi+j].length()>0) {
                // Strips the added space again, giving the plain row number, for example "5".
                String c=(" "+t).substring(1);;
                AppLoader.keyIndex.put(k[AppLoader.indexNi+j],c);
            }

            if (AppLoader.indexNj+j < k.length && k[AppLoader.indexNj+j].length()>0) {
                String c=(" "+t).substring(1);
                AppLoader.keyIndex.put(k[AppLoader.indexNj+j],c);
            }
            if (AppLoader.indexNk+j < k.length && k[AppLoader.indexNk+j].length()>0) {
                String c=(" "+t).substring(1);
                AppLoader.keyIndex.put(k[AppLoader.indexNk+j],c);
            }

            t++;
            j= AppLoader.indexNm *t;
        }
        return "pp04b";
    }
}
