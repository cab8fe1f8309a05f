/*
 * Confirms that the user's access file is present, retrying until it is found or the user exits.
 * It then loads the user's report codes into AppState.accessMap, where "ALL" stands for every
 * report.
 */
package app.ui;

public final class UserAccessLoader {

// Loads the current user's report access list
public static void loadUserAccess()
	{
        String w;

		if (!AppState.accessEnabled) {
			return;
		}
        // For example, user "7" gives "000quser7x.txt".
        w = "000quser" + AppState.userId + "x" + ".txt";
        boolean success = false;
        int cancel = 0;
		// In the reports-directory case the loop either succeeds or returns on the first pass. The
		// server case repeats while the file is unreachable, checkConnection is false and the user
		// declines to exit.
		while (success == false)
		{
            if (AppState.useReportsDir)
            {
				if (!FolderFileCheck.exists(AppLoader.quReportsBinDir, w))
				{
                    NotAvailableDialog.showFileNotAvailable("no run reports access");
                    return;
                }
        		success = true;
    	    }
			if (AppState.useReportsDir == false)
			{
				if (!ServerFileCheck.isReachable(AppLoader.quPathAlt, w))
				{
                    if (ConnectionCheck.checkConnection())
					{
                        NotAvailableDialog.showFileNotAvailable("no run reports access");
						return;
					}
    				cancel = ExitPromptDialog.askExitConfirm("bppaa");
				}
        		else
				{
        			success=true;
    			}
            }
            if (cancel == 1)
            {
                System.exit(0);
        	}
		}
// fetch the user's access list
				String responseText = ScreenInfoAltLoader.loadScreenInfoAlt("000", "quser", AppState.userId, "x");

        // "ZZ" means no list was found. An exit is offered, and otherwise nothing is added.
        if (responseText.equals("ZZ")) {
            NotAvailableDialog.showFileNotAvailable("no run reports access");
            if (ExitPromptDialog.askExitConfirm("bppaa") == 1) {
                System.exit(0);
            }
            return;
        }

        if (responseText.equals("ALL")) {
            AppState.accessMap.put ("ALL","Y");
            return;
        }

	// Each semicolon-separated code is marked "Y".
	String[] temp = responseText.split(";");
        int i227 = temp.length;

		for (int i228=0; i228<i227; i228++) {
            AppState.accessMap.put(temp[i228],"Y");
        }
	}
	}
