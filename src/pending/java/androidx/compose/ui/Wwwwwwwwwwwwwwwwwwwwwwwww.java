/*
 * An exception with a fixed message reporting a detached Modifier.Node; it takes no arguments.
 */
package androidx.compose.ui;

import exceptions.BaseException;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww extends BaseException {
    public static final int $stable = 8;

    public Wwwwwwwwwwwwwwwwwwwwwwwww() {
        super("The Modifier.Node was detached");
    }
}
