/*
 * Resumption holder for KindleOtgImporter.presentFile. When resumed, it stores the result and sets
 * the sign bit of label while keeping its lower bits. It then calls presentFile again with a null
 * first argument and itself as the continuation.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

public final class ActivityRowLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedFirst;
    Object savedSecond;
    int label;
    Object result;
    final KindleOtgImporter importer;

    public ActivityRowLambda(KindleOtgImporter kindleOtgImporter, kotlin.coroutines.Continuation<? super ActivityRowLambda> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.importer = kindleOtgImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.importer.presentFile(null, this);
    }
}
