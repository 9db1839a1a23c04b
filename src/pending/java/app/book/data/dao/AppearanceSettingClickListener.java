/*
 * Declares chapter and reading-record operations over ChapterEntity values. Some calls return
 * results directly, and others take a Kotlin Continuation and return Object. Many take a book id
 * paired with a chapter id, and several return QueryResults row types rather than entities.
 */
package app.book.data.dao;

import java.util.List;

import app.model2.ChapterEntity;
import app.book.data.entity.QueryResults;
import kotlin.coroutines.Continuation;

public interface AppearanceSettingClickListener {
    Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2<Long> getChapterOffset(ChapterEntity chapter);

    /**
     * The boxed Long return admits null, so unboxing it without a check can throw
     * NullPointerException.
     */
    Long getChapterId(long bookId, long chapterNum);

    Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2<Integer> getChapterCount(ChapterEntity chapter);


    /**
     * Under Kotlin's continuation convention, the Object returned is either the Long itself or the
     * suspension marker, and in the latter case the value arrives through the continuation.
     */
    Object getLatestReadTime(kotlin.coroutines.Continuation<? super java.lang.Long> continuation);

    /**
     * This uses the same continuation convention, with the parameters in the order book, chapter,
     * user, whereas countUnreadRecords takes the user before the chapter.
     */
    Object countReadRecords( long bookId,  long chapterId,  long userId, kotlin.coroutines.Continuation<? super Integer> continuation);

    List<ChapterEntity> findChapters(long id);

    List<QueryResults.CategoryContent> findReadTimes(long id, long userId);

    Object loadChapters(long bookId, long position, Continuation<? super List<ChapterEntity>> continuation);

    Object loadChaptersPage(long bookId, long pageSize, Continuation<? super List<ChapterEntity>> continuation);


    Object countUnreadRecords( long bookId,  long userId, long chapterId, kotlin.coroutines.Continuation<? super  Integer> continuation);

    Long findLatestChapterId( long bookId);


    /**
     * Despite its name, this returns a ChapterEntity that is looked up by book id.
     */
    ChapterEntity getReaderSettings(long bookId);

    Long getCurrentUserId();


    List<QueryResults.CategoryContent> findCategoryContents(long bookId, long chapterId);

    List<QueryResults.ReadTimeRecord> findReadTimesByCategory(long bookId, long chapterId);

    Long getChapterTotal();

    int updateChapter(ChapterEntity chapter);

    ChapterEntity findChapterById(long chapterId);

    ChapterEntity findChapterByBookId(long bookId);

    List<QueryResults.ReadTimeRecord> findReadTimeRecords(long bookId, long chapterId);

    Long getLastChapterId();

    List<ChapterEntity> findChapterRange(long bookId, long chapterId);

    void clearReadTimes(long bookId, long chapterId);

    Object findLatestRecord(kotlin.coroutines.Continuation<? super java.lang.Long> continuation);

    long insertChapter(ChapterEntity chapter);

    List<ChapterEntity> findAllChapters();

    List<ChapterEntity> findRecords(long bookId, long chapterId);

    ChapterEntity findNextChapter(long chapterId);

    Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww updateChapterProgress(long bookId, long chapterId);

    ChapterEntity findPreviousChapter(long chapterId);
}
