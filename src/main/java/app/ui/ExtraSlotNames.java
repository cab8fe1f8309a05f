package app.ui;

/**
 * Array length is fixed from AppLoader.countUse27 (the pairs of table "use27") when the class first initialises.
 */
public final class ExtraSlotNames {
  static String[] slots = new String[AppLoader.countUse27];
}
