/*
 * Composable lambda that wraps the selection handle in a provided local value. When the composer
 * does not skip, it passes the QQOOO_2 wrapping of localValue together with a remembered
 * composable lambda. That lambda is kind 0 of Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 and draws the
 * handle from the same size, start flag, modifier and offset provider. When the composer skips,
 * the earlier output stays in place.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.QQOOO_2;
import androidx.compose.ui.platform.Zzzzzzzz_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function2 {
    /**
     * The value handed to QQOOO_2 before the handle content is composed under it.
     */
    public final Zzzzzzzz_2 localValue;
    public final long minTouchTargetSize;
    public final boolean isStartHandle;
    public final Modifier modifier;
    public final OffsetProvider offsetProvider;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Zzzzzzzz_2 localValue, long minTouchTargetSize, boolean isStartHandle,
            Modifier modifier, OffsetProvider offsetProvider) {
        this.localValue = localValue;
        this.minTouchTargetSize = minTouchTargetSize;
        this.isStartHandle = isStartHandle;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Uses the same skip test as the handle body: flags whose low two bits are 2 allow the
        // composer to skip.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // A new kind-0 lambda instance is built on each run and handed to
        // ComposableLambdas.remember with a fixed first argument and the composer, and 56 is
        // passed as the changed flags of the provider call.
        if (composerImpl.shouldExecute(shouldRun, forced)) {
            // Provide the local value to the handle content
            androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(QQOOO_2.Wwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(localValue),
                    ComposableLambdas.remember(1260045569,
                    new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(minTouchTargetSize, isStartHandle, modifier, offsetProvider),
                    composer), composer, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
