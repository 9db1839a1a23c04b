/*
 * Holds the suspended state of NoteWidgetUpdateScheduler.cancelStaleWidgetWork. label records
 * where to resume, L$0 to L$2 keep object values alive across suspensions, and invokeSuspend
 * stores the result and calls back into the method with this object.
 */
package com.lorrovik.solnoro.ui.appwidgets.workmanager;

/**
 * {@link NoteWidgetUpdateScheduler#cancelStaleWidgetWork} 的挂起状态。
 */
public final class WidgetWorkTwoArgContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final NoteWidgetUpdateScheduler this$0;

    public WidgetWorkTwoArgContinuation(NoteWidgetUpdateScheduler outer, kotlin.coroutines.Continuation<? super WidgetWorkTwoArgContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, while its low bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this$0.cancelStaleWidgetWork(null, null, this);
    }
}
