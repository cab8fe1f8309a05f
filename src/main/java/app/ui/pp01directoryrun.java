package app.ui;

public class pp01directoryrun
{

    public static void main(String[] args)
    {
        String client = "AAA";
        String period = "001";
        String country = "gbr";
        AppLoader.initPaths("AAA");
        Launcher2.startSession("AAA", "001", "usa");
        AppLoader.retrying = false;
        AppLoader.verbose = true;
        AppLoader.debugMode = true;
        AppLoader.testMode = true;
        AppLoader.clientCode = "AAA";
        AppLoader.periodCode = "001";
        AppLoader.setBatchFilePaths();
        AppLoader.initialize(AppLoader.clientCode, AppLoader.periodCode);
        AppLoader.periodCode = period;
        if(AppLoader.localIndex)
        {
            String indexRecord = FileTextReader.readConcatenated("", "c:/jdk/pbin/AAA/hdiindex.txt");
            System.out.println("workhdrecord z" + indexRecord + "z");
            String parts[] = indexRecord.split(";");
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
        BatchRunner.run(client, period, filelist, country);
    }

    private static String filelist[] = new String[AppLoader.maxFiles];

}
