/*
 * Keeps the paused state of BookGroupSorter.loadBookSectionPage. Seven locals are saved across
 * each pause, more than any other continuation here. invokeSuspend stores the awaited value and
 * re-enters the method with this object.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation1 extends ContinuationImpl {
    // Suspend state of BookGroupSorter.loadBookSectionPage
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;
    Object spill5;
    Object spill6;

    int label;

    Object result;
    final BookGroupSorter owner;

    public ImportContinuation1(BookGroupSorter owner, Continuation<? super ImportContinuation1> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sets the resume flag so loadBookSectionPage restores its locals and jumps to the step in
        // label.
        this.label |= 0x80000000;
        BookGroupSorter sorter = owner;
        BookGroupSorter instance = BookGroupSorter.INSTANCE;
        return sorter.loadBookSectionPage(null, 0, 0, null, null, this);
    }
}
