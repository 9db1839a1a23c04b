/*
 * Function2 that takes a Composer and an int and calls one of SkillsActivity's action composables.
 * The index fixed at construction picks which one invoke calls, and every call returns
 * VoidResult.INSTANCE.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import results.VoidResult;

public final class SkillsActionLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 to 5 map to action0 to action5, and every other value,
     * negative ones included, falls through to action6.
     */
    public final int actionIndex;
    public final SkillsActivity activity;

    public SkillsActionLambda(SkillsActivity activity, int ignored, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i2 = SkillsActivity.initialIndex;
        switch (this.actionIndex) {
            case 0:
                // updateChangedFlags(1) keeps bit 0 set. A callee that checks changedFlags & 1 in
                // its shouldExecute call, as SkillsContentLambda does, then receives a non-zero
                // force argument and does not skip.
                this.activity.action0(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            case 1:
                this.activity.action1(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            case 2:
                this.activity.action2(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            case 3:
                this.activity.action3(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            case 4:
                this.activity.action4(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            case 5:
                this.activity.action5(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            default:
                this.activity.action6(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return VoidResult.INSTANCE;
        }
    }
}
