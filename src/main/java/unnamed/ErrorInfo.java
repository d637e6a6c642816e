package unnamed;

/**
 * An error as a value, not thrown: a message for the user and the error that caused it, if any.
 */
public interface ErrorInfo {
    String getMessage();

    ErrorInfo getCause();
}
