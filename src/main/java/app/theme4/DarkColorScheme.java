/*
 * Supplies the app's Material theme: two base palettes built once at class load, and a composable
 * that picks one, overrides its brand colours from a colour resource, builds rounded shapes from
 * dimension resources and wraps the given content in MaterialTheme. The dark or light choice comes
 * from the caller or, when the default flag is set, from ThemeHolder's stored setting.
 * ThemeSurface follows the Compose restart-group protocol, so it must be called with the current
 * Composer and its change and default bitmasks, and it registers itself for recomposition with the
 * same kind of arguments.
 */
package app.theme4;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.internal.MaterialCalls;
import androidx.compose.ui.graphics.ColorKt;

import app.network2.StringResources;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.CornerBasedShape;
import app.compose.internal.ComposeLayoutHelper;

import androidx.compose.material.MaterialThemeKt;

public abstract class DarkColorScheme {
    public static final Colors darkColors;
    public static final Colors lightColors;

    static {
        ProvidableCompositionLocal localColors = ColorsKt.getLocalColors();
        // Literal ARGB values; secondary is passed twice below, and background and surface share
        // one value.
        long primary = ColorKt.Color(4290479868L);
        long primaryVariant = ColorKt.Color(4281794739L);
        long secondary = ColorKt.Color(4278442694L);
        long background = ColorKt.Color(4279374354L);
        long surface = ColorKt.Color(4279374354L);
        long error = ColorKt.Color(4291782265L);
        long black = MaterialCalls.black();
        long white = MaterialCalls.white();
        darkColors = MaterialCalls.colors(primary, primaryVariant, secondary, secondary, background, surface, error, black, black,
                white, white, black, false);
        // The light palette comes from the library defaults; ThemeSurface builds copies of both
        // palettes and leaves these fields unchanged.
        lightColors = MaterialCalls.lightColors();
    }

    public static final void ThemeSurface(boolean darkTheme, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-484499177);
        int dirty;
        // Bits 6 of changed tell whether darkTheme's state is already known; when it is not, 4
        // marks it as changed and 2 as unchanged, and a defaulted parameter always counts as
        // unchanged.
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
        // The body is skipped only when nothing changed: dirty 18 masked with 0x13 gives 18, so
        // the group may be skipped, while dirty 2 gives 2 and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // Bit 1 of changed with valid defaults means the defaults were resolved in an earlier
            // pass, so they are skipped; otherwise a defaulted darkTheme is read from the saved
            // theme setting.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                int defaultFlag = defaults & 1;
            } else if ((defaults & 1) != 0) {
                darkTheme = ThemeHolder.isDarkTheme();
            }
            composerImpl.endDefaults();
            Colors colors;
            // Both branches set primary and primaryVariant from the same colour resource; the
            // light branch also forces surface to white.
            if (darkTheme) {
                long primaryVariant = ComposeLayoutHelper.color(2131099844);
                long primary = ComposeLayoutHelper.color(2131099844);
                colors = MaterialCalls.copy(darkColors, primary, primaryVariant, 0L, 8188);
            } else {
                long surface = MaterialCalls.white();
                long primaryVariant = ComposeLayoutHelper.color(2131099844);
                long primary = ComposeLayoutHelper.color(2131099844);
                colors = MaterialCalls.copy(lightColors, primary, primaryVariant, surface, 8156);
            }
            // The small, medium and large corner radii come from three dimension resources, so
            // this must run inside composition.
            CornerBasedShape small = MaterialCalls.rounded(DimenResources.getDimen5(composerImpl));
            CornerBasedShape medium = MaterialCalls.rounded(DimenResources.getDimen4(composerImpl));
            CornerBasedShape large = MaterialCalls.rounded(DimenResources.getDimen8(composerImpl));
            Shapes shapes = new Shapes(small, medium, large);
            MaterialThemeKt.MaterialTheme(colors, MaterialCalls.typography(), shapes, (Function2) content, composerImpl, 3120, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved darkTheme together with the original
            // changed and defaults flags.
            scope.updateScope(new ThemeSurfaceContent(darkTheme, content, changed, defaults));
        }
    }
}
