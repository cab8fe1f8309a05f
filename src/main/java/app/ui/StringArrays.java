package app.ui;

final class StringArrays  {

	/**
	 * RecordFilter's result from the index entries (IndexLoader2.entries, AppSettings.maxEntries):
	 * room for each of them and its closing "..." mark.
	 */
	static String[] entries = new String[AppSettings.maxEntries + 2];

      }
