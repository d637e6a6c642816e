/*
 * A final IOException that forwards a message and cause to its superclass.
 */
package unnamed;

import java.io.IOException;

public final class StorageIoException extends IOException {

    public StorageIoException(String str, Throwable th) {

        super(str, th);
    }
}
