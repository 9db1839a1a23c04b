/*
 * Runs a note transaction on the repository's NoteDatabase, then signals completion on the given
 * emitter. It holds the repository and note list and passes both, with a variant number derived
 * from $id, to a new NotesTransaction given to the database's Wwwwwwwwwwwwwwwww method. If that
 * call throws, onComplete is never reached.
 */
package com.lorrovik.data.repository;

import com.lorrovik.data.db.NoteDatabase;

import java.util.ArrayList;

public final class CompletableBatchTask implements app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final int $id;
    public final ChapterRepository source;
    public final ArrayList notes;

    public CompletableBatchTask(int i, ChapterRepository chapterRepository, ArrayList arrayList) {
        this.$id = i;
        this.source = chapterRepository;
        this.notes = arrayList;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 completableEmitter) {
        // $id picks which transaction variant runs before completing
        switch (this.$id) {
            // Id 0 builds the transaction with variant 1; completion is signalled only after the
            // database call returns.
            case 0:
                ((NoteDatabase) this.source.db).Wwwwwwwwwwwwwwwww(new NotesTransaction(1, this.source, this.notes));
                completableEmitter.onComplete();
                break;
            // Any id other than 0, not just 1, selects variant 0.
            default:
                ((NoteDatabase) this.source.db).Wwwwwwwwwwwwwwwww(new NotesTransaction(0, this.source, this.notes));
                completableEmitter.onComplete();
                break;
        }
    }
}
