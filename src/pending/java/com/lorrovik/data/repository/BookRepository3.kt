/*
 * Adapts loading and saving a Note to RxJava. As a MaybeOnSubscribe it emits the book loaded
 * through NoteRepository3, and as a CompletableOnSubscribe it writes the book and completes. Each
 * operation runs in one database transaction and signals the emitter only after that block
 * returns.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Note
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import kotlin.jvm.internal.Ref
import mapper.toEntity

class BookRepository3(
    val book: Note,
    val databaseProvider: NoteRepository3
) : MaybeOnSubscribe<Note>, CompletableOnSubscribe {

    /**
     * Same as the primary constructor with the argument order swapped.
     */
    constructor(databaseProvider: NoteRepository3, book: Note) : this(book, databaseProvider)

    /** 从数据库中加载图书信息 */
    override fun subscribe(emitter: MaybeEmitter<Note>) {
        // Ref.ObjectRef carries the loaded value out of the transaction lambda.
        val result = Ref.ObjectRef<Note>()
        databaseProvider.database.runInTransaction {
            result.element = databaseProvider.loadBook(book)
        }
        emitter.onSuccess(result.element)
    }

    /** 保存图书信息 */
    override fun subscribe(emitter: CompletableEmitter) {
        val book = this.book
        val bookEntity = book.toEntity()
        // The id is read from the converted entity and passed to saveBook alongside it.
        val bookId = bookEntity.id
        databaseProvider.database.runInTransaction {
            databaseProvider.saveBook(bookId, bookEntity, book)
        }
        emitter.onComplete()
    }
}
