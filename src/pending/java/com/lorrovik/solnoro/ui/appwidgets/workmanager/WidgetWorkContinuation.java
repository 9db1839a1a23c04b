/*
 * Holds the suspended state of NoteWidgetUpdateScheduler.updateWidgets: label records where to
 * resume, L$0 and L$1 keep two object values across suspensions, and invokeSuspend stores the
 * result and re-enters the method with this continuation.
 */
package com.lorrovik.solnoro.ui.appwidgets.workmanager;

/**
 * {@link NoteWidgetUpdateScheduler#updateWidgets} 的挂起状态。
 */
public final class WidgetWorkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final NoteWidgetUpdateScheduler this$0;

    public WidgetWorkContinuation(NoteWidgetUpdateScheduler outer, kotlin.coroutines.Continuation<? super WidgetWorkContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this$0.updateWidgets(null, this);
    }
}
