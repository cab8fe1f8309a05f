package app.ui;

public final class TickCounter {
	/**
	 * Previous page: moves the page start back by one page. An expired timer only shows the exit
	 * dialog; the page start is left untouched.
	 */
	static void advanceTimer(){
	    if(UsageTimer.isExpired()){
	      ExitDialog.showExitDialog();
	      return;
	    }
	    int leaveUpdater;
	    // The page start is never taken below zero: on the first page it stays unchanged.
	    if((leaveUpdater = AppLoader.pageStart - AppLoader.pageSize) < 0) {
	      return;
	    }
	    AppLoader.pageStart = leaveUpdater;
	    // The page number: for example a page start of 20 with pages of 10 rows gives 2.
	    AppState.timerMinutes = leaveUpdater / AppLoader.pageSize;
	  }

	  /** The list windows' previous page: their page start (pageIndex), as above. */
	  static void advanceSecondTimer(){
	    int leaveUpdater;
	    if((leaveUpdater = AppLoader.pageIndex - AppLoader.pageSize) < 0) {
	      return;
	    }
	    AppLoader.pageIndex = leaveUpdater;
	  }
}
