package app.ui;

/**
 * Array length is fixed from AppLoader.countUse3 (the pairs of table "use3") when the class first initialises.
 */
public final class ExtraSlotValues {
  static String[] slots = new String[AppLoader.countUse3];
}
