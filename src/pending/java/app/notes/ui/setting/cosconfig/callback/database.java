/*
 * A shared callback that prints the stack trace of each Throwable it receives to standard error.
 */
package app.notes.ui.setting.cosconfig.callback;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class database implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final database INSTANCE = new database();

    private database() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
