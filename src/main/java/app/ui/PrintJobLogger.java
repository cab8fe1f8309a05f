/*
 * Logs print job events to standard output. On each of the four events it handles, whatever the
 * outcome, it clears the shared PostscriptPrinter.printing flag.
 */
package app.ui;

import javax.print.event.PrintJobAdapter;
import javax.print.event.PrintJobEvent;

final class PrintJobLogger extends PrintJobAdapter {
	public final void printJobCompleted(PrintJobEvent pje) {
		System.out.println("Print job complete");

		PostscriptPrinter.printing = false;
	}

	public final void printDataTransferCompleted(PrintJobEvent pje) {
		System.out.println("Document transfered to printer");

		PostscriptPrinter.printing = false;
	}

	/**
	 * This event also clears the flag, even though the job may still be pending.
	 */
	public final void printJobRequiresAttention(PrintJobEvent pje) {
		System.out.println("Print job requires attention");
		System.out.println("Check printer: out of paper?");

		PostscriptPrinter.printing = false;
	}

	public final void printJobFailed(PrintJobEvent pje) {
		System.out.println("Print job failed");

		PostscriptPrinter.printing = false;
	}
}
