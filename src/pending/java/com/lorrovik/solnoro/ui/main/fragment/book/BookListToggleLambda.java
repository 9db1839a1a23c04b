/*
 * Builds no-argument callbacks that first scroll a scroll state back to position 0 and then change
 * a Compose state. Branches 0 to 3 set the state to true, and 4 and 5 flip its boolean value. Any
 * other branch reads the state as a Function0 and calls it.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;
import scroll.ScrollTarget;

public final class BookListToggleLambda implements kotlin.jvm.functions.Function0 {
    public final int branch;
    /**
     * Declared as ScrollTarget but cast to ScrollState in every case, so a target of another type
     * throws ClassCastException.
     */
    public final ScrollTarget scrollState;
    public final MutableState toggle;

    public BookListToggleLambda(ScrollTarget scrollState, MutableState mutableState, int i) {
        this.branch = i;
        this.scrollState = scrollState;
        this.toggle = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                ((ScrollState) this.scrollState).scrollTo(0);
                this.toggle.setValue(true);
                return unit;
            case 1:
                ((ScrollState) this.scrollState).scrollTo(0);
                this.toggle.setValue(true);
                return unit;
            case 2:
                ((ScrollState) this.scrollState).scrollTo(0);
                this.toggle.setValue(true);
                return unit;
            case 3:
                ((ScrollState) this.scrollState).scrollTo(0);
                this.toggle.setValue(true);
                return unit;
            case 4:
                ((ScrollState) this.scrollState).scrollTo(0);
                MutableState mutableState = this.toggle;
                // Negates the current value. A null or non-Boolean value in the state throws when
                // it is cast or unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 5:
                ((ScrollState) this.scrollState).scrollTo(0);
                MutableState mutableState2 = this.toggle;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return unit;
            default:
                ((ScrollState) this.scrollState).scrollTo(0);
                ((kotlin.jvm.functions.Function0) this.toggle.getValue()).invoke();
                return unit;
        }
    }
}
