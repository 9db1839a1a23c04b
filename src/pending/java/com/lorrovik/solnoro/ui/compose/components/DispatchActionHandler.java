/*
 * Two-argument Compose callback taking a composer and an int, whose behaviour is fixed by a mode
 * set at construction, with target as the integer passed on. Mode 0 emits a ColoredLabel built
 * from a string resource unless the composer allows skipping. Mode 1 draws a TimelineHeader for
 * target. Any other mode returns the result of an animation helper called with target.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class DispatchActionHandler implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int target;

    /**
     * Lets the caller choose the mode, while the two-int overload below always uses mode 1.
     */
    public DispatchActionHandler(byte b, int i, int i2) {
        this.mode = i2;
        this.target = i;
    }

    public DispatchActionHandler(int i, int i2) {
        this.mode = 1;
        this.target = i;
    }

    @Override // xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the changed mask equal 2 when the inputs are unchanged. For
                // example, intValue 6 gives 6&3=2, so changed is false, and 6&1 makes flag 0.
                boolean changed = (intValue & 3) != 2;
                int flag = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // When the composer reports no need to run, skipToGroupEnd keeps the earlier
                // output instead of emitting the label again.
                if (composerImpl.shouldExecute(changed, flag)) {
                    long color = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww_2;
                    // 2131888831 is a string resource id
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131888831, composer, 0);
                    LabelComponentsKt.ColoredLabel(this.target, color, text, color, composer, 3120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer headerComposer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is discarded, and a mask built from 1 by updateChangedFlags is
                // passed instead.
                com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables.TimelineHeader(this.target, headerComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                return androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(this.target, 0, null, 6);
        }
    }
}
