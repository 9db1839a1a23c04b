/*
 * Adapts a ContourActivity into a two-argument function of a Composer and an integer of flags, so
 * that composition can call its renderContent. The constructor used sets $r8$classId, which picks
 * one of two paths: a guarded render that may skip, or an unconditional re-render.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.Composer;

public final class ContourActivityLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final ContourActivity f$0;

    public ContourActivityLambda(ContourActivity contourActivity) {
        this.$r8$classId = 0;
        this.f$0 = contourActivity;
    }

    public ContourActivityLambda(ContourActivity contourActivity, int changed) {
        this.$r8$classId = 1;
        this.f$0 = contourActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The one-argument constructor selects case 0. The two-argument constructor selects the
        // default branch and does not keep its changed argument.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int countLeadingSpaces = ContourActivity.$stable;
                // Flags of 2 make changed false, while 0 or 3 make it true; shouldExecute also
                // receives the lowest bit of the same flags.
                boolean changed = (intValue & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // render only when the composer asks for it, otherwise skip the group
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    this.f$0.renderContent(composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int countLeadingSpaces2 = ContourActivity.$stable;
                // The incoming flags are ignored here, and updateChangedFlags(1) is forwarded
                // instead.
                this.f$0.renderContent(composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
