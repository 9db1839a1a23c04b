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

    /**
     * The last index a hex loop over the text reaches: from start, by step, up to the text's length plus offset
     * (the chapter sort screen's hidden-number loop).
     */
    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CharSequence text, int offset, int start, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, text.length() + offset, step);
    }

}
