/*
 * Restarts the handle composable. When the composer invokes this lambda, it calls
 * Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww again with every captured argument in the original
 * order, so recomposition repeats the first call exactly. The change flags captured at
 * construction drive the callee, not the flags passed in.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import textlayout.HandleModifierState;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function2 {
    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final HandleModifierState handleModifierState;
    public final boolean handlesCrossed;
    public final long minTouchTargetSize;
    public final float lineHeight;
    public final Modifier modifier;
    /**
     * Holds the flags from the original call. OR-ing in bit 1 before updateChangedFlags forces the
     * restarted call to run; for example, changed = 4 becomes 5.
     */
    public final int changed;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(OffsetProvider offsetProvider, boolean isStartHandle,
            HandleModifierState handleModifierState, boolean handlesCrossed, long minTouchTargetSize, float lineHeight,
            Modifier modifier, int changed) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.handleModifierState = handleModifierState;
        this.handlesCrossed = handlesCrossed;
        this.minTouchTargetSize = minTouchTargetSize;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // changedObj is only unboxed so that a null argument throws; its value plays no further
        // part.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(offsetProvider, isStartHandle, handleModifierState, handlesCrossed,
                minTouchTargetSize, lineHeight, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
