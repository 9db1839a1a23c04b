/*
 * A no-argument callback that runs one of two stored callbacks, onPrimary when enabled is true and
 * onAlternate otherwise, then returns Unit. The index picks a switch branch, but every branch
 * dispatches the same way, so index never changes which callback runs.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetActionLambda implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Function0 onAlternate;
    public final /* synthetic */ Function0 onPrimary;

    /**
     * Arguments come as enabled, primary, alternate, index; swapping the two callbacks at a call
     * site flips which one runs.
     */
    public /* synthetic */ BottomSheetActionLambda(boolean z, Function0 function0, Function0 function02, int i) {
        this.index = i;
        this.enabled = z;
        this.onPrimary = function0;
        this.onAlternate = function02;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                if (this.enabled) {
                    this.onPrimary.invoke();
                } else {
                    this.onAlternate.invoke();
                }
                return unit;
            default:
                int i2 = GroupBooksActivity.$stable;
                if (this.enabled) {
                    this.onPrimary.invoke();
                } else {
                    this.onAlternate.invoke();
                }
                return unit;
        }
    }
}
