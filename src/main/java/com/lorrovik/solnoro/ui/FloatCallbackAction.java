/*
 * Wraps a float and a one-argument callback as a no-argument action: invoking it boxes the stored
 * float, hands it to the callback and returns Unit.
 */
package com.lorrovik.solnoro.ui;

import kotlin.Unit;

public final class FloatCallbackAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onChange;
    public final float value;

    public FloatCallbackAction(kotlin.jvm.functions.Function1 onChange, float value) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Float f = value;
        onChange.invoke(f);
        return Unit.INSTANCE;
    }
}
