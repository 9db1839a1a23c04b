package app.theme4;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

import com.lorrovik.App;
import com.lorrovik.solnoro.ui.compose.theme.ColorScheme;

import compat.ClosingKt;

import com.lorrovik.AppContextProvider;

import kotlin.Lazy;

import imageloader.ViewFinder;

import support.Functions;

public abstract class ThemeHolder {
    public static final Lazy lightSchemeLazy;
    public static final Lazy darkSchemeLazy;
    public static final ColorScheme lightScheme;
    public static final ColorScheme darkScheme;

    static {
        // Both lazies are resolved just below, so both schemes are built at class load whichever
        // theme is active.
        lightSchemeLazy = Functions.lazy(new ViewFinder(16));
        darkSchemeLazy = Functions.lazy(new ViewFinder(17));
        lightScheme = (ColorScheme)lightSchemeLazy.getValue();
        darkScheme = (ColorScheme)darkSchemeLazy.getValue();
    }

    public static final boolean isDarkTheme() {
        AppContextProvider provider = App.Companion;
        int themeMode = AppContextProvider.getSettings().getThemeMode();
        if (themeMode == 2) {
            // mode 2 follows the system night mode
            return ClosingKt.isSystemInDarkMode(provider.getAppContext());
        }
        // Mode 0 means dark, and any other value except 2 gives light.
        return themeMode == 0;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognized string.
     */
    public static final long parseColorString(String colorString) {
        return ColorKt.Color(Color.parseColor(colorString));
    }

    public static final long getColorResource(int colorRes) {
        return ColorKt.Color(App.Companion.getAppContext().getColor(colorRes));
    }

    /**
     * Reads the setting on every call, so a mode change shows on the next call.
     */
    public static final ColorScheme getColorScheme() {
        return isDarkTheme() ? (ColorScheme)darkSchemeLazy.getValue() : (ColorScheme)lightSchemeLazy.getValue();
    }

    /**
     * The scheme in use, for callers that read it as a field; each call of the methods below
     * brings it up to date with the theme setting.
     */
    public static ColorScheme colorScheme = getColorScheme();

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
