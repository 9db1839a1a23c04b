/*
 * Suspend frame for WebChapterImporter.findExisting, holding two saved longs and two references
 * plus the label and the resumed result.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerPairCallContinuation extends ContinuationImpl {
    long savedLong0;
    long savedLong1;
    Object savedRef0;
    Object savedRef1;
    int state;
    Object result;
    final WebChapterImporter outer;

    public OwnerPairCallContinuation(WebChapterImporter importer, kotlin.coroutines.Continuation<? super OwnerPairCallContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outer = importer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Both long arguments are zero on re-entry, and the importer goes first because
        // findExisting is called through the class.
        return WebChapterImporter.findExisting(this.outer, 0L, 0L, this);
    }
}
