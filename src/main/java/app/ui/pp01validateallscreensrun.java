package app.ui;

public class pp01validateallscreensrun
{

    public static void main(String[] args)
    {
        String client = "AAA";
        String period = "001";
        AppLoader.initPaths("AAA");
        Init.start();
        Launcher2.startSession("AAA", "001", "usa");
        AppLoader.retrying = false;
        AppLoader.verbose = true;
        AppLoader.debugMode = true;
        AppLoader.testMode = true;
        AppLoader.clientCode = "AAA";
        AppLoader.periodCode = "001";
        AppLoader.setBatchFilePaths();
        String batchFile;
        if(!PathCheck.exists(batchFile = "c:/jdk/pbin/" + AppLoader.clientCode + "e" + period))
        {
            AppLoader.missingFileFlag = 1;
            System.out.print("pp01vlaidateallscreensrun file does not exist: " + batchFile);
            return;
        }
        AppLoader.periodCode = period;
        if(AppLoader.localIndex)
        {
            String parts[] = FileTextReader.readConcatenated("", "c:/jdk/pbin/AAA/hdiindex.txt").split(";");
            int count = parts.length;
            int index;
            for(index = 0; index < count; index++)
                filelist[index] = parts[index];

            filelist[index] = "****";
            return;
        }
        int answer = 0;
        boolean indexLoaded = false;
        while(!indexLoaded)
        {
            int listResult = RemoteListFetcher.fetchList("iden", filelist, "Y");
            if(!AppLoader.localIndex)
            {
                if(listResult != 0 && ConnectionCheck.checkConnection())
                {
                    indexLoaded = true;
                } else
                {
                    answer = ExitPromptDialog.askExitConfirm("POSSIBLE intrenet prev or current index error");
                }
            }
            if(answer == 1)
                System.exit(0);
        }
        ValidationRunner.run(client, period, filelist);
    }

    private static String filelist[] = new String[AppLoader.maxFiles];

}
