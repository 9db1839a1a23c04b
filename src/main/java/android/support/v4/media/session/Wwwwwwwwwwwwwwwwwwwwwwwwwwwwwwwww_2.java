package android.support.v4.media.session;

import android.os.Binder;

 /**
  * Abstract, so a concrete subclass must supply asBinder for IInterface.
  */
 abstract public class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends Binder implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    /**
     * Assigned exactly once, to zero, in the static initializer below.
     */
    public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwww;

    static {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;
    }

}
