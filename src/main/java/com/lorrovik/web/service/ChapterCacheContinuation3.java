/*
 * A continuation for BookshelfService.searchBooksByKeyword. It keeps one local across the pause,
 * and invokeSuspend feeds this object back into the method so it can continue.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterCacheContinuation3 extends ContinuationImpl {
    // Suspend state of BookshelfService.searchBooksByKeyword
    Object spill0;

    int label;

    Object result;

    final BookshelfService owner;

    public ChapterCacheContinuation3(BookshelfService creationalMetaTable, Continuation<? super ChapterCacheContinuation3> continuation) {
        super((Continuation) continuation);
        this.owner = creationalMetaTable;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The top bit of label signals a resume. The low bits still name the step to continue
        // from.
        this.label |= 0x80000000;
        return owner.searchBooksByKeyword(null, this);
    }
}
