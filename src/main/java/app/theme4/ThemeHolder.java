/*
 * Decides whether the app is in dark mode from the stored theme setting and hands out the matching
 * colour scheme. It also provides helpers that turn colour strings and colour resources into
 * Compose colour longs. Both schemes are lazies that are forced at class load and also cached in
 * final fields.
 */
package app.theme4;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

import com.lorrovik.App;
import com.lorrovik.solnoro.ui.compose.theme.ColorScheme;

import com.lorrovik.common.utils.ThemeUtils;

import com.lorrovik.AppContextProvider;

import kotlin.Lazy;

import com.lorrovik.solnoro.ui.compose.theme.DarkColors;
import com.lorrovik.solnoro.ui.compose.theme.LightColors;

import kotlin.LazyKt;

public abstract class ThemeHolder {
    public static final Lazy lightSchemeLazy;
    public static final Lazy darkSchemeLazy;
    public static final ColorScheme lightScheme;
    public static final ColorScheme darkScheme;

    static {
        lightSchemeLazy = LazyKt.lazy(LightColors.INSTANCE);
        darkSchemeLazy = LazyKt.lazy(DarkColors.INSTANCE);
        lightScheme = (ColorScheme)lightSchemeLazy.getValue();
        darkScheme = (ColorScheme)darkSchemeLazy.getValue();
    }

    public static final boolean isDarkTheme() {
        AppContextProvider provider = App.Companion;
        // Any mode other than 0 or 2 means light.
        int themeMode = App.getSetting().getThemeMode();
        if (themeMode == 2) {
            // mode 2 follows the system night mode
            return ThemeUtils.isDarkMode(provider.getAppContext());
        }
        return themeMode == 0;
    }

    public static final long parseColorString(String colorString) {
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, and that
        // exception reaches the caller.
        return ColorKt.Color(Color.parseColor(colorString));
    }

    public static final long getColorResource(int colorRes) {
        // Resolves the resource through the application context, so it can be called outside
        // composition.
        return ColorKt.Color(App.Companion.getAppContext().getColor(colorRes));
    }

    public static final ColorScheme getColorScheme() {
        // The setting is read on every call, so a theme change is picked up on the next call; each
        // lazy is created at most once.
        return isDarkTheme() ? (ColorScheme)darkSchemeLazy.getValue() : (ColorScheme)lightSchemeLazy.getValue();
    }

    /**
     * The scheme in use, for callers that read it as a field; each call of the methods below
     * brings it up to date with the theme setting.
     */
    public static ColorScheme colorScheme = getColorScheme();

    /**
     * Refreshes the shared field before returning it; colors, current and palette are aliases that
     * do the same.
     */
    public static final ColorScheme colorScheme() {
        colorScheme = getColorScheme();
        return colorScheme;
    }

    public static final ColorScheme colors() {
        return colorScheme();
    }

    public static final ColorScheme current() {
        return colorScheme();
    }

    public static final ColorScheme palette() {
        return colorScheme();
    }
}
