package app.ui;

/**
 * Array length is fixed from AppLoader.extraSlotNameCount when the class first initialises.
 */
public final class ExtraSlotNames {
  static String[] slots = new String[AppLoader.extraSlotNameCount];
}
