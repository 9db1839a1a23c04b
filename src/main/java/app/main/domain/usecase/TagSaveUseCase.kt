package app.main.domain.usecase

import android.app.Application
import android.content.Context
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.TagRepository
import io.reactivex.Maybe

/**
 * Tag queries and saves of the tag picker, through the app's tag repository.
 */
class TagSaveUseCase(context: Context) {

    val tagRepository = TagRepository(context.applicationContext as Application)

    /** Adds [tag] after the others. */
    fun saveTag(tag: Tag): Maybe<Long> = tagRepository.appendTag(tag)

    companion object {

        /** The tags of [type]; the flag and mask are the default-argument form the presenter calls. */
        @JvmStatic
        fun queryTags(useCase: TagSaveUseCase, type: Int, flag: Boolean, mask: Int): Maybe<List<Tag>> =
            useCase.tagRepository.queryTagsByType(type)
    }
}
