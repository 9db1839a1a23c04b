package app.network2;

import com.lorrovik.App;

/**
 * The app's own members among the names callers reach through StringResources (the Compose
 * resource calls under this name point at androidx.compose.ui.res): strings read outside a
 * composition, from the application context.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int resId) {
        return App.appContext().getString(resId);
    }

    /** A TextUnit value (packed long) of the given size and unit type, e.g. 4294967296L for sp. */
    public static long getTextUnit(float value, long unitType) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }
}
