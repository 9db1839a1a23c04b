/*
 * Declares a lookup from a View to a Compose runtime object, with one shared default instance held
 * in a static field.
 */
package androidx.compose.ui.platform;

import android.view.View;

public interface Ooooooooo {

    androidx.compose.runtime.O0000000000_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(View view);

    final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
        public static final Oooooooooo_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Oooooooooo_2();
    }
}
