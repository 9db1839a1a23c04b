/*
 * Reads and writes a book's chapters through the chapter and note DAOs and returns most operations
 * as RxJava Completable or Maybe streams that subscribe on a background scheduler. Chapters form
 * two levels: a chapter whose parentChapterId is 0 sits at book level, and any other chapter sits
 * under a parent. saveChapter gives a new chapter an order one past the current count at its
 * level, and the tree-saving and import paths also use that rule. Multi-row writes run inside one
 * begin/end transaction that is marked successful only after every step finishes. Load paths
 * convert entities with ChapterItemConverter and return either a flat list of parents and children
 * or expandable items that are sorted and given note counts.
 */
package data.repository

import android.app.Application
import android.text.TextUtils
import app.book.entity.Chapter
import app.model2.ChapterEntity
import app.book.entity.ChapterExpandableItem
import app.book.entity.ChapterSort
import app.category.dao.ChapterDataSource
import app.category.dao.NoteDataSource
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class ChapterViewModel(app: Application) : TimelineView(app) {
    /**
     * Both DAOs are taken from database with a non-null assertion, so construction throws if the
     * inherited database is null.
     */
    private val chapterDao: ChapterDataSource = database!!.chapterDao()
    private val noteDao: NoteDataSource = database!!.noteDao()
    private val tagRepository = TagRepository(app)

    /**
     * 重新排序章节
     *
     * @param chapterList 带排序值的章节列表
     */
    private fun updateChapterOrder(chapterList: List<Chapter>) {
        // Orders are the zero-based list positions, so the list [A, B, C] stores 0, 1 and 2. The
        // caller must supply the transaction.
        val size = chapterList.size
        var i = 0
        while (i < size) {
            val chapter = chapterList[i]
            chapterDao.updateOrder(chapter.id, i)
            i++
        }
    }

    /**
     * 保存章节的新顺序
     *
     * @param chapterList 新生成的章节顺序列表
     */
    fun saveChapterOrder(chapterList: List<Chapter>): Completable {
        // If any update throws, setTransactionSuccessful is skipped and endTransaction still runs
        // in finally. The exception then escapes the lambda, and Completable.create reports it as
        // onError instead of onComplete.
        val saveObs = Completable.create { emitter ->
            database!!.beginTransaction()
            try {
                updateChapterOrder(chapterList)
                database!!.setTransactionSuccessful()
            } finally {
                database!!.endTransaction()
            }
            emitter.onComplete()
        }
        // Subscription, and so all the database work above, runs on the scheduler returned by
        // ChapterSchedulers.db().
        return saveObs.subscribeOn(ChapterSchedulers.db())
    }

    /**
     * 保存相同父节点下的子章节排序值，同时更新父节点的修改时间
     *
     * @param parentChapter 父章节
     * @param chapterList   子章节
     */
    fun saveChapterOrderSingle(parentChapter: Chapter, chapterList: List<Chapter>): Completable {
        val saveObs = Completable.create { emitter ->
            database!!.beginTransaction()
            try {
                // 更新父节点修改时间
                chapterDao.updateParentTime(parentChapter.id, System.currentTimeMillis())
                // The child count under the parent is re-read on every pass, after the previous
                // child has been moved, so each child's order reflects the moves made before it
                // rather than one snapshot taken before the loop.
                for (chapter in chapterList) {
                    var order = chapterDao.countByParent(parentChapter.id) ?: 0
                    order++
                    // 更新子节点修改时间
                    chapterDao.updateChildTime(chapter.id, System.currentTimeMillis())
                    // 移动子节点
                    chapterDao.updateMove(
                        chapter.id,
                        parentChapter.id,
                        System.currentTimeMillis()
                    )
                    // 更新子节点的排序值
                    chapterDao.updateOrder(chapter.id, order)
                }
                database!!.setTransactionSuccessful()
            } finally {
                database!!.endTransaction()
            }
            emitter.onComplete()
        }
        return saveObs.subscribeOn(ChapterSchedulers.db())
    }

    /**
     * 保存新的书目排序，同时更新修改时间
     *
     * @param chapterList 书目列表
     */
    fun saveBookOrder(chapterList: List<Chapter>): Completable {
        val saveObs = Completable.create { emitter ->
            database!!.beginTransaction()
            try {
                // Each chapter's order is one past the count returned by countByBook for its own
                // bookId. If that count is 3 when a chapter is reached, the chapter gets order 4.
                for (chapter in chapterList) {
                    // 更新修改时间
                    chapterDao.updateTime(chapter.id, System.currentTimeMillis())
                    var order = chapterDao.countByBook(chapter.bookId) ?: 0
                    order++
                    // 更新书目顺序
                    chapterDao.updateOrder(chapter.id, order)
                }
                database!!.setTransactionSuccessful()
            } finally {
                database!!.endTransaction()
            }
            emitter.onComplete()
        }
        return saveObs.subscribeOn(ChapterSchedulers.db())
    }


    /**
     * 保存排序后的章节列表
     */
    fun saveSortedChapterTree(chaptersMap: Map<Chapter, List<Chapter>>): Completable {
        val saveObs = Completable.create { emitter ->
            database!!.beginTransaction()
            try {
                // Each parent is saved before its children, because the id returned by saveChapter
                // becomes the children's parentChapterId.
                for ((parentChapter, childChapterList) in chaptersMap) {
                    var parentOrder = chapterDao.countByBook(parentChapter.bookId) ?: 0
                    parentChapter.order = parentOrder + 1

                    // saveChapter computes and assigns the order again from the DAO count, so its
                    // value replaces the one set just above.
                    val parentChapterId = saveChapter(parentChapter)
                    for (childChapter in childChapterList) {
                        // This must be set before saveChapter, which counts siblings under
                        // parentChapterId to pick the child's order.
                        childChapter.parentChapterId = parentChapterId

                        var childOrder =
                            chapterDao.countByParent(childChapter.parentChapterId) ?: 0
                        childChapter.order = childOrder + 1

                        saveChapter(childChapter)
                    }
                }
                database!!.setTransactionSuccessful()
            } finally {
                database!!.endTransaction()
            }
            emitter.onComplete()
        }
        return saveObs.subscribeOn(ChapterSchedulers.db())
    }

    /**
     * Mutates chapter.order and returns the Long from chapterDao.save, which callers use as the
     * new chapter's id. For example, a top-level chapter in a book whose count is 2 gets order 3.
     * Nothing here opens a transaction, so callers decide the atomicity.
     */
    fun saveChapter(chapter: Chapter): Long {
        var order: Int = if (chapter.parentChapterId == 0L) {
            chapterDao.countByBook(chapter.bookId) ?: 0
        } else {
            chapterDao.countByParent(chapter.parentChapterId) ?: 0
        }
        order += 1
        chapter.order = order

        return chapterDao.save(chapter.convertToEntity())
    }

    /**
     * 将章节实体列表转换为章节列表
     */
    fun convertToItemList(chapterEntityList: List<ChapterEntity>): List<Chapter> {
        return ChapterItemConverter().convertToItemList(chapterEntityList)
    }


    /**
     * An id with no row still succeeds, emitting a blank Chapter(), so subscribers never see an
     * empty Maybe.
     */
    fun loadChapterItem(id: Long): Maybe<Chapter> {
        val loadObs = Maybe.create<Chapter> { emitter ->
            val chapter = chapterDao.findById(id)
            val chapterItem: Chapter = if (null != chapter) {
                ChapterItemConverter().toItem(chapter)
            } else {
                Chapter()
            }
            emitter.onSuccess(chapterItem)
        }
        return loadObs.subscribeOn(ChapterSchedulers.db())
    }

    /**
     * Produces one flat list in which each top-level chapter, tagged with currentItemType 4, is
     * followed directly by its converted children. The children keep whatever item type the
     * converter gives them.
     */
    fun loadChapterTree(bookId: Long): Maybe<List<Any>> {
        val loadObs = Maybe.create<List<Any>> { emitter ->
            val cmdItems: MutableList<Any> = mutableListOf()
            val chapterItemConverter = ChapterItemConverter()

            val chapterList = chapterItemConverter.convertToItemList(chapterDao.findByBook(bookId))
            for (chapter in chapterList) {
                chapter.currentItemType = 4
                cmdItems.add(chapter)

                val childList = chapterDao.findChildren(chapter.id)
                val childrenItems = chapterItemConverter.convertToItemList(childList)
                cmdItems.addAll(childrenItems)
            }
            emitter.onSuccess(cmdItems)
        }
        return loadObs.subscribeOn(ChapterSchedulers.db())
    }


    /**
     * 加载可排序的章节树
     */
    fun loadSortedChapterTree(bookId: Long, chapterSort: ChapterSort): Maybe<List<Any>> {
        val loadObs = Maybe.create<List<Any>> { emitter ->
            val cmdItems: MutableList<ChapterExpandableItem> = mutableListOf()

            val chapterList = chapterDao.findByBook(bookId)
            val chapterItemConverter = ChapterItemConverter()
            for (chapter in chapterList) {
                // Each top-level chapter becomes an expandable item that holds its children as
                // sub-items.
                val parentItem = ChapterExpandableItem(chapterItemConverter.toItem(chapter))
                val childList = chapterDao.findChildren(chapter.id)
                val subItems = chapterItemConverter.convertToItemList(childList)
                parentItem.setSubItems(subItems)
                cmdItems.add(parentItem)
            }

            // 获取每个节点下的笔记数目
            for (expanItem in cmdItems) {
                val parentChapter = expanItem.item
                parentChapter.noteCount = noteDao.countNotes(parentChapter.id).toInt()
                for (childChapter in expanItem.subItems) {
                    childChapter.noteCount = noteDao.countNotes(childChapter.id).toInt()
                }
            }

            val sortRule = chapterSort.getSortRule()

            if (cmdItems.size > 0) {
                // Custom ordering is detected from the sum of the parents' order values. For
                // example, orders 0, 0, 0 sum to 0 and fall back to time comparators, while 1, 2,
                // 3 use the order comparators.
                val ruleCount = cmdItems.sumOf { it.item.order }
                val isCustomSort = ruleCount != 0
                // Sort rule 1 picks ascending comparators, and every other value picks descending
                // ones. Lists of one item are not passed to ListUtils.sort.
                if (sortRule == 1) {
                    if (isCustomSort) {
                        if (cmdItems.size > 1) {
                            ListUtils.sort(cmdItems, OrderAscComparator())
                        }
                    } else {
                        if (cmdItems.size > 1) {
                            ListUtils.sort(cmdItems, TimeAscComparator())
                        }
                    }

                    // Each parent's children are tested and sorted on their own, using the sum of
                    // the children's order values and the same direction as the parents.
                    for (expanItem in cmdItems) {
                        if (expanItem.subItems.size > 0) {
                            val ruleCount = expanItem.subItems.sumOf { it.order }
                            val isCustomSort = ruleCount != 0
                            if (isCustomSort) {
                                if (expanItem.subItems.size > 1) {
                                    ListUtils.sort(expanItem.subItems, ChildOrderAscComparator())
                                }
                            } else {
                                if (expanItem.subItems.size > 1) {
                                    ListUtils.sort(expanItem.subItems, ChildTimeAscComparator())
                                }
                            }
                        }
                    }
                } else {
                    if (isCustomSort) {
                        if (cmdItems.size > 1) {
                            ListUtils.sort(cmdItems, OrderDescComparator())
                        }
                    } else {
                        if (cmdItems.size > 1) {
                            ListUtils.sort(cmdItems, TimeDescComparator())
                        }
                    }
                    for (expanItem in cmdItems) {
                        if (expanItem.subItems.size > 0) {
                            val ruleCount = expanItem.subItems.sumOf { it.order }
                            val isCustomSort = ruleCount != 0
                            if (isCustomSort) {
                                if (expanItem.subItems.size > 1) {
                                    ListUtils.sort(expanItem.subItems, ChildOrderDescComparator())
                                }
                            } else {
                                if (expanItem.subItems.size > 1) {
                                    ListUtils.sort(expanItem.subItems, ChildTimeDescComparator())
                                }
                            }
                        }
                    }
                }
            }

            // 加载未指定章节的笔记数量
            val unassignNumber = noteDao.countUnassigned(bookId)
            // The unassigned entry is appended after sorting, so it always comes last. It is added
            // only when its note count is nonzero and at least one chapter exists. Its id of 0L
            // has no database row behind it.
            if (unassignNumber != 0 && !cmdItems.isEmpty()) {
                val unassignChapter = Chapter()
                unassignChapter.title = "未指定章节"
                unassignChapter.id = 0L
                unassignChapter.noteCount = unassignNumber
                val unassignItem = ChapterExpandableItem(unassignChapter)
                cmdItems.add(unassignItem)
            }
            // The list is built as ChapterExpandableItem but emitted as List<Any>.
            emitter.onSuccess(cmdItems)
        }
        return loadObs.subscribeOn(ChapterSchedulers.db())
    }

    fun deleteChapter(chapterId: Long): Completable {
        val deleteObs = Completable.create { emitter ->
            database!!.beginTransaction()
            try {
                val deleteMap: MutableList<ChapterEntity> = mutableListOf()

                // Only a top-level chapter also pulls in its children, so deleting a child removes
                // that single chapter.
                val chapter = chapterDao.getById(chapterId)
                deleteMap.add(chapter)

                if (chapter.parentChapterId == 0L) {
                    deleteMap.addAll(chapterDao.findChildren(chapter.id))
                }

                // Notes for every collected chapter are deleted first, then the chapters, all
                // inside the same transaction. Both calls pass the current time as their timestamp
                // argument.
                for (c in deleteMap) {
                    noteDao.deleteByChapter(c.id, System.currentTimeMillis())
                }
                for (c in deleteMap) {
                    chapterDao.delete(c.id, System.currentTimeMillis())
                }
                database!!.setTransactionSuccessful()
            } finally {
                database!!.endTransaction()
            }
            emitter.onComplete()
        }
        return deleteObs.subscribeOn(ChapterSchedulers.db())
    }

    /**
     * @param chapters 需要保存的章节列表
     */
    fun saveImportedChapters(chapters: List<Chapter>) {
        // Runs on the caller's thread without its own transaction, so a failure part way leaves
        // the earlier chapters saved.
        for (chapter in chapters) {
            // 先根据title查询出章节，没有就保存新的节点，有就不更新
            val dbChapter = chapterDao.findByTitle(chapter.bookId, chapter.title)
            // Matching is by book id and title. A chapter whose title is already stored is skipped
            // entirely, not updated.
            if (dbChapter == null) {
                // Uses the same order rule as saveChapter: one past the count at the book level or
                // under the parent.
                var chapterOrder = 0
                if (chapter.parentChapterId == 0L) {
                    chapterOrder = chapterDao.countByBook(chapter.bookId) ?: 0
                } else {
                    chapterOrder = chapterDao.countByParent(chapter.parentChapterId) ?: 0
                }
                chapterOrder += 1
                chapter.order = chapterOrder
                chapterDao.save(chapter.convertToEntity())
            }
        }
    }

    /**
     * @param chapters 需要保存的章节列表
     */
    fun saveChapterAsync(chapters: List<Chapter>): Completable {
        val saveObs = Completable.create { emitter ->
            saveImportedChapters(chapters)
            emitter.onComplete()
        }
        // Unlike the other writers, this subscribes on Schedulers.io() instead of
        // ChapterSchedulers.db().
        return saveObs.subscribeOn(Schedulers.io())
    }

    /**
     * Saves through saveChapter, so the order is assigned here, and emits the returned id.
     * Threading comes from ChapterSchedulers.maybeThreadScheduler().
     */
    fun buildChapterItem(chapter: Chapter): Maybe<Long> {
        val saveML = Maybe.create<Long> { it ->
            val chapterId = saveChapter(chapter)
            it.onSuccess(chapterId)
        }
        return saveML.compose(ChapterSchedulers.maybeThreadScheduler())
    }

    /**
     * 从书的目录中解析出目录列表，根据回车来分割
     */
    fun parseCatalog(bookId: Long, catalog: String): List<Chapter> {
        // Only builds unsaved Chapter objects that carry bookId. Orders and ids are assigned later
        // when they are saved.
        val chapterList: MutableList<Chapter> = mutableListOf()
        if (catalog.isNotBlank()) {
            val catalogList = catalog
                .split("\n".toRegex()).toTypedArray()
            for (catalogTitle in catalogList) {
                // Empty lines are dropped. Trimming every character up to ' ' also strips a
                // trailing '\r', so "Intro\r\nPart 1\n\nEnd" yields the titles Intro, Part 1 and
                // End.
                if (!TextUtils.isEmpty(catalogTitle)) {
                    val chapter = Chapter()
                    chapter.bookId = bookId
                    chapter.title = catalogTitle.trim { it <= ' ' }
                    // Every parsed chapter starts checked.
                    chapter.isChecked = true
                    chapterList.add(chapter)
                }
            }
        }
        return chapterList
    }
}
