/*
 * Declares data-access operations over NoteEntity2 and BookEntity records, with lookups by id,
 * lists keyed by an id plus a chapter, keyword, title or category, offset-and-limit pages, queries
 * over lists of ids, counts, updates and deletions. Results come back in three forms: plain values
 * returned at once, values wrapped in Wwwwwwwwwwwwwwwwwwwwww_2, and Kotlin suspending calls that
 * take a Continuation.
 */
package app.book.data.dao;

import java.util.List;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;
import app.model2.BookEntity;
import app.book.entity.NoteEntity2;
import app.book.data.entity.result.NoteGroup;
import kotlin.coroutines.Continuation;

// Methods returning Object are suspending; their result is delivered through the continuation.
public interface ChapterKeywordHandler {

    /**
     * When called from Java, the returned Object is either the Long result itself or the coroutine
     * suspension marker. In the second case the value arrives later through the callback, so a
     * caller must check for the marker before casting.
     */
    Object deleteNote(long id,
                      Continuation<? super Long> callback);

    /**
     * Returns BookEntity rather than NoteEntity2 rows, as do findNotesByKeyword, findNotesByTitle,
     * searchNotes and findNotesByCategory, each keyed by a long plus at least one String.
     */
    List<BookEntity> findNotesByBookId(long bookId,
                                       String sortOrder);

    /**
     * The boxed Long return type allows null, which the primitive long of countNotes,
     * findNoteUpdatedTime and findNotePosition cannot carry.
     */
    Long findNoteVersion(long id);

    /**
     * One of eight queries with the same (int offset, int limit) signature that return a
     * Wwwwwwwwwwwwwwwwwwwwww_2 of NoteEntity2 lists; the signatures differ only by name.
     */
    Wwwwwwwwwwwwwwwwwwwwww_2<List<NoteEntity2>> findNotesDeferred(int offset,
                                                                 int limit);

    List<Long> findNoteIdsSorted(List<Long> id);

    List<BookEntity> findNotesByKeyword(long id,
                                        String keyword);

    /**
     * Takes only the continuation, so the caller supplies no key and any selection is made by the
     * implementation.
     */
    Object findNoteById(Continuation<? super Long> callback);

    List<Long> findNoteIdsBatch(List<Long> id,
                                int offset,
                                int limit);

    /**
     * Delivers a list of NoteEntity2 through the continuation rather than a count of changed rows.
     */
    Object updateNote(long id,
                      long chapterId,
                      Continuation<? super List<? extends NoteEntity2>> callback);

    Object findNoteByIdAsync(Continuation<? super Long> callback);

    Object countAllNotes(Continuation<? super Long> callback);

    List<NoteEntity2> findNotesByBookRange(long start,
                                           long end);

    long countNotes(long id);

    List<Long> findNoteIdsPage(List<Long> noteId,
                               int page,
                               int limit);

    List<BookEntity> findNotesByTitle(long id,
                                      String title);

    /**
     * Takes two id lists and a limit, the same parameter shape as findNoteIdsByChapter.
     */
    List<Long> findNoteIdsByParent(List<Long> noteId,
                                   List<Long> parentId,
                                   int limit);

    List<Long> findAllNoteIds();

    NoteEntity2 findNoteHolder(long id,
                               String keyword,
                               String keywords);

    Long findNoteTotalCount(List<Long> noteId);

    Wwwwwwwwwwwwwwwwwwwwww_2<List<NoteEntity2>> findNotesPage(int offset,
                                                             int limit);

    Wwwwwwwwwwwwwwwwwwwwww_2<List<NoteEntity2>> findNotesForCategory(int offset,
                                                                    int limit);

    List<NoteEntity2> findAllNotes();

    Wwwwwwwwwwwwwwwwwwwwww_2<List<NoteEntity2>> findNotesWithImages(int offset,
                                                                   int limit);

    NoteEntity2 findNoteDetail(long id);

    long findNoteUpdatedTime(long id);

    /**
     * Returns void, so the caller learns nothing about how many rows changed; updateNoteEntity is
     * the synchronous write here that returns an int.
     */
    void clearNotes(long id,
                    long time);

    int countNotesByBook(long id);

    List<Long> findNoteIdsByChapter(List<Long> id,
                                    List<Long> chapterId,
                                    int size);

    Long findNoteIdByBook(long id);

    Wwwwwwwwwwwwwwwwwwwwww_2<List<NoteEntity2>> observeNotesPage(int offset,
                                                                int limit);

    /**
     * Keyed by a whole entity instead of an id, unlike the other single-value lookups.
     */
    long findNoteTimestamp(NoteEntity2 entity);

    Long findNoteTotal();

    Long findNoteLatestCount();

    List<Long> findNoteIdsPaged(int offset,
                                int limit);

    List<BookEntity> searchNotes(long id,
                                 String query);

    Object fetchLatestNoteId(Continuation<? super Long> callback);

    List<Long> findNoteIdsMatching(List<Long> id,
                                   List<Long> firstFilter,
                                   List<Long> secondFilter,
                                   int limit);

    Wwwwwwwwwwwwwwwwwwwwww_2<List<NoteEntity2>> observeNotesPageByPosition(int offset,
                                                                          int limit);

    List<NoteEntity2> findNotesByParent(long id);

    List<NoteEntity2> findNotesByBook(long id);

    Wwwwwwwwwwwwwwwwwwwwww_2<List<NoteEntity2>> observeNotesPageByTime(int offset,
                                                                      int limit);

    List<Long> findCommonNoteIds(List<Long> id,
                                 List<Long> otherId);

    Long findLinkedNoteId(long id);

    int updateNoteEntity(NoteEntity2 entity);

    long findNotePosition(long id);

    List<BookEntity> findNotesByCategory(long id,
                                         String category,
                                         long chapter);

    List<NoteEntity2> findNotesByChapter(long id,
                                         long chapterId);

    void clearNoteTimes(long offset,
                        long limit);

    Long findParentNoteId(long id);

    List<Long> findNoteIdsByPage(List<Long> id,
                                 int page);

    /**
     * A suspending call that delivers an Integer, keyed by three long values.
     */
    Object findNoteChapter(long id,
                           long chapterId,
                           long position,
                           Continuation<? super Integer> callback);

    Long findNoteCount(List<Long> id);

    Long findNoteMaxId(long id,
                       long noteId);

    Long findNoteMinId(List<Long> id,
                       List<Long> noteId);

    Wwwwwwwwwwwwwwwwwwwwww_2<List<NoteEntity2>> observeNotesPageByKeyword(int offset,
                                                                         int limit);

    List<Long> findNoteIdsFiltered(List<Long> id,
                                   List<Long> filterId,
                                   int offset,
                                   int limit);

    /**
     * Synchronous and list-based, unlike the suspending deleteNote: it takes one list of Long and
     * returns another.
     */
    List<Long> deleteNotesByIds(List<Long> offset);

    Long findLastNoteId();

    /**
     * Wraps a single Long rather than a list, so it differs from the paged
     * Wwwwwwwwwwwwwwwwwwwwww_2 queries.
     */
    Wwwwwwwwwwwwwwwwwwwwww_2<Long> findNoteSummary(long id);

    Object findFirstNoteId(Continuation<? super Long> callback);

    List<NoteGroup> findNoteGroups(long start,
                                   long end);

    List<NoteEntity2> findNotesForBook(long id,
                                       long chapterId);

    NoteEntity2 findNoteEntity(long id);

    void updateNoteTime(long offset,
                        long limit);

    List<NoteEntity2> loadAllNotes();

    /**
     * By signature, the wrapped counterpart of findNoteEntity and findNoteDetail, which take the
     * same long id and return a NoteEntity2 directly.
     */
    Wwwwwwwwwwwwwwwwwwwwww_2<NoteEntity2> observeNote(long id);
}
