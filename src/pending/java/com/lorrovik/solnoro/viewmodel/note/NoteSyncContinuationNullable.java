/*
 * Keeps the suspended state of NoteReviewStateHolder.restoreState: the last result, a label, one
 * saved object and the holder. invokeSuspend records the result, then calls restoreState on that
 * holder with null and this object.
 */
package com.lorrovik.solnoro.viewmodel.note;

public final class NoteSyncContinuationNullable extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object result;
    int label;
    Object savedLocal0;
    final NoteReviewStateHolder stateHolder;
    
    public NoteSyncContinuationNullable(
            final NoteReviewStateHolder stateHolder,
            final oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteSyncContinuationNullable> continuation
    ) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.stateHolder = stateHolder;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever restoreState returns is returned unchanged.
        return this.stateHolder.restoreState(null, this);
    }
}
