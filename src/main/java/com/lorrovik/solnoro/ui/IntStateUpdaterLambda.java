/*
 * Runs one of two updates on the captured MutableIntState each time it is invoked, picked by
 * caseIndex, and always returns Unit.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

public final class IntStateUpdaterLambda implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;

    public final MutableIntState state;

    public IntStateUpdaterLambda(MutableIntState state,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // toggles between 0 and 1
                MutableIntState state = this.state;
                // Any value other than 1 becomes 1, so a state holding 5 ends up at 1, not 0.
                state.setIntValue(state.getIntValue() == 1 ? 0 : 1);
                break;
            }
            // Every caseIndex other than 0 lands here; Integer.MAX_VALUE wraps to
            // Integer.MIN_VALUE.
            default: {
                MutableIntState state = this.state;
                state.setIntValue(state.getIntValue() + 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
