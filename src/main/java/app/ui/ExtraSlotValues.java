package app.ui;

/**
 * Array length is fixed from AppLoader.extraSlotValueCount when the class first initialises.
 */
public final class ExtraSlotValues {
  static String[] slots = new String[AppLoader.extraSlotValueCount];
}
