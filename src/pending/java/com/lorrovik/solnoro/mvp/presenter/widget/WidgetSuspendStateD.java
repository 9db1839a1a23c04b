/*
 * Resume state for buildNoteWidgetData that keeps four object slots and one long across
 * suspension; when ContinuationImpl resumes it, invokeSuspend re-enters buildNoteWidgetData with
 * the presenter, null and this state.
 */
package com.lorrovik.solnoro.mvp.presenter.widget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetSuspendStateD extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    long savedLong0;
    Object result;
    int label;

    public WidgetSuspendStateD(NoteWidgetSettingPresenter widget,
                        Continuation<? super WidgetSuspendStateD> completion) {
        super((Continuation) completion);
        this.outer = widget;
    }

    final NoteWidgetSettingPresenter outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so the low bits of label survive; label
        // 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return NoteWidgetSettingPresenter.buildNoteWidgetData(outer, null, this);
    }
}
