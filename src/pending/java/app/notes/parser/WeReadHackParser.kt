/*
 * Builds a book's full note list from WeReadService by fetching its highlights and its reviews,
 * turning them into Note objects attached to ChapterEntity chapters, and storing the grouped,
 * sorted result in book.noteList. Books whose weReadBookType is not 1 treat each referenced
 * article as a chapter keyed by its reviewId, while type 1 books key chapters by chapterUid. In
 * both branches a chapter map is filled from the notes response first and then topped up from the
 * reviews, so highlights and idea notes can find their chapter. Notes are then grouped by chapter
 * uid and sorted with BackupStepConsumer::sortKey. For type 1 books, a title repeated across
 * different chapter uids gets a numbered suffix, based on counts kept in the shared
 * BackupStepConsumer.downloading map.
 */
package app.notes.parser

import android.util.Log
import com.lorrovik.common.model.dto.weread.WeReadNoteDto
import common.model.api.WeReadService
import common.model.vo.Book
import app.model2.ChapterEntity
import com.lorrovik.common.model.vo.Note

class WeReadHackParser {

    /**
     * Returns the same Book instance it was given, with noteList replaced. Exceptions from
     * getNotes or getBookReviews are not caught and reach the caller; only the parsing steps
     * between them are guarded.
     */
    suspend fun assembleFullNote(book: Book, service: WeReadService): Book {
        if (book.weReadBookType != 1) {
            // refmpinfo/reviews
            // 公众号的混合类型书籍（结构和电子书不一样）。电子书有每章标题，公众号只有文章标题。
            val dto = service.getNotes(book.weReadBookId)
            // Keyed by the article's reviewId, which highlights reference through refMpReviewId
            // and reviews through refMpInfo.reviewId.
            val chapterMap = HashMap<String, ChapterEntity>()
            val notes = mutableListOf<Note>()
            try {
                //每篇文章作为一个章节
                dto.refMpInfos?.forEach {
                    val chapterEntity = ChapterEntity()
                    chapterEntity.title = it.title
                    // The article's createTime also serves as the chapter uid, so articles with
                    // equal createTime land in one group when notes are grouped by chapter.uid.
                    // createdDateTime is that value times 1000, turning seconds into milliseconds.
                    chapterEntity.uid = it.createTime.toLong()
                    chapterEntity.createdDateTime = it.createTime.toLong() * 1000
                    chapterMap[it.reviewId] = chapterEntity
                }
            } catch (e: Exception) {
                // If one article entry throws, the articles mapped before it stay in chapterMap,
                // the rest are skipped, and the method carries on.
                Log.e("wk", "getChapterForPublicAccount: ${e.message}")
            }
            try {
                dto.updated?.let { list ->
                    notes.addAll(list.map {
                        Note().apply {
                            //设置章节
                            val chapterEntity = chapterMap[it.refMpReviewId]
                            // A highlight whose article is not in chapterMap keeps whatever
                            // chapter a new Note has by default.
                            if (chapterEntity != null) {
                                chapter = chapterEntity
                            }
                            content = it.markText
                            wereadRange = it.range
                            createdDateTime = it.createTime * 1000L
                        }
                    })
                }
            } catch (e: Exception) {
                Log.e("wk", "getNoIdeaNoteListForPublicAccount: ${e.message}")
            }

            //赋值给book
            book.noteList = notes
            // Articles that appear only in the reviews are added here, and the containsKey check
            // keeps the entries already built from the notes response.
            val bookReviewDto = service.getBookReviews(book.weReadBookId)
            //有可能历史笔记的chapterMap没有赋值,这里要进行赋值
            bookReviewDto.reviews?.forEach {
                if (it.review.refMpInfo != null) {
                    if (!chapterMap.containsKey(it.review.refMpInfo.reviewId)) {
                        val chapterEntity = ChapterEntity()
                        chapterEntity.title = it.review.refMpInfo.title
                        chapterEntity.uid = it.review.refMpInfo.createTime
                        chapterEntity.createdDateTime = it.review.refMpInfo.createTime * 1000L
                        chapterMap[it.review.refMpInfo.reviewId] = chapterEntity
                    }
                }
            }

            //赋值带有想法的笔记
            bookReviewDto.reviews?.forEach {
                // Reviews without refMpInfo are skipped. The rest become notes carrying the quoted
                // text from abstractX and the idea from content, with null fields replaced by
                // empty strings.
                val noteKtx: Note? = when {
                    it.review.refMpInfo == null -> null
                    else -> Note().apply {
                        //设置章节
                        val chapterEntity = chapterMap[it.review.refMpInfo.reviewId]
                        if (chapterEntity != null) {
                            chapter = chapterEntity
                        }
                        content = it.review.abstractX ?: ""
                        idea = it.review.content ?: ""
                        wereadRange = it.review.range ?: ""
                        createdDateTime = it.review.createTime * 1000L
                    }
                }

                if (noteKtx != null) {
                    book.noteList.add(noteKtx)
                }
            }
            //对赋好值的笔记排序
            val tempNoteList: MutableList<Note> = mutableListOf()
            // mutableMapOf keeps insertion order, so groups come out in the order their first note
            // appeared, and sortKey only orders notes inside a group. For example, notes in
            // chapters 5, 3, 5 give group 5 followed by group 3.
            val noteMap = mutableMapOf<Long, MutableList<Note>>()
            notes.forEach {
                noteMap.computeIfAbsent(it.chapter.uid) {
                    mutableListOf()
                }.add(it)
            }
            noteMap.keys.toList().forEach { chapterUid ->
                val originNoteList = noteMap[chapterUid]?.toMutableList() ?: mutableListOf()
                originNoteList.sortWith(BackupStepConsumer::sortKey)
                tempNoteList.addAll(originNoteList)
            }
            //赋值给book
            book.noteList = tempNoteList

        } else {
            // 书籍的笔记
            // reviews    有想法的笔记
            val notesForResult = service.getNotes(book.weReadBookId)
            //笔记可能带了拆分的章节
            val chapterMap = mutableMapOf<Long, ChapterEntity>()
            //笔记
            val noteList = mutableListOf<Note>()
            try {
                // Each chapter from the notes response is stored under its chapterUid, with a
                // title formatted by getChapterTitle.
                notesForResult.chapters?.let { list ->
                    list.forEach {
                        val chapterEntity = ChapterEntity()
                        //设置章节的标题名称
                        chapterEntity.title = BackupStepConsumer.getChapterTitle(it)
                        chapterEntity.uid = it.chapterUid.toLong()
                        //放入chapterMap中，方便后续划线取值
                        chapterMap[it.chapterUid.toLong()] = chapterEntity
                    }
                }
            } catch (e: Exception) {
                Log.e("wk", "getChapterFromWeReadNoteDto: ${e.message ?: ""}")
            }

            try {
                notesForResult.updated?.let { list ->
                    noteList.addAll(list.map {
                        Note().apply {
                            val chapterEntity = chapterMap[it.chapterUid]
                            if (chapterEntity != null) {
                                // Each note gets its own copy of the chapter, holding only title
                                // and uid, instead of the shared map entry. The suffix appended to
                                // note.chapter.title further down then changes only this note, and
                                // later notes of the same chapter still find their unsuffixed
                                // title.
                                val chapterentity = ChapterEntity()
                                chapterentity.title = chapterEntity.title
                                chapterentity.uid = chapterEntity.uid
                                chapter = chapterentity
                            }
                            content = it.markText
                            wereadRange = it.range
                            createdDateTime = it.createTime * 1000L
                        }
                    })
                }
            } catch (e: Exception) {
                Log.e("wk", "getNoIdeaNoteList: ${e.message}")
            }

            //添加book
            book.noteList = noteList


            //历史笔记的想法,从云端获取的书评中获取
            val bookReviewDto = service.getBookReviews(book.weReadBookId)

            //有可能历史笔记的chapterMap没有赋值,这里要进行赋值
            bookReviewDto.reviews?.forEach {
                // Only reviews of type 1 count as ideas. For a chapter not seen yet, a
                // ChaptersBean is built from the review so that getChapterTitle formats it like
                // the chapters above. A review without chapterTitle adds no chapter.
                if (it.review.type == 1) {
                    //想法
                    if (!chapterMap.containsKey(it.review.chapterUid)) {
                        //如果不包含这个章节
                        if (it.review.chapterTitle != null) {
                            val chaptersBean = WeReadNoteDto.ChaptersBean()
                            chaptersBean.chapterUid = it.review.chapterUid
                            chaptersBean.title = it.review.chapterTitle
                            val chapterEntity = ChapterEntity()
                            //设置章节的标题名称
                            chapterEntity.title = BackupStepConsumer.getChapterTitle(chaptersBean)
                            chapterEntity.uid = it.review.chapterUid
                            //放入chapterMap中，方便后续划线取值
                            chapterMap[it.review.chapterUid] = chapterEntity
                        }
                    }
                }
            }

            //赋值带有想法的笔记
            bookReviewDto.reviews?.forEach {
                val noteKtx: Note? = when {
                    // Type 1 reviews become notes just as in the other branch, and all other types
                    // are dropped.
                    it.review.type != 1 -> null
                    else -> when {
                        it.review.type == 1 -> Note().apply {
                            val chapterEntity = chapterMap[it.review.chapterUid]
                            if (chapterEntity != null) {
                                val chapterentity = ChapterEntity()
                                chapterentity.title = chapterEntity.title
                                chapterentity.uid = chapterEntity.uid
                                chapter = chapterentity
                            }
                            content = it.review.abstractX ?: ""
                            idea = it.review.content ?: ""
                            wereadRange = it.review.range ?: ""
                            createdDateTime = it.review.createTime * 1000L
                        }
                        else -> null
                    }
                }
                if (noteKtx != null) {
                    book.noteList.add(noteKtx)
                }
            }

            //对赋好值的笔记排序
            val tempNoteList: MutableList<Note> = mutableListOf()
            val noteMap = mutableMapOf<Long, MutableList<Note>>()
            // Groups every note now in book.noteList, highlights and ideas alike, by chapter uid.
            book.noteList.forEach {
                noteMap.computeIfAbsent(it.chapter.uid) {
                    mutableListOf()
                }.add(it)
            }

            //找到重复的标题
            noteMap.keys.toList().forEach { key ->
                val chapterEntity = chapterMap[key]
                // A chapter uid that is missing from chapterMap is counted under an empty title.
                var title = chapterEntity?.title ?: ""
                // downloading maps Pair(chapter uid, title) to a number and lives on
                // BackupStepConsumer, so entries left by earlier runs count here too. For example,
                // chapters 10 and 20 are both titled "序" and 10 is handled first. Chapter 10 finds
                // no other key and gets 1. Chapter 20 then finds (10, "序") and gets 1 + 1 = 2.
                val findKeys = BackupStepConsumer.downloading.keys.filter {
                    it.first != key && it.second == title
                }
                if (findKeys.isEmpty()) {
                    //没有重复的标题
                    val currentKey = Pair(key, title)
                    // Entries that already exist are never overwritten, so a chapter keeps the
                    // number it was first given while its entry remains.
                    if (BackupStepConsumer.downloading[currentKey] == null) {
                        BackupStepConsumer.downloading[currentKey] = 1
                    }
                } else {
                    //设置重复值
                    val currentKey = Pair(key, title)
                    if (BackupStepConsumer.downloading[currentKey] == null) {
                        BackupStepConsumer.downloading[currentKey] = findKeys.size + 1
                    }
                }
            }

            //赋值标题,遍历每个分类的笔记
            noteMap.keys.toList().forEach { chapterUid ->
                val originNoteList = noteMap[chapterUid]?.toMutableList() ?: mutableListOf()
                originNoteList.forEach { note ->
                    val title = note.chapter.title
                    val chapterUid = note.chapter.uid
                    val currentKey = Pair(chapterUid, title)
                    // Notes whose pair has no entry fall back to 1 and keep their title unchanged.
                    var temp = BackupStepConsumer.downloading[currentKey] ?: 1
                    if (temp == 1) {
                        note.chapter.title = title
                    } else {
                        // A count of 2 turns "序" into "序（1）". The parentheses are full-width
                        // characters.
                        note.chapter.title = title + "（" + (temp - 1) + "）"
                    }
                }
                // Titles are adjusted before sorting, so sortKey sees the suffixed titles.
                originNoteList.sortWith(BackupStepConsumer::sortKey)
                tempNoteList.addAll(originNoteList)
            }
            //赋值给book
            book.noteList = tempNoteList
        }

        return book
    }
}
