package common;

/**
 * Stand-in for the viewer library's missing class CheckFailedException: a checked condition
 * (CheckedPath.check) was false.
 */
public class CheckFailedException extends RuntimeException {
    public CheckFailedException() {
        super();
    }

    public CheckFailedException(String message) {
        super(message);
    }
}
