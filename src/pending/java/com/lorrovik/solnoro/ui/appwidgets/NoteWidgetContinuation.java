/*
 * Kotlin coroutine continuation for the suspending NoteAppWidget.loadBelongBook, holding its
 * resume step in label and its saved values in the spill fields.
 */
package com.lorrovik.solnoro.ui.appwidgets;

/**
 * NoteAppWidget.loadBelongBook 的续体。
 */
public final class NoteWidgetContinuation extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    int label;
    Object result;
    final NoteAppWidget widget;
    Object objectSpill0;
    Object objectSpill1;
    int intSpill0;
    int intSpill1;
    Object objectSpill2;
    long longSpill0;

    public NoteWidgetContinuation(NoteAppWidget noteAppWidget, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super NoteWidgetContinuation> continuation) {
        super(continuation);
        this.widget = noteAppWidget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with the sign bit before re-entering loadBelongBook with this object, which
        // by Kotlin convention flags a resumption.
        this.label |= Integer.MIN_VALUE;
        return NoteAppWidget.loadBelongBook(widget, null, 0, this);
    }
}
