/*
 * Recomposition callback that takes a Compose Composer and a changed-flag Integer, and holds the
 * selection, state and zone it was built with. It picks one of the ConfirmDialogKt temporal
 * composables by classId. Cases 0 to 2 rerun their target with fresh flags. Any other classId,
 * including the 3 set by the three-argument constructor, lets the composer skip content that has
 * not changed.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import kotlin.jvm.functions.Function2;
import java.time.ZoneId;
import kotlin.Unit;

public final class TemporalInputComposable implements Function2 {
    public final int classId;
    public final TimerMode2 $selection;
    public final TemporalInputState $state;
    public final ZoneId $zoneId;

    public TemporalInputComposable(TimerMode2 timerMode2, TemporalInputState temporalInputState, ZoneId zoneId) {
        this.classId = 3;
        this.$selection = timerMode2;
        this.$state = temporalInputState;
        this.$zoneId = zoneId;
    }

    /**
     * The fourth argument is not stored and the fifth becomes classId. Values 0, 1 and 2 choose a
     * case, and any other value uses the default branch.
     */
    public TemporalInputComposable(TimerMode2 timerMode2, TemporalInputState temporalInputState, ZoneId zoneId, int i, int i2) {
        this.classId = i2;
        this.$selection = timerMode2;
        this.$state = temporalInputState;
        this.$zoneId = zoneId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer changedFlags = (Integer) obj2;
        switch (i) {
            case 0: {
                // The incoming flags are only unboxed, so a null Integer throws here. The callee
                // gets flags computed from a constant instead.
                changedFlags.intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                ConfirmDialogKt.TemporalInput(this.$selection, this.$state, this.$zoneId, composer, updatedChanged);
                break;
            }
            case 1: {
                changedFlags.intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmDialogKt.TemporalInput2(this.$selection, this.$state, this.$zoneId, composer, updatedChanged);
                break;
            }
            case 2: {
                changedFlags.intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmDialogKt.TemporalReadingContent(this.$selection, this.$state, this.$zoneId, composer, updatedChanged);
                break;
            }
            default: {
                int intValue = changedFlags;
                // Reruns unless the two low bits equal 2. For example, flags 2 gives false, while
                // flags 3 or 0 gives true. Only the lowest bit is passed on as flags.
                boolean shouldRun = (intValue & 3) != 2;
                int flags = intValue & 1;
                // The cast requires the runtime composer to be a ComposerImpl; any other Composer
                // implementation makes it throw ClassCastException.
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Skip the content when the composer reports nothing changed.
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    ConfirmDialogKt.TemporalInput(this.$selection, this.$state, this.$zoneId, composer, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
