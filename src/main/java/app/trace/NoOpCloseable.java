/*
 * Shared AutoCloseable whose close does nothing, for code that requires a closeable.
 */
package app.trace;

public final class NoOpCloseable implements AutoCloseable {
    public static final NoOpCloseable instance = new NoOpCloseable();

    @Override
    public final void close() {}
}
