/*
 * A Flow whose behaviour is picked by caseId: case 0 collects the flow held in $state$ through a
 * PositiveFilterCollector wrapped around the downstream collector, and any other caseId emits
 * $state$ itself.
 */
package com.lorrovik.solnoro.ui.compose.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CountingCollector implements Flow {
    public final int caseId;
    /**
     * Its type depends on caseId: case 0 casts it to a flow, every other case treats it as the
     * element to emit.
     */
    public final Object $state$;

    public CountingCollector(int i, Object obj) {
        this.caseId = i;
        this.$state$ = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                Object obj = ((kotlinx.coroutines.flow.Kkkkkkkkkkkk_2) this.$state$).collect(new PositiveFilterCollector(flowCollector), continuation);
                // Returning COROUTINE_SUSPENDED hands suspension up to the caller; Unit is
                // returned only once collection has finished.
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return Unit.INSTANCE;
            default:
                // Emits the held value as the only element.
                Object emit = flowCollector.emit(this.$state$, continuation);
                if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emit;
                }
                return Unit.INSTANCE;
        }
    }
}
