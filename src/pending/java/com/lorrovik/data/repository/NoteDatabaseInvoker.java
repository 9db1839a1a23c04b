/*
 * Function0 that, on each invoke, casts the owner's db to NoteDatabase and returns one of two
 * accessor results, chosen by $id.
 */
package com.lorrovik.data.repository;

import com.lorrovik.data.db.NoteDatabase;

public final class NoteDatabaseInvoker implements kotlin.jvm.functions.Function0 {
    public final int $id;
    public final BookDatabase owner;

    /**
     * The owner comes first and the id second here, the reverse of CompletableBatchTask.
     */
    public NoteDatabaseInvoker(BookDatabase bookDatabase, int i) {
        this.$id = i;
        this.owner = bookDatabase;
    }

    @Override
    public final Object invoke() {
        // $id picks which database accessor this instance returns
        switch (this.$id) {
            case 0:
                return ((NoteDatabase) this.owner.db).getBookUpdateResultsPersistImageProvider();
            // Every id other than 0 falls through to loadFallback.
            default:
                return ((NoteDatabase) this.owner.db).loadFallback();
        }
    }
}
