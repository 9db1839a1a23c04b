/*
 * Zero-argument callback that reports a fixed tab index to a selection handler, then runs a
 * completion handler.
 */
package com.lorrovik.solnoro.ui.note.activity;

public final class TabSelectAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int index;
    public final kotlin.jvm.functions.Function0 onDone;

    public TabSelectAction(int index, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onSelect) {
        this.onSelect = onSelect;
        this.index = index;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer valueOf = Integer.valueOf(this.index);
        // onSelect always runs before onDone; if onSelect throws, onDone is never reached.
        this.onSelect.invoke(valueOf);
        this.onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
