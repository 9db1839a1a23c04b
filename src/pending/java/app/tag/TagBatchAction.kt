/*
 * Performs one tag write chosen by mode, after first rejecting the call when its Boolean argument
 * is true. Mode 0 appends the tag through the presenter's repository. Any other mode maps the tag
 * to an entity and returns a Maybe that runs a DAO call in the database's coroutine context.
 */
package app.tag

import android.app.Application
import androidx.room.PerformSuspendingBlock
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.dao.DaoCallWrapper
import com.lorrovik.data.repository.TaskMaybeSubscriber
import com.lorrovik.solnoro.R
import errors.FallbackMessageException
import kotlinx.coroutines.Job
import io.reactivex.android.schedulers.AndroidSchedulers
import app.reading.data.db.mapper.category.TagMapper
import io.reactivex.schedulers.Schedulers

class TagBatchAction(
    val presenter: TagManagePresenter,
    val tag: Tag,
    val mode: Int
) : (Boolean) -> Any? {
    /**
     * Every mode other than 0 takes the else branch. The return type is Any? because the two
     * branches return different kinds of value.
     */
    override fun invoke(isChecked: Boolean): Any? {
        return when (mode) {
            0 -> {
                // A true isChecked aborts with the tips_tag_is_exist message before anything is
                // written.
                if (isChecked) {
                    throw FallbackMessageException(presenter.activity.getString(R.string.tips_tag_is_exist))
                }
                presenter.tagRepository.appendTag(tag)
            }
            else -> {
                if (isChecked) {
                    throw FallbackMessageException(presenter.activity.getString(R.string.tips_tag_is_exist))
                }
                val tagRepository = presenter.tagRepository
                val tagDao = tagRepository.tagDao()
                // This unchecked cast throws ClassCastException if the repository's context is not
                // an Application.
                val application = tagRepository.context as Application
                val tagEntity = TagMapper(application).toEntity(tag)
                val database = tagDao.database
                val daoCall = DaoCallWrapper(tagDao, tagEntity, 1)
                // 在数据库查询上下文中执行 DAO 调用，结果以 Maybe 返回
                val context = database.Wwwwwwwwwwwwwwwwwwwwwwwww().minusKey(Job)
                val block = PerformSuspendingBlock(database, false, true, daoCall, null)
                // Because minusKey(Job) has just removed any Job from the context, this check
                // always passes here.
                require(context[Job] == null) {
                    "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had $context"
                }
                // The Maybe is returned unsubscribed, so no DAO work starts until the caller
                // subscribes. After that, subscription happens on the IO scheduler and results are
                // observed on the main thread.
                io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    TaskMaybeSubscriber(context, block, 1)
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
