package app.ui;

/**
 * Array length is fixed from AppLoader.extraSlotCodeCount when the class first initialises.
 */
public final class ExtraSlotCodes {
  static String[] slots = new String[AppLoader.extraSlotCodeCount];
}
