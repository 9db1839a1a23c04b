/*
 * Captures the arguments of a ThemeSurface call so Compose can run it again on recomposition.
 * Invoking it casts the composer, sets the low bit of the stored changed flags and calls
 * DarkColorScheme.ThemeSurface with the same dark-theme flag, content and defaults.
 */
package app.theme4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

/**
 * Restart lambda that re-runs {@link DarkColorScheme#ThemeSurface} with the captured arguments.
 */
public final class ThemeSurfaceContent implements kotlin.jvm.functions.Function2 {
   public final boolean darkTheme;
   public final ComposableLambda content;
   public final int changed;
   public final int defaults;

   public ThemeSurfaceContent(boolean darkTheme, ComposableLambda content, int changed, int defaults) {
      this.darkTheme = darkTheme;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The flags passed on come from the captured changed field, not the invoke argument: OR-ing
      // 1 sets the lowest bit, so 6 becomes 7, before Compose's updateChangedFlags processes them.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      DarkColorScheme.ThemeSurface(this.darkTheme, this.content, composer, updatedChanged, this.defaults);
      // Function2 must return an Object, so the Kotlin Unit singleton stands in for no result.
      return Unit.INSTANCE;
   }
}
