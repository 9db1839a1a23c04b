/*
 * Rx Action that, when run, posts two LiveEventBus events: a general collection-changed event,
 * then a deletion-completed event carrying the stored collection id.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class CollectionDeletedNotifier implements io.reactivex.functions.Action {

    public final long collectionId;

    public CollectionDeletedNotifier(long j) {
        this.collectionId = j;
    }

    @Override
    public final void run() {
        // The general event carries only an empty string; listeners needing the id must observe
        // the second event.
        LiveEventBus.get("action_collection_changed").post("");
        LiveEventBus.get("action_collection_book_deleted_completed").post(this.collectionId);
    }
}
