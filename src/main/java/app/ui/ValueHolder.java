/*
 * Holds a single package-wide static int, zero until some code assigns it.
 */
package app.ui;

final class ValueHolder
{

  static int       value;


}
