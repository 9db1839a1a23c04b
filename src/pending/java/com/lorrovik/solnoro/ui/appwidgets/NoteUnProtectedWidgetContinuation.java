/*
 * Kotlin coroutine continuation that lets the suspending NoteUnProtectedAppWidget.loadBelongBook
 * resume after it suspends, keeping its step in label and its saved values in the spill fields.
 */
package com.lorrovik.solnoro.ui.appwidgets;

/**
 * NoteUnProtectedAppWidget.loadBelongBook 的续体。
 */
public final class NoteUnProtectedWidgetContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int label;
    Object result;
    final NoteUnProtectedAppWidget widget;
    Object objectSpill0;
    Object objectSpill1;
    int intSpill0;
    int intSpill1;
    Object objectSpill2;
    long longSpill0;

    public NoteUnProtectedWidgetContinuation(NoteUnProtectedAppWidget noteUnProtectedAppWidget, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteUnProtectedWidgetContinuation> continuation) {
        super(continuation);
        this.widget = noteUnProtectedAppWidget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label is the Kotlin convention that tells loadBelongBook this is
        // a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return NoteUnProtectedAppWidget.loadBelongBook(widget, null, 0, this);
    }
}
