/*
 * Tracks a paused call to NoteExportService.exportMarkdown. It keeps six object slots, the largest
 * set in this package, so several references survive each suspension. On resume it calls
 * exportMarkdown with four nulls and this object; the saved values live only in these fields.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation2 extends ContinuationImpl {
    Object spilledObject0;
    Object spilledObject1;
    Object spilledObject2;
    Object spilledObject3;
    Object spilledObject4;
    Object spilledObject5;
    int label;
    Object result;
    final NoteExportService exportService;

    public SyncContinuation2(NoteExportService service, Continuation<? super SyncContinuation2> continuation) {
        super((Continuation) continuation);
        exportService = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 置位符号位，表示从挂起点恢复
        label |= Integer.MIN_VALUE;
        return exportService.exportMarkdown(null, null, null, null, this);
    }
}
