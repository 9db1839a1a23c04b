/*
 * An IOException that can carry another exception; getCause and getUnderlyingException both return
 * it, and it stays null when only a message is given.
 */
package security.codec.parse;

import java.io.IOException;

public class WrappedIOException extends IOException {
    public Exception underlying;

    public WrappedIOException(String msg) {
        super(msg);
    }

    public WrappedIOException(String msg, Exception exception) {
        super(msg);
        this.underlying = exception;
    }

    @Override
    public Throwable getCause() {
        return this.underlying;
    }

    public Exception getUnderlyingException() {
        return this.underlying;
    }
}
