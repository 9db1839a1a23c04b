/*
 * Builds a BatchDeletePreview from the notes found for the given ids and from what findNoteIds
 * returns for those notes. invoke makes a fresh copy through create and runs invokeSuspend, which
 * returns the preview directly without suspending.
 */
package com.lorrovik.data.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class NoteIdsCountLambda(
  private val repository: NoteRepository3,
  private val noteIds: Collection<Long>,
  continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<BatchDeletePreview>, Any?> {

  override operator fun invoke(
    scope: CoroutineScope,
    continuation: Continuation<BatchDeletePreview>,
  ): Any? {
    return (create(scope, continuation) as NoteIdsCountLambda).invokeSuspend(Result.success(Unit))
  }

  override fun create(
    value: Any?,
    completion: Continuation<*>,
  ): Continuation<Unit> {
    return NoteIdsCountLambda(repository, noteIds, completion as Continuation<Any?>)
  }

  override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    // Rethrows a failed resume result before the repository is queried.
    `$result`.getOrThrow()
    val notes = repository.findNotes(noteIds)
    return BatchDeletePreview(
      noteCount = notes.size,
      imageCount = repository.findNoteIds(notes).size,
    )
  }
}
