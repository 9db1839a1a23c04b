/*
 * Holds an IBinder in a public field and returns it through the IInterface asBinder method.
 */
package android.support.v4.media.session;

import android.os.IBinder;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    /**
     * Returned unchanged by asBinder, so it stays null until a caller assigns it.
     */
    public IBinder Wwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * Returns its remote binder instance.
     */
    @Override
    public final IBinder asBinder() { return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww; }

}
