/*
 * Zero-argument callback that sets visibleState to false and flagState to -1, then returns Unit.
 * The index selects a switch branch, but both branches perform the same two writes, so index 0 and
 * any other value behave alike.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableIntState flagState;

    public ResetStateAction(androidx.compose.runtime.MutableState visible, androidx.compose.runtime.MutableIntState flag, int i) {
        this.index = i;
        this.visibleState = visible;
        this.flagState = flag;
    }

    @Override // xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Object invoke() {
        int i = index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableIntState flag = flagState;
        androidx.compose.runtime.MutableState visible = visibleState;
        switch (i) {
            case 0:
                androidx.compose.animation.core.Wwwwwwwwwwww_2 animationSpec = ComposeComponentsKt.defaultAnimationSpec;
                // Both states are snapshot-backed, so these writes can trigger recomposition of
                // any composable that reads them.
                visible.setValue(Boolean.FALSE);
                flag.setIntValue(-1);
                return unit;
            default:
                androidx.compose.animation.core.Wwwwwwwwwwww_2 defaultSpec = ComposeComponentsKt.defaultAnimationSpec;
                visible.setValue(Boolean.FALSE);
                flag.setIntValue(-1);
                return unit;
        }
    }
}
