package app.theme4;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.network2.StringResources;

import kotlin.jvm.functions.Function2;

import shape.CornerShape;
import shape.CornerShapes;

import support.Functions;

public abstract class DarkColorScheme {
    public static final Colors darkColors;
    public static final Colors lightColors;

    static {
        ProvidableCompositionLocal localColors = ColorsKt.LocalColors;
        long primary = ColorKt.Color(4290479868L);
        long primaryVariant = ColorKt.Color(4281794739L);
        long secondary = ColorKt.Color(4278442694L);
        long background = ColorKt.Color(4279374354L);
        long surface = ColorKt.Color(4279374354L);
        long error = ColorKt.Color(4291782265L);
        long black = Color.Black;
        long white = Color.White;
        // Slots run primary, primaryVariant, secondary, secondaryVariant, background, surface,
        // error, then the on-colors. Secondary fills both secondary slots, background equals
        // surface, and false marks the palette as dark.
        darkColors = new Colors(primary, primaryVariant, secondary, secondary, background, surface, error, black, black,
                white, white, black, false);
        lightColors = ColorsKt.defaultLightColors();
    }

    public static final void ThemeSurface(boolean darkTheme, Function2 content, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-484499177);
        int dirty;
        // If the caller has not settled whether darkTheme changed, it is compared here: 4 means
        // changed and 2 means unchanged. A defaulted argument always counts as unchanged.
        if ((changed & 6) == 0) {
            int darkThemeFlag;
            if ((defaults & 1) == 0 && composerImpl.changed(darkTheme)) {
                darkThemeFlag = 4;
            } else {
                darkThemeFlag = 2;
            }
            dirty = darkThemeFlag | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecuteGroup(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                int defaultFlag = defaults & 1;
            } else if ((defaults & 1) != 0) {
                darkTheme = ThemeHolder.isDarkTheme();
            }
            composerImpl.endDefaults();
            Colors colors;
            if (darkTheme) {
                // In both themes primary and primaryVariant come from the same color resource, and
                // the light palette also forces its surface to white.
                long primaryVariant = StringResources.getColorValue(2131099844);
                long primary = StringResources.getColorValue(2131099844);
                colors = Colors.copyColors(darkColors, primary, primaryVariant, 0L, 8188);
            } else {
                long surface = Color.White;
                long primaryVariant = StringResources.getColorValue(2131099844);
                long primary = StringResources.getColorValue(2131099844);
                colors = Colors.copyColors(lightColors, primary, primaryVariant, surface, 8156);
            }
            CornerShape small = CornerShapes.rounded(DimenResources.getDimen5(composerImpl));
            CornerShape medium = CornerShapes.rounded(DimenResources.getDimen4(composerImpl));
            CornerShape large = CornerShapes.rounded(DimenResources.getDimen8(composerImpl));
            Shapes shapes = new Shapes(small, medium, large);
            Functions.materialTheme(colors, new Typography(), shapes, content, composerImpl, 3120, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition re-invokes ThemeSurface with the same changed and defaults, so an
            // omitted darkTheme is read from settings again.
            scope.block = new ThemeSurfaceRestartGroup(darkTheme, content, changed, defaults);
        }
    }
}
