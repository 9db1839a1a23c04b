/*
 * Builds two static Kkkkkkkkkkkkkkkkkk_2 values when the class is initialized, each from the same
 * Ooooo_2 policy and its own default factory object.
 */
package androidx.compose.foundation.text.contextmenu.provider;

import androidx.compose.runtime.Kkkkkkkkkkkkkkkkkk_2;
import androidx.compose.runtime.Ooooo_2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww {

    public static final Kkkkkkkkkkkkkkkkkk_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public static final Kkkkkkkkkkkkkkkkkk_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    static {
        // The static block runs once during class initialization, so both final fields are
        // assigned before any other code can read them; the factories get 0 and 1 as given.
        Wwwwwwwwwwwwwwwwwwwwwwwwww_2 defaultFactory = new Wwwwwwwwwwwwwwwwwwwwwwwwww_2(0);
        Ooooo_2 policy = Ooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Kkkkkkkkkkkkkkkkkk_2<>(policy, defaultFactory);
        Kkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 nestedDefaultFactory = new Kkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(1);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Kkkkkkkkkkkkkkkkkk_2<>(policy, nestedDefaultFactory);
    }
}
