package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Tag
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

/** Writes the edited tag's name, colour and order; emits true once the row is written. */
class TagEditTask(
    private val repository: TagRepository,
    private val tag: Tag,
) : MaybeOnSubscribe<Boolean> {
    override fun subscribe(emitter: MaybeEmitter<Boolean>) {
        try {
            repository.noteTagDao.update(tag.id, tag.name, tag.color, tag.order).blockingAwait()
            emitter.onSuccess(true)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
