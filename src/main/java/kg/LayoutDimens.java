/*
 * Reads icon dimensions from the app context's resources once, during class initialization, and
 * exposes the full and half icon sizes.
 */
package kg;

import com.lorrovik.App;
import app.text.TextPoolHolder;

public abstract class LayoutDimens {

    public static final int ICON_SIZE;

    public static final int ICON_HALF_SIZE;

    static {
        // This block runs on first use of the class, so App.INSTANCE must already supply a context
        // by then.
        TextPoolHolder provider = App.INSTANCE;
        // The results of the other dimension lookups are not used.
        provider.getContext().getResources().getDimension(2131166161);

        provider.getContext().getResources().getDimension(2131166162);

        // The float dimension is truncated toward zero when cast to int.
        ICON_SIZE = (int) provider.getContext().getResources().getDimension(2131166161);

        // Integer division rounds down, so a size of 25 gives 12.
        ICON_HALF_SIZE = ICON_SIZE / 2;

        provider.getContext().getResources().getDimension(2131166162);

        provider.getContext().getResources().getDimension(2131165461);

        provider.getContext().getResources().getDimension(2131165574);

        provider.getContext().getResources().getDimensionPixelSize(2131165390);
    }
}
