package app.ui;

/** Empty placeholder class */
final class EmptyHolder06 {
}
