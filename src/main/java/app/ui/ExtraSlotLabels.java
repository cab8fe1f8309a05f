package app.ui;

/**
 * Array length is fixed from AppLoader.countUse4 (the pairs of table "use4") when the class first initialises.
 */
public final class ExtraSlotLabels {
  static String[] slots = new String[AppLoader.countUse4];
}
