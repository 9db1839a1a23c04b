/*
 * Loading state that carries the exception a load failed with, and compares, hashes and prints by
 * that exception alone.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

/**
 * 加载异常
 */
public final class LoadStateError extends LoadState {

    public final Exception throwable;

    public LoadStateError(Exception throwable) {
        super();
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(java.lang.Object p0) {
        if (this != p0) {
            // Exception keeps Object's identity equals, so two errors match only when they wrap
            // the same exception instance.
            return ((p0 instanceof LoadStateError) && this.throwable.equals(((LoadStateError) p0).throwable));
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
