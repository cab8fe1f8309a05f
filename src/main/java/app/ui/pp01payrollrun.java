package app.ui;

public class pp01payrollrun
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
        AppLoader.payrollPeriod = "001";
        AppLoader.setBatchFilePaths();
        AppLoader.initialize(AppLoader.clientCode, AppLoader.periodCode);
        ProcessLog.log(period, "p", "YYYYY");
        System.out.println("pp01payrollrun paroll indictaors etc set up");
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
        System.out.println("filelist[0] is " + filelist[0]);
        PayrollProcessor.run(client, period, filelist, "usa");
        ProcessLog.log(period, "e", "YYYYY");
    }

    private static String filelist[] = new String[AppLoader.maxFiles];

}
