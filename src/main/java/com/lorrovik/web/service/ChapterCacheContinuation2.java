/*
 * A continuation for BookshelfService.searchBookshelfItemsByName. One saved local and label record
 * where the search paused. On resume, invokeSuspend calls the method again with this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChapterCacheContinuation2 extends ContinuationImpl {
    // Suspend state of BookshelfService.searchBookshelfItemsByName
    Object spill0;

    int label;

    Object result;

    final BookshelfService owner;

    public ChapterCacheContinuation2(BookshelfService creationalMetaTable, Continuation<? super ChapterCacheContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner = creationalMetaTable;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // The value the awaited call produced, which the method reads once it re-enters.
        this.result = p0;
        this.label |= 0x80000000;
        return owner.searchBookshelfItemsByName(null, this);
    }
}
