/*
 * An exception for IO errors: it either wraps an IOException under a fixed message or takes a
 * message and an ErrorInfo directly.
 */
package unnamed;

import java.io.IOException;

public final class IoFailureException extends ExceptionBase {
    public IoFailureException(IOException e) {
        super("An IO error occurred.", new ThrowableInfo(e));
    }

    public IoFailureException(String message, ErrorInfo errorInfo) {
        super(message, errorInfo);
    }
}
