package app.ui;

public final class TickCounter {
	/**
	 * An expired timer only shows the exit dialog; the counters are left untouched.
	 */
	static void advanceTimer(){
	    if(UsageTimer.isExpired()){
	      ExitDialog.showExitDialog();
	      return;
	    }
	    int leaveUpdater;
	    // The tick count is never taken below zero: a step larger than the remaining ticks leaves
	    // it unchanged.
	    if((leaveUpdater = AppState.timerTicks - AppState.tickStep) < 0) {
	      return;
	    }
	    AppState.timerTicks = leaveUpdater;
	    // Minutes are the remaining whole steps; for example 600 ticks with a step of 60 gives 10.
	    AppState.timerMinutes = leaveUpdater / AppState.tickStep;
	  }

	  static void advanceSecondTimer(){
	    int leaveUpdater;
	    if((leaveUpdater = AppState.secondTicks - AppState.tickStep) < 0) {
	      return;
	    }
	    AppState.secondTicks = leaveUpdater;
	  }
}
