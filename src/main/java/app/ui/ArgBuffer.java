/*
 * Holds a single package-visible static array of three Strings, nothing else.
 */
package app.ui;

public final class ArgBuffer {

	static String [ ] entries = new String [ 3 ] ;

}
