/*
 * Copies each note's id, content and idea into NoteCacheEntry objects on the calling thread. It
 * then runs NoteCacheUpdate with those entries and this cache under withContext. Callers must pass
 * a Continuation and treat a COROUTINE_SUSPENDED return as not yet finished.
 */
package com.lorrovik.solnoro.ui.note.compose;

import com.lorrovik.common.model.vo.Note;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

public final class NoteLruCache {
    // access-ordered map, so iteration runs from least to most recently used
    public final LinkedHashMap cache = new LinkedHashMap<>(96, 0.75F, true);

    public final Object cacheNotes(List list, Continuation continuation) {
        Iterable iterable = (Iterable) list;
        // Pre-sizes to the list's size, since collectionSizeOrDefault falls back to 10 only for
        // iterables that are not a Collection.
        ArrayList<NoteCacheEntry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Note note : (Iterable<Note>) iterable) {
            // Taking the three values here means the update only ever sees these fields per note,
            // never the Note itself.
            entries.add(new NoteCacheEntry(note.getId(), note.getContent(), note.getIdea()));
        }
        Object result = BuildersKt.withContext(kotlinx.coroutines.Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                new NoteCacheUpdate(entries, this, null), continuation);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too. Any other result
        // is replaced with Unit, so callers never see what the update returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
