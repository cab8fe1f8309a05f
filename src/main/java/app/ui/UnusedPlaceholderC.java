/*
 * Declares an empty package-private final class with no fields or methods.
 */
package app.ui;

final class UnusedPlaceholderC {
}
