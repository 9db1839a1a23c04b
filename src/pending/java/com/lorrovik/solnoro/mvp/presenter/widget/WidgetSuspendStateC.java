/*
 * Resume state for loadSettings that keeps four object slots and one long across suspension; when
 * ContinuationImpl resumes it, invokeSuspend re-enters loadSettings with the settings presenter,
 * null and this state.
 */
package com.lorrovik.solnoro.mvp.presenter.widget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetSuspendStateC extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    long savedLong0;
    Object result;
    int label;

    public WidgetSuspendStateC(NoteWidgetSettingPresenter widget,
                        Continuation<? super WidgetSuspendStateC> completion) {
        super((Continuation) completion);
        this.outer = widget;
    }

    final NoteWidgetSettingPresenter outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so the low bits of label survive; label
        // 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return NoteWidgetSettingPresenter.loadSettings(outer, null, this);
    }
}
