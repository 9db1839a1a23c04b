/*
 * Collects numeric values from a Kotlin flow and fires a no-argument callback for each value above
 * zero. Values of zero or below are ignored.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ReadCalendarVisibilityCollector implements FlowCollector {
    public final int $variant;
    public final Function0 $onVisible;

    public ReadCalendarVisibilityCollector(int variant, Function0 onVisible) {
        this.$variant = variant;
        this.$onVisible = onVisible;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Both variants share the same body.
        switch (this.$variant) {
            case 0:
                // Any boxed number is accepted and truncated by intValue, so an emitted 0.5 counts
                // as zero and fires nothing. A non-numeric value throws ClassCastException.
                if (((Number) value).intValue() > 0) {
                    this.$onVisible.invoke();
                }
                // Returning Unit instead of a suspension marker means emit finishes at once, so
                // the flow continues right after the callback.
                return Unit.INSTANCE;
            default:
                if (((Number) value).intValue() > 0) {
                    this.$onVisible.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
