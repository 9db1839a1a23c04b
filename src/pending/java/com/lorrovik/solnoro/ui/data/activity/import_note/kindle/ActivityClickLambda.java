/*
 * Resumption holder for KindleOtgImporter.openPresentedFile. When resumed, it stores the result
 * and sets the sign bit of label while keeping its lower bits. It then calls openPresentedFile
 * again with a null first argument and itself as the continuation.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

public final class ActivityClickLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedFirst;
    Object savedSecond;
    int label;
    Object result;
    final KindleOtgImporter importer;

    public ActivityClickLambda(KindleOtgImporter kindleOtgImporter, kotlin.coroutines.Continuation<? super ActivityClickLambda> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.importer = kindleOtgImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.importer.openPresentedFile(null, this);
    }
}
