package app.ui;

/** Type with no members. */
final class UnusedTypeMarker2 {
}
