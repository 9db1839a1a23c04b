/*
 * Adapts NoteRepository3.loadNoteItems to a subscriber callback: the constructor captures the time
 * window and options, and each subscribe call runs the load and hands its result to the emitter as
 * a success value.
 */
package com.lorrovik.data.repository;

/**
 * 订阅时调用 {@link NoteRepository3#loadNoteItems} 并把结果作为成功值发出。
 */
public final class MaybeSuccessEmitter implements app.ui.util2.BookSaveSubscriber {

    public final NoteRepository3 source;
    public final long startMillis;
    public final long endMillis;
    public final long dayStartMillis;
    public final boolean includeCurrent;
    public final int dayCount;

    public MaybeSuccessEmitter(NoteRepository3 source, long startMillis, long endMillis, long dayStartMillis,
                                boolean includeCurrent, int dayCount) {
        this.source = source;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dayStartMillis = dayStartMillis;
        this.includeCurrent = includeCurrent;
        this.dayCount = dayCount;
    }

    @Override
    public final void subscribe(io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter) {
        boolean includeCurrent = this.includeCurrent;
        int dayCount = this.dayCount;
        // The load runs synchronously on the thread that calls subscribe, once per subscription;
        // if loadNoteItems throws, onSuccess is never reached.
        emitter.onSuccess(source.loadNoteItems(
                startMillis, endMillis, dayStartMillis, includeCurrent, dayCount));
    }
}
