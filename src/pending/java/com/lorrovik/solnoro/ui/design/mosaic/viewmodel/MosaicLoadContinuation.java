/*
 * Holds the suspended state of a call to cacheImage: three saved slots, the resumed result, and a
 * label. On resumption it re-enters cacheImage with itself as the continuation.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel;

public final class MosaicLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object   L$0;
    Object   L$1;
    Object   L$2;
    Object result;
    int    label;
    final  MosaicEditorViewModel editor;

    public MosaicLoadContinuation(MosaicEditorViewModel editor, kotlin.coroutines.Continuation<? super MosaicLoadContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.editor = editor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Saves the result, then sets the top bit of label before re-entering. The other arguments
        // are passed as null.
        this.label |= Integer.MIN_VALUE;
        return editor.cacheImage(null, null, null, this);
    }
}
