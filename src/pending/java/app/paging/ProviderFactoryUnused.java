// Members of ProviderFactory that nothing calls; they need library internals and stay out of the build.
package app.paging;

import me.saket.cascade.Wwwwwwwwwwwwwww_2;
import sh.calvin.reorderable.Kkkkkk_2;
import kotlin.Unit;

final class ProviderFactoryUnused {
    // The bodies for types 6 and 23; no caller builds ProviderFactory(6) or ProviderFactory(23).
    static Object invoke(int type) {
        switch (type) {
            case 6: {
                float f = Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                return Unit.INSTANCE;
            }
            case 23: {
                Kkkkkk_2 reorderable = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                return 0.0f;
            }
            default:
                return null;
        }
    }
}
