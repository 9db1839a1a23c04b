/*
 * Saves a press as an RxJava source, either as a Maybe that emits the saved id or as a
 * Completable. The Maybe path chooses by arity. A value of 0, which the two-argument constructor
 * sets, runs PressSaveTask in a Room transaction and emits the id that the task leaves in a shared
 * LongRef. Any other value emits the dao's insert result. The Completable path runs
 * DataTaskRunnable in a transaction and then completes.
 */
package com.lorrovik.data.repository

import androidx.fragment.app.DataTaskRunnable
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.data.db.NoteDatabase
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import kotlin.jvm.internal.Ref
import mapper.createNoteRecord
import tasks.PressSaveTask

class PressSaveOnSubscribe : MaybeOnSubscribe<Long>, CompletableOnSubscribe {
    private val arity: Int
    private val pressDatabase: ReadingRepository
    private val press: CategoryContent2

    constructor(
        pressDatabase: ReadingRepository,
        press: CategoryContent2,
        arity: Int
    ) {
        this.arity = arity
        this.pressDatabase = pressDatabase
        this.press = press
    }

    constructor(
        press: CategoryContent2,
        database: ReadingRepository
    ) {
        arity = 0
        pressDatabase = database
        this.press = press
    }

    override fun subscribe(observer: MaybeEmitter<Long>) {
        val pressEntity = createNoteRecord(press)
        // 0: save inside a transaction; otherwise insert through the dao directly
        when (arity) {
            0 -> {
                val pressId = Ref.LongRef()
                (pressDatabase.database as NoteDatabase)
                    .runInTransaction(PressSaveTask(pressId, pressDatabase, pressEntity, press, 11))
                // This is emitted only after runInTransaction returns, so the value is whatever
                // the task stored. If the transaction throws, no success is emitted.
                observer.onSuccess(pressId.element)
            }

            else -> {
                observer.onSuccess(pressDatabase.dao.insert(pressEntity))
            }
        }
    }

    override fun subscribe(
        observer: CompletableEmitter
    ) {
        (pressDatabase.database as NoteDatabase).runInTransaction(
            DataTaskRunnable(
                11,
                press,
                pressDatabase
            )
        )
        observer.onComplete()
    }
}
