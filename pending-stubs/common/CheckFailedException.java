package common;

/**
 * Stand-in for the viewer library's missing class CheckFailedException: TODO.
 */
public class CheckFailedException extends Exception {
}
