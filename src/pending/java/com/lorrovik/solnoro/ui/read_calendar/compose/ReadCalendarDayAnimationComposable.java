/*
 * Holds every argument of one BorderedShapeDrawer.renderEventTitle call so Compose can run that
 * call again as a recomposition scope. invoke casts its first argument to the Composer, builds the
 * changed flags and repeats the call with the stored values. The fields are final, so each rerun
 * draws with exactly the inputs captured here.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReadCalendarDayAnimationComposable implements Function2 {
    public final String $fill;
    public final long $durationMillis;
    public final long $delayMillis;
    public final long $startMillis;
    public final style.ContentColorRole $easing;
    public final float $fromAlpha;
    public final float $toAlpha;
    public final float $fromScale;
    public final float $toScale;
    public final float $pivotX;
    public final long $pivotY;
    public final Modifier $modifier;

    /**
     * Arguments are stored in the order renderEventTitle receives them. The $changed argument is
     * accepted here but is not kept in a field.
     */
    public ReadCalendarDayAnimationComposable(String fill, long durationMillis, long delayMillis, long startMillis, style.ContentColorRole easing, float fromAlpha, float toAlpha, float fromScale, float toScale, float pivotX, long pivotY, Modifier modifier, int $changed) {
        this.$fill = fill;
        this.$durationMillis = durationMillis;
        this.$delayMillis = delayMillis;
        this.$startMillis = startMillis;
        this.$easing = easing;
        this.$fromAlpha = fromAlpha;
        this.$toAlpha = toAlpha;
        this.$fromScale = fromScale;
        this.$toScale = toScale;
        this.$pivotX = pivotX;
        this.$pivotY = pivotY;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // The flags come only from the constant 1, with no bits from the original caller, so every
        // rerun passes the same flag value.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
        BorderedShapeDrawer.renderEventTitle($fill, $durationMillis, $delayMillis, $startMillis, $easing, $fromAlpha, $toAlpha, $fromScale, $toScale, $pivotX, $pivotY, $modifier, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
