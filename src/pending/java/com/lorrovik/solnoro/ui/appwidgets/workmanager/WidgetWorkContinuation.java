package com.lorrovik.solnoro.ui.appwidgets.workmanager;

/**
 * {@link NoteWidgetUpdateScheduler#updateWidgets} 的挂起状态。
 */
public final class WidgetWorkContinuation extends coroutines.Continuation {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final NoteWidgetUpdateScheduler this$0;

    public WidgetWorkContinuation(NoteWidgetUpdateScheduler outer, dispatch.Continuation<? super WidgetWorkContinuation> completion) {
        super((dispatch.Continuation) completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this frame as a resumption, so updateWidgets continues from
        // the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this$0.updateWidgets(null, this);
    }
}
