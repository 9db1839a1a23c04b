/*
 * Carries KindleOtgViewModel.importFile across a suspension. When resumed, it records the result,
 * marks label and calls importFile again with itself as the continuation.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle;

/**
 * Suspension state for KindleOtgViewModel.importFile: saved locals, resume label and last
 * result.
 */
public final class ImportFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt;
    long savedLong;
    Object savedObject;
    int label;
    Object result;
    final KindleOtgViewModel viewModel;

    public ImportFileContinuation(KindleOtgViewModel viewModel, kotlin.coroutines.Continuation<? super ImportFileContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit. A label of 2 becomes MIN_VALUE + 2,
        // and the earlier value can still be read from the lower bits.
        this.label |= Integer.MIN_VALUE;
        return KindleOtgViewModel.importFile(this.viewModel, 0L, null, this);
    }
}
