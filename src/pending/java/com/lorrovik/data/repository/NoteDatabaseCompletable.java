/*
 * Runs one of two write paths over a list of ids when a Completable is subscribed, then signals
 * completion. Selector 0 delegates to the owner's processIds. Any other selector runs a
 * DataTaskRunnable inside a NoteDatabase transaction.
 */
package com.lorrovik.data.repository;

import androidx.fragment.app.DataTaskRunnable;
import com.lorrovik.data.db.NoteDatabase;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import java.util.ArrayList;

public final class NoteDatabaseCompletable implements CompletableOnSubscribe {
    public final int selector;
    public final NoteRepository3 owner;
    public final ArrayList ids;

    public NoteDatabaseCompletable(NoteRepository3 owner, ArrayList ids, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.ids = ids;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        switch (selector) {
            case 0:
                owner.processIds(ids);
                // Completion is signalled only after the work returns. An exception thrown earlier
                // skips onComplete and, under Completable.create, reaches the subscriber as an
                // error.
                emitter.onComplete();
                return;
            default:
                NoteRepository3 repository = owner;
                ((NoteDatabase) repository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3).runInTransaction(new DataTaskRunnable(9, repository, ids));
                emitter.onComplete();
                return;
        }
    }
}
