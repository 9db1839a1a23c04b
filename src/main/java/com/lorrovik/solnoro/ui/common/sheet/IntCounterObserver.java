/*
 * Counts emissions from a LiveData source by adding one to a shared Compose int state each time
 * onChanged fires. Both branches do the same work: they unbox the value as a Boolean, which throws
 * if it is null or not a Boolean, and ignore whether it is true or false.
 */
package com.lorrovik.solnoro.ui.common.sheet;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Observer;

public final class IntCounterObserver implements Observer {
    public final int caseIndex;
    public final MutableIntState $confirmCount;

    public IntCounterObserver(MutableIntState mutableIntState, int i) {
        this.caseIndex = i;
        this.$confirmCount = mutableIntState;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((Boolean) obj).booleanValue();
                MutableIntState mutableIntState = this.$confirmCount;
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                break;
            default:
                ((Boolean) obj).booleanValue();
                MutableIntState mutableIntState2 = this.$confirmCount;
                mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
                break;
        }
    }
}
