/*
 * Binds a one-argument callback to a stored long so that it can be fired later as a no-argument
 * action.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColorUpdateLambda implements Function0 {
    public final int switchId;
    public final Function1 callback;
    public final long color;

    public ColorUpdateLambda(Function1 callback, long color, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                // Mode 0 wraps the long in a Compose Color, so the callback receives a Color
                // object.
                Color color = new Color(this.color);
                this.callback.invoke(color);
                break;
            // Any switchId other than 0 lands here and passes the same long boxed as a Long.
            default:
                Long l = this.color;
                this.callback.invoke(l);
                break;
        }
        return Unit.INSTANCE;
    }
}
