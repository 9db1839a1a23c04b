/*
 * Writes one fixed StateHolder.StateValue into a MutableState each time it is invoked, so a
 * no-argument callback can switch the state to the value chosen when the lambda was built.
 */
package com.lorrovik.solnoro.ui.vip;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import state.StateHolder;

import util.BookNameFormatter;

public final class VipStateSetterLambda implements Function0 {
    public final MutableState<StateHolder.StateValue> $stateValue$delegate;
    public final StateHolder.StateValue value;

    public VipStateSetterLambda(MutableState stateValue$delegate, StateHolder.StateValue value) {
        this.$stateValue$delegate = stateValue$delegate;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        $stateValue$delegate.setValue(value);
        return BookNameFormatter.INSTANCE;
    }
}
