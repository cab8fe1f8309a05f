package app.ui;

final class StringArrays  {

	/**
	 * The size is read from AppLoader.indexMN when this class is first initialised. Later changes
	 * to indexMN do not resize it.
	 */
	static String[] entries = new String[AppLoader.indexMN];

      }
