/*
 * Runnable passed to runInTransaction that sends one save to the right repository based on the
 * runtime type of target. A BookRepository target goes to applyAuthorUpdate with the model cast to
 * Author. A PressBookRepository target goes to SavePressContinuation.updatePress with the model
 * cast to BookCollection.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.model.vo.Author
import kotlin.jvm.internal.Ref

internal class UpdateAuthorTask(
    private val model: BaseModel,
    private val target: Any,
    private val ref: Ref.LongRef,
    private val oldName: String,
    private val newName: String,
    private val timestamp: Long
) : Runnable {
    override fun run() {
        // A target of any other type matches no branch, so run does nothing.
        when (target) {
            is BookRepository -> with(UpdateAuthorName) {
                target.applyAuthorUpdate(
                    author = model as Author,
                    idRef = ref,
                    originalAuthorName = oldName,
                    normalizedAuthorName = newName,
                    now = timestamp
                )
            }

            is PressBookRepository -> SavePressContinuation.updatePress(
                press = model as com.lorrovik.common.model.vo.BookCollection,
                pressBookRepository = target,
                id = ref,
                previousPressName = oldName,
                newPressName = newName,
                authorId = timestamp
            )
        }
    }
}
