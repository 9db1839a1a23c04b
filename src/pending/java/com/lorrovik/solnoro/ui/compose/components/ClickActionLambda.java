/*
 * Wraps a ClickEvent and two callbacks as a no-argument function. Invoking it runs onEmpty when
 * the event has no target, and otherwise passes the event to onEvent; the function always returns
 * Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import events.ClickEvent;
import kotlin.Unit;

public final class ClickActionLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ClickEvent event;
    public final kotlin.jvm.functions.Function0 onEmpty;
    public final kotlin.jvm.functions.Function1 onEvent;

    public ClickActionLambda(ClickEvent event, kotlin.jvm.functions.Function0 onEmpty, kotlin.jvm.functions.Function1 onEvent, int variant) {
        this.variant = variant;
        this.event = event;
        this.onEmpty = onEmpty;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 and every other variant run the same target check, so variant does not change
        // which callback fires.
        switch (this.variant) {
            case 0:
                // A null event makes the target read throw NullPointerException before either
                // callback runs.
                ClickEvent clickEvent = this.event;
                // Without a target the fallback runs, otherwise the event is handed on
                if (clickEvent.target == null) {
                    this.onEmpty.invoke();
                } else {
                    this.onEvent.invoke(clickEvent);
                }
                return Unit.INSTANCE;
            default:
                ClickEvent clickEvent2 = this.event;
                if (clickEvent2.target == null) {
                    this.onEmpty.invoke();
                } else {
                    this.onEvent.invoke(clickEvent2);
                }
                return Unit.INSTANCE;
        }
    }
}
