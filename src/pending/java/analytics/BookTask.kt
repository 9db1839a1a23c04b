/*
 * Runs one book-related unit of work, chosen by the integer type, against a data source that is
 * cast to whichever repository that type needs. loadMaybe answers Maybe subscribers with a single
 * value: a group, a chapter, a reading summary, or by default a sectioned list of note categories
 * and tags with counts. runCompletable answers Completable subscribers by running a database
 * transaction, and describe registers a session-update waiter. The same dataSource, bookId and
 * type are shared by all three, so the caller must pass an object of the repository class the
 * chosen type casts to.
 */
package analytics

import androidx.fragment.app.DataTaskRunnable
import androidx.room.util.performBlocking
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.SectionItem
import com.lorrovik.data.dao.BookQueryFunction
import com.lorrovik.data.dao.ChapterQueryFunction
import com.lorrovik.data.dao.NoteQueryFunction
import com.lorrovik.data.dao.SourceQuery
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.BookTaskRunnable
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.data.repository.SortComparator2
import com.lorrovik.data.repository.TagRepository
import errors.BlankMessageException
import io.reactivex.CompletableEmitter
import io.reactivex.MaybeEmitter
import app.mapper.ItemVoMapper
import app.network2.AppUtils
import app.shelf.ShelfMapper
import taskcontract.Job
import taskcontract.JobCompleter
import app.ui.util.CommonUtils
import util2.BookLoadSubscriber
import app.ui.util2.BookSaveSubscriber
import com.lorrovik.data.helper.note_parse_helper.NoteSource

/**
 * 按 type 分派到对应仓库的任务，供 Maybe / Completable 订阅使用
 */
class BookTask(@JvmField val dataSource: Any, @JvmField val bookId: Long, @JvmField val type: Int) :
    Job, BookSaveSubscriber,
    BookLoadSubscriber {

    /**
     * Registers a waiter on the data source, which must be a SessionUpdater, and returns a label
     * that carries the waiter id.
     */
    override fun describe(completer: JobCompleter): String {
        // The book id is reused as the waiter id, so the id in the label always equals bookId.
        val sessionUpdateWaiterId = bookId
        (dataSource as SessionUpdater).waitForSessionUpdate(
            SessionUpdateWaiter(sessionUpdateWaiterId, completer)
        )
        return "waitForSessionUpdateId:" + sessionUpdateWaiterId
    }

    /**
     * Handles types 3, 2 and 5 explicitly; every other value, including 1, falls into the default
     * note-list branch.
     */
    override fun loadMaybe(emitter: MaybeEmitter<Any>) {
        when (type) {
            3 -> {
                (dataSource as BookGroupRepository).groupDao.getGroupById(bookId).let {
                    // A missing group still emits a value: an empty Group instead of completing
                    // without one.
                    if (it == null) {
                        Group()
                    } else {
                        ShelfMapper.toVo(it)
                    }
                }.run {
                    emitter.onSuccess(this)
                }
            }
            2 -> {
                // Runs the chapter query synchronously on the chapter database, so this blocks the
                // calling thread until the row is read.
                performBlocking(
                    (dataSource as ChapterRepository).chapterDao.db,
                    true,
                    false,
                    ChapterQueryFunction(bookId, 16)
                ).run {
                    // A null query result becomes an empty Chapter, so subscribers always get
                    // onSuccess and never an empty Maybe.
                    emitter.onSuccess(if (this != null) CommonUtils.toAccountEntity(this) else Chapter())
                }
            }
            5 -> {
                (dataSource as ReadingRepository).queryReadingSummary(bookId).let {
                    emitter.onSuccess(it)
                }
            }
            else -> {
                // The list always opens with a header item and five fixed categories, each with a
                // blocking count query, before any user tags are added.
                val noteList = kotlin.collections.arrayListOf(
                    SectionItem(true, "默认分组"),
                    SectionItem(com.lorrovik.common.model.vo.Tag().apply {
                        id = 0
                        // The fixed categories take their names from the end of NoteSource.names,
                        // so that array needs at least five entries or indexing fails.
                        name = NoteSource.names[NoteSource.names.size - 1]
                        // This count must come back as a non-null Number; it is widened through
                        // Long and then narrowed to Int.
                        itemCount =
                            (performBlocking(
                                ((dataSource as TagRepository).database as NoteDatabase)
                                    .checkInRecordDao()
                                    .db,
                                true,
                                false,
                                NoteQueryFunction(bookId, 28)
                            ) as Number).toLong().toInt()
                    }),
                    SectionItem(com.lorrovik.common.model.vo.Tag().apply {
                        id = -1
                        name = NoteSource.names[NoteSource.names.size - 2]
                        // The remaining fixed counts treat a null result as 0L before narrowing to
                        // Int; a count above Int.MAX_VALUE would wrap when narrowed.
                        itemCount =
                            ((performBlocking(
                                ((dataSource as TagRepository).database as NoteDatabase)
                                    .checkInRecordDao()
                                    .db,
                                true,
                                false,
                                NoteQueryFunction(
                                    bookId,
                                    26
                                )
                            ) as Long?) ?: 0L).toInt()
                    }),
                    SectionItem(com.lorrovik.common.model.vo.Tag().apply {
                        id = -4
                        name = NoteSource.names[NoteSource.names.size - 5]
                        itemCount =
                            ((performBlocking(
                                ((dataSource as TagRepository).database as NoteDatabase)
                                    .checkInRecordDao()
                                    .db,
                                true,
                                false,
                                NoteQueryFunction(
                                    bookId,
                                    27
                                )
                            ) as Long?) ?: 0L).toInt()
                    }),
                    SectionItem(com.lorrovik.common.model.vo.Tag().apply {
                        id = -2
                        name = NoteSource.names[NoteSource.names.size - 3]
                        itemCount =
                            ((performBlocking(
                                ((dataSource as TagRepository).database as NoteDatabase)
                                    .checkInRecordDao()
                                    .db,
                                true,
                                false,
                                NoteQueryFunction(
                                    bookId,
                                    21
                                )
                            ) as Long?) ?: 0L).toInt()
                    }),
                    SectionItem(com.lorrovik.common.model.vo.Tag().apply {
                        id = -3
                        name = NoteSource.names[NoteSource.names.size - 4]
                        itemCount =
                            ((performBlocking(
                                ((dataSource as TagRepository).database as NoteDatabase)
                                    .checkInRecordDao()
                                    .db,
                                true,
                                false,
                                NoteQueryFunction(bookId, 25)
                            ) as Long?) ?: 0L).toInt()
                    })
                )
                // Loads the book's tags through the tag DAO and maps the rows to view objects
                // whose itemCount is filled in below.
                val tagList = ItemVoMapper.toVoList(
                    performBlocking(
                        (dataSource as TagRepository).tagDao().db,
                        true,
                        false,
                        SourceQuery(bookId, 23)
                    )
                )

                // Each tag runs one more blocking query, so n tags cost n extra queries; a null
                // count becomes 0.
                tagList.forEach {
                    it.itemCount = (performBlocking(
                        (dataSource as TagRepository).tagDao().db,
                        true,
                        false,
                        BookQueryFunction(18, bookId, it.id)
                    ) as Int?) ?: 0
                }
                // A mutable copy is sorted, which leaves tagList in query order.
                val myTagNoteItemList = tagList.toMutableList()
                if (myTagNoteItemList.size > 1) {
                    myTagNoteItemList.sortWith(SortComparator2(1))
                }
                val tagNoteItemList = myTagNoteItemList.map {
                    SectionItem(it)
                }
                // The second header is added only when at least one tag exists, so a book without
                // tags gets just the six fixed entries.
                if (myTagNoteItemList.isNotEmpty()) {
                    noteList.add(SectionItem(true, "我的标签"))
                    noteList.addAll(tagNoteItemList)
                }
                // The whole list, headers included, is emitted as one value.
                emitter.onSuccess(noteList)
            }
        }
    }

    /**
     * Type 1 copies nothing from a missing book and reports an error; every other type runs a note
     * transaction for bookId.
     */
    override fun runCompletable(emitter: CompletableEmitter) {
        when (type) {
            1 -> {
                (dataSource as BookRepository2).apply {
                    // findBook runs before any transaction, so a null lookup fails fast without
                    // touching the database.
                    this.bookDao().findBook(bookId)?.let {
                        (database as NoteDatabase).runInTransaction(
                            DataTaskRunnable(
                                2,
                                this,
                                it
                            )
                        )
                        emitter.onComplete()
                    } ?: let {
                        // Reports a missing book as an error instead of completing, so subscribers
                        // can tell the two outcomes apart.
                        emitter.onError(BlankMessageException("未查询到书籍"))
                    }
                }
            }
            else -> {
                (dataSource as NoteRepository3).apply {
                    (database as NoteDatabase).runInTransaction(
                        BookTaskRunnable(
                            this,
                            bookId,
                            2
                        )
                    )
                    // onComplete is reached only if runInTransaction returns normally; an
                    // exception thrown inside the transaction leaves the method before this call.
                    emitter.onComplete()
                }
            }
        }
    }


}
