/*
 * An unchecked IllegalStateException whose getMessage returns the message stored by its own
 * constructor rather than any superclass message.
 */
package androidx.compose.runtime;

public final class ComposeRuntimeException extends IllegalStateException {
    public static final int $stable = 8;

    private final String message;

    public ComposeRuntimeException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
