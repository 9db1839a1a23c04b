/*
 * Holds the paused state of BookshelfService.validateManifest: one object, one boolean, the step
 * in label and the awaited value in result. invokeSuspend passes this object back into
 * validateManifest.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterCacheContinuation1 extends ContinuationImpl {
    // Suspend state of BookshelfService.validateManifest
    Object spill0;
    boolean spillBoolean0;

    int label;

    Object result;
    final BookshelfService owner;

    public ChapterCacheContinuation1(BookshelfService owner, Continuation<? super ChapterCacheContinuation1> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Flags a resume, so validateManifest jumps to the step in label instead of starting over.
        this.label |= 0x80000000;
        return owner.validateManifest(null,false, this);
    }
}
