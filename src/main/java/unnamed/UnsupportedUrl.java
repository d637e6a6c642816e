/*
 * An error with no cause, carrying the unsupported scheme. Its message is built once in the
 * constructor from fixed text around that scheme.
 */
package unnamed;

public final class UnsupportedUrl implements ErrorInfo {
    public final String scheme;
    public final String message;

    public UnsupportedUrl(String scheme) {
        this.message = StringFormat.concat("Url scheme ", scheme, " is not supported.");
        this.scheme = scheme;
    }

    @Override
    public ErrorInfo getCause() {
        return null;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
