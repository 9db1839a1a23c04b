/*
 * Keeps, as a CancelHandle, the coroutine object given at construction; the shown class only
 * stores that reference.
 */
package kotlinx.coroutines.rx2;

import handles.CancelHandle;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements CancelHandle {
    public final kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 coroutine) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = coroutine;
    }
}
