/*
 * Carries the suspended state of CalendarRepository.loadReadingHeatmap across five object slots.
 * On resume it stores the delivered result, sets the label's top bit as Kotlin's resumed-frame
 * marker and calls loadReadingHeatmap again with itself.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadReadingHeatmapContinuation extends ContinuationImpl {
    Object arg0, arg1, arg2, arg3, arg4;
    final CalendarRepository repository;
    int stateLabel;
    Object result;

    public LoadReadingHeatmapContinuation(CalendarRepository repository, Continuation<? super LoadReadingHeatmapContinuation> continuation) {
        super((Continuation<Object>) (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.repository.loadReadingHeatmap(null, null, this);
    }
}
