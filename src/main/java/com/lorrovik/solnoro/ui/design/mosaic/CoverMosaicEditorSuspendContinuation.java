/*
 * Acts as the continuation for the editor's suspending resolveImageFile call. When resumed, it
 * records the delivered result and calls resolveImageFile again, passing itself so that call can
 * continue from the saved label.
 */
package com.lorrovik.solnoro.ui.design.mosaic;

/**
 * resolveImageFile 挂起调用的续体。
 */
public final class CoverMosaicEditorSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    Object spilledValue;
    final CoverMosaicEditorActivity editor;

    public CoverMosaicEditorSuspendContinuation(CoverMosaicEditorActivity editor, kotlin.coroutines.Continuation<? super CoverMosaicEditorSuspendContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.editor = editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next resolveImageFile call as a resumption. The
        // null argument takes the place of the file parameter on that call.
        this.label |= Integer.MIN_VALUE;
        return CoverMosaicEditorActivity.resolveImageFile(this.editor, null, this);
    }
}
