/*
 * Serves as one restart lambda for four composables, choosing which to call by kind and casting
 * the single target field to that composable's argument type. Each branch ignores the incoming
 * flag integer and passes the captured changed value, with bit 0 set, through updateChangedFlags.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;
import com.lorrovik.solnoro.ui.vip.VipComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; kind selects which one is re-invoked.
public final class BottomSheetRestartLambda implements Function2 {
    /**
     * 0 calls SheetHandle, 1 SheetTitle, 2 the activity's ScreenContent; any other value, such as
     * 3 or -1, calls VipPlanCard.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in invoke throws ClassCastException; for
     * example, kind 1 needs a String.
     */
    public final Object target;
    public final int changed;

    /**
     * The argument order (changed, kind, target) differs from the field order, so callers must put
     * the flags first.
     */
    public BottomSheetRestartLambda(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 element = (androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2) this.target;
                androidx.compose.runtime.Composer handleComposer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                BottomSheets.SheetHandle(element, handleComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                String text = (String) this.target;
                androidx.compose.runtime.Composer textComposer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                // SheetTitle takes the flags first and the text last, unlike the other branches.
                widget.TextWidgets.SheetTitle(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), textComposer, text);
                return Unit.INSTANCE;
            case 2:
                DesktopClientActivity desktopClientActivity = (DesktopClientActivity) this.target;
                androidx.compose.runtime.Composer activityComposer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                int i = DesktopClientActivity.stableFlags;
                // ScreenContent is an instance method, so the activity itself is the target rather
                // than an argument.
                desktopClientActivity.ScreenContent(activityComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                model.VipPlan plan = (model.VipPlan) this.target;
                androidx.compose.runtime.Composer vipComposer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                VipComponents.VipPlanCard(plan, vipComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
