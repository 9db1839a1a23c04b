/*
 * A continuation for BookGroupSorter.loadTimeMaps. Four locals and the step number survive each
 * pause, and invokeSuspend passes this object back into loadTimeMaps.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation2 extends ContinuationImpl {
    // Suspend state of BookGroupSorter.loadTimeMaps
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;

    int label;

    Object result;
    final BookGroupSorter owner;

    public ImportContinuation2(BookGroupSorter owner, Continuation<? super ImportContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // The awaited call's outcome, which loadTimeMaps reads once it resumes.
        this.result = p0;
        this.label |= 0x80000000;
        return owner.loadTimeMaps(null,null,null, this);
    }
}
