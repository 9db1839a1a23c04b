/*
 * Static helper that always throws IllegalStateException carrying the given message.
 */
package app.util.errors;

public abstract class ErrorUtils {
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
