/*
 * Serves three reactive jobs for one book, chosen by the constructor: a Sort drives the Maybe
 * subscribe, which flattens the chapter tree with note counts; an order list drives the
 * Completable subscribe; a ChapterDeleteAction drives the Single subscribe. Each subscribe casts
 * the shared field any, so calling an overload whose payload was not supplied throws
 * ClassCastException.
 */
package com.lorrovik.data.repository

import app.chapter.ChapterTree
import app.ui.util2.BookSaveSubscriber
import rx.CompletableSubscriber
import rx.MaybeSubscriber
import app.camera.NoteSaveTask
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Sort
import kotlin.jvm.internal.Ref

/**
 * @desc 章节&笔记所属的仓库
 */
class ChapterNoteRepository : MaybeSubscriber, CompletableSubscriber, BookSaveSubscriber {

    val daos: ChapterRepository

    val bookId: Long
    /**
     * Holds the single constructor payload: a Sort, a ChapterDeleteAction or a
     * List<ItemOrderEntity>.
     */
    val any: Any


    constructor(sort: Sort, daos: ChapterRepository, bookId: Long) {
        this.any = sort
        this.daos = daos
        this.bookId = bookId
    }

    constructor(daos: ChapterRepository, bookId: Long, deleteAction: ChapterDeleteAction) {
        this.daos = daos
        this.bookId = bookId
        this.any = deleteAction
    }

    constructor(daos: ChapterRepository, orders: List<ItemOrderEntity>, bookId: Long) {
        this.daos = daos
        this.any = orders
        this.bookId = bookId
    }

    override fun subscribe(emitter: io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<List<MultiItemEntity>>) {
        val sort = any as Sort
        // 构造章节树：取出该书章节，在内存中成树
        val chapterDao = daos.chapterDao
        val allChapters = chapterDao.getChildChapters(bookId).map { it.toChapter() }
        // Only sortRule 1 gives descending order; 0, 2 or any other value sorts ascending.
        val ascending = sort.sortRule != 1
        val subtreeIds = ChapterTree.getSubtreeIds(allChapters, ascending)
        val chapterIds = allChapters.map { it.id }
        // 取各章节的笔记数，填充树节点计数
        val chapterNoteCounts = if (chapterIds.isEmpty()) {
            emptyMap()
        } else {
            chapterDao.getNoteCountsByChapterIds(chapterIds)
                .associate { it.first to it.second }
        }
        subtreeIds.forEach { ChapterTree.countNotes(chapterNoteCounts, it) }
        val flattenedChapters: MutableList<Chapter> = ArrayList()
        subtreeIds.forEach { ChapterTree.flattenChapters(it, flattenedChapters) }
        val multiItemEntityList: MutableList<MultiItemEntity> =
            flattenedChapters.map { it as MultiItemEntity }.toMutableList()
        // 仅当存在未指定章节的笔记时展示在章节列表尾部
        val unfiledNoteCount = daos.noteDao.queryUnfiledNoteCount(bookId)
        // The unfiled entry is appended last with id 0, and only if at least one chapter exists,
        // so a book with unfiled notes but no chapters emits an empty list.
        if (unfiledNoteCount != 0 && multiItemEntityList.isNotEmpty()) {
            multiItemEntityList.add(Chapter().apply {
                title = "未指定章节"
                id = 0
                noteCount = unfiledNoteCount
            })
        }
        emitter.onSuccess(multiItemEntityList)
    }

    override fun subscribe(emitter: io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        daos.database.runInTransaction(
            ChapterOrderTask(daos, any as List<ItemOrderEntity>,bookId)
        )
        // Reached only after the transaction returns; an exception from ChapterOrderTask skips
        // onComplete.
        emitter.onComplete()
    }

    override fun subscribe(emitter: io.reactivex.internal.operators.single.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any>) {
        val deleteOperation = any as ChapterDeleteAction
        val ref = Ref.ObjectRef<Any>()
        daos.database.runInTransaction(
            NoteSaveTask(
                daos,
                bookId,
                ref,
                deleteOperation
            )
        )
        // NoteSaveTask fills ref as an out-value; if it leaves it null, checkNotNull throws
        // IllegalStateException instead of emitting.
        emitter.onSuccess(checkNotNull(ref.element))
    }


}
