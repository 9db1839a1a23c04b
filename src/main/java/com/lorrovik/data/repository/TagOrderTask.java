/*
 * Runs one of two tag-list database jobs, chosen by kind, as an RxJava Action. Kind 0 saves the
 * list's order: it collects tag ids, rejects duplicates, and runs a ChapterOrderTask with the ids
 * and one timestamp inside a database transaction. It then writes each tag's position back onto
 * the in-memory objects. Any other kind keeps only positive, distinct ids and hands them to a
 * DataTaskRunnable inside a transaction.
 */
package com.lorrovik.data.repository;

import app.book.storage.dao.DatabaseHolder;

import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.data.db.NoteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class TagOrderTask implements io.reactivex.functions.Action {
    public final int kind;
    /**
     * Both branches cast every element to Tag, so the list must hold only Tag objects.
     */
    public final List list;
    public final TagRepository owner;

    public TagOrderTask(List list, TagRepository owner, int kind) {
        this.kind = kind;
        this.list = list;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                Iterable items = (Iterable) list;
                ArrayList ids = new ArrayList<>(
                        kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Tag tag : (Iterable<Tag>) items) {
                    ids.add(Long.valueOf(tag.getId()));
                }
                // The check runs before the transaction, so a repeated id fails with
                // IllegalArgumentException and nothing is written.
                if (kotlin.collections.CollectionsKt.distinct(ids).size() != ids.size()) {
                    throw new IllegalArgumentException("标签排序包含重复条目");
                }
                // Read once, before the transaction starts, and passed into the task as a single
                // value.
                long currentTimeMillis = System.currentTimeMillis();
                DatabaseHolder repository = owner;
                ((NoteDatabase) repository.database)
                        .runInTransaction(new ChapterOrderTask(ids, repository, currentTimeMillis, 3));
                // Positions are set only after runInTransaction returns, so a failing transaction
                // leaves the objects' old order untouched. For example, [A, B, C] gives A order 0,
                // B order 1 and C order 2.
                int index = 0;
                for (Object item : items) {
                    int next = index + 1;
                    // The index can only turn negative after an int overflow, which
                    // throwIndexOverflow reports.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((Tag) item).setOrder(index);
                    index = next;
                }
            }
            default -> {
                Iterable items = (Iterable) list;
                ArrayList ids = new ArrayList<>(
                        kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Tag tag : (Iterable<Tag>) items) {
                    ids.add(Long.valueOf(tag.getId()));
                }
                ArrayList destination = new ArrayList<>();
                for (Object id : ids) {
                    // Ids of zero or below are dropped before deduplication, so [5, 0, 5, -1, 7]
                    // becomes [5, 7].
                    if (((Number) id).longValue() > 0L) {
                        destination.add(id);
                    }
                }
                List distinctIds = kotlin.collections.CollectionsKt.distinct(destination);
                DatabaseHolder repository = owner;
                ((NoteDatabase) repository.database)
                        .runInTransaction(new androidx.fragment.app.DataTaskRunnable(14, distinctIds,
                        repository));
            }
        }
    }
}
