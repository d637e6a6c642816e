package unnamed;

/**
 * Base of the errors with a fixed message and a cause (IoFailureException, DecodeException,
 * FileAccessException): the fixed message of each kind and the error it wraps.
 */
public abstract class ExceptionBase implements ErrorInfo {
    public final String message;
    public final ErrorInfo cause;

    public ExceptionBase(String message, ErrorInfo cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final ErrorInfo getCause() {
        return this.cause;
    }
}
