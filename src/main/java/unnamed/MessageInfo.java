package unnamed;

/**
 * An error that is only a message, with no cause.
 */
public final class MessageInfo implements ErrorInfo {
    public final String message;

    public MessageInfo(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final ErrorInfo getCause() {
        return null;
    }
}
