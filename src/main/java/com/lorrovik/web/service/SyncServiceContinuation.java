/*
 * Keeps the paused state of NoteExportService.filterPositiveIds: one saved object, the resumed
 * value and a step counter. On resume it re-enters that method with null and itself.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncServiceContinuation extends ContinuationImpl {
    Object spilledObject0;
    /**
     * Step counter. Resuming ORs in Integer.MIN_VALUE, which keeps the low bits, so step 1 becomes
     * 0x80000001 and the step stays in the low 31 bits.
     */
    int label;
    Object result;
    final NoteExportService exportService;

    public SyncServiceContinuation(NoteExportService service, Continuation<? super SyncServiceContinuation> continuation) {
        super((Continuation) continuation);
        exportService = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 置位符号位，表示从挂起点恢复
        label |= Integer.MIN_VALUE;
        return exportService.filterPositiveIds(null, this);
    }
}
