/*
 * Saves a book for a Maybe subscription in one of three ways chosen by sourceType and reports the
 * outcome through the emitter. Type 0 copies the given book's metadata onto the stored row with
 * the same bookId, writes it, reads it back and emits it as a domain book. Type 1 runs a
 * NoteSaveTask inside a database transaction and emits the entity it leaves in a shared Ref. Any
 * other type inserts the book flagged as deleted and links it to category 1 under bookId.
 */
package com.lorrovik.data.repository

import android.support.v4.media.session.AppUtils
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.data.db.NoteDatabase
import app.model2.BookEntity
import errors.BlankMessageException
import io.reactivex.MaybeEmitter
import kotlin.jvm.internal.Ref
import yb.BookMapper
import app.ui.util2.BookSaveSubscriber
import app.camera.NoteSaveTask
import com.example.app.data.mapper.category.CategoryContentMapper

/**
 * @Description:书籍保存OnSubscribe
 */
class BookSaveOnSubscribe(
    val repository: BookRepository2,
    val book: Book,
    val bookId: Long,
    val sourceType: Int
) : BookSaveSubscriber {

    /**
     * Without a source type the save uses type 0, the update-in-place path.
     */
    constructor(repository: BookRepository2, bookId: Long, book: Book) : this(repository, book, bookId, 0)

    /**
     * 按类型保存书籍,并将结果发射给下游
     *
     * @param emitter 上游发射器
     */
    override fun subscribe(emitter: MaybeEmitter<Any>) {
        when (sourceType) {

            0 -> {
                // A missing row ends the stream with an error; this path never inserts a new book.
                val detail = repository.bookDao.getBookById(bookId)
                if (detail != null) {
                    // 更新指定书籍
                    detail.doubanId = book.doubanId
                    detail.name = book.name
                    detail.cover = book.cover
                    detail.author = book.author
                    detail.translator = book.translator
                    detail.press = book.press
                    detail.pubDate = book.pubDate
                    detail.isbn = book.isbn
                    detail.authorIntro = book.authorIntro
                    detail.summary = book.summary
                    // The incoming total length is taken only while the stored book has no
                    // progress and no total yet, so an in-progress book keeps its own length; e.g.
                    // readPosition 0.0 and totalPosition 0 accept book.totalPosition, while
                    // readPosition 12.5 keeps the stored total.
                    if (detail.readPosition == 0.0 && detail.totalPosition == 0) {
                        detail.totalPosition = book.totalPosition
                    }
                    // 更新时间戳
                    detail.updatedDate = System.currentTimeMillis()
                    repository.bookDao.updateBook(detail)
                    // Reading back by id makes the emitted book reflect what was actually stored.
                    val updateBook = repository.bookDao.getBookById(detail.id)
                    if (updateBook != null) {
                        emitter.onSuccess(BookMapper.toDomain(updateBook))
                    } else {
                        emitter.onError(BlankMessageException("未查询到指定书籍"))
                    }
                } else {
                    emitter.onError(BlankMessageException("未查询到指定书籍"))
                }
            }

            // 在数据库事务中保存,结果由任务写入 ref
            1 -> {
                // The task passes its resulting entity back through this holder.
                val ref = Ref.ObjectRef<BookEntity>()
                (repository.database as NoteDatabase).runInTransaction(
                    NoteSaveTask(
                        book,
                        repository,
                        bookId,
                        ref,
                        2
                    )
                )
                // This runs only after runInTransaction returns, so the value emitted is whatever
                // the task stored in the holder.
                emitter.onSuccess(ref.element)
            }

            // 添加标记为已删除的书籍,并关联到分类内容
            else -> {
                val recordDao = repository.bookDao
                // The flag is set on the caller's own book object before conversion, so the caller
                // sees deleted = 1 afterwards.
                book.deleted = 1
                // 添加书籍
                val bookId = recordDao.insertBook(AppUtils.toBookEntity(book))
                val categoryContentDao = (repository.database as NoteDatabase).categoryContentDao()
                // 书籍分类内容
                val content = CategoryContent2().also {
                    // The content link always goes to category 1.
                    it.categoryId = 1L
                    it.bookId = this.bookId
                    it.contentBookId = bookId
                }
                categoryContentDao.insert(
                    AppUtils.toContentRecord(content)
                )
                // This path emits the new row id, not a book, so subscribers get a Long here.
                emitter.onSuccess(bookId)
            }
        }

    }

}
