/*
 * Backs the tag-management screen. It loads the tags of the fragment's current tag type and saves
 * a reordered tag list. Repository work is moved off the main thread, and results are delivered
 * back on it. Each subscription goes to the inherited addDisposable, so its lifetime is tied to
 * that presenter.
 */
package app.tag

import androidx.compose.ui.input.pointer.SharedSnippets
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import app.viewmodel3.ContentViewModel
import app.viewmodel3.ListStateViewModel
import com.lorrovik.App
import com.lorrovik.data.repository.TagOrderTask
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsTask
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment
import com.lorrovik.solnoro.mvp.contract.tag.TagManageContract
import fragment.ListeningFragmentPresenter
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import com.lorrovik.solnoro.mvp.presenter.book.RxCallbackAdapter as ActionConsumer
import io.reactivex.schedulers.Schedulers

class TagManagePresenter(fragment: TagManageFragment) : ListeningFragmentPresenter(),
    TagManageContract {
    /**
     * requireActivity throws if the fragment is not attached, so the presenter must be built only
     * after the fragment is attached.
     */
    val activity: FragmentActivity = fragment.requireActivity()
    /**
     * This view model is scoped to the activity, so the same instance is shared with the other
     * fragments of that activity, while fragmentViewModel below belongs to this fragment alone.
     */
    val listViewModel = ViewModelProviders.of(activity).get(ListStateViewModel::class.java)
    val fragmentViewModel: ContentViewModel =
        ViewModelProviders.of(fragment).get(ContentViewModel::class.java)
    val tagRepository: TagRepository = TagRepository(App.instance())

    fun loadTags() {
        // The type is read at call time, so a change in the view model takes effect on the next
        // load.
        val tagType = fragmentViewModel.tagType
        val source = tagRepository.queryTagsByType(tagType).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
        val onSuccess = ActionConsumer(7, TagPresenterCallback(this, 0))
        val onError = TagPresenterCallback(this, 5)
        addDisposable(source.subscribe(onSuccess, ActionConsumer(9, onError)))
    }

    /**
     * 保存标签列表
     */
    fun saveTagList(tagList: MutableList<*>) {
        val orderTask = TagOrderTask(tagList, tagRepository, 0)
        // CompletableFromAction runs orderTask only once the Completable is subscribed on the next
        // lines, not when it is built here.
        val source = SharedSnippets.ioToMain(
            io.reactivex.internal.operators.completable.CompletableFromAction(orderTask)
        )
        val onComplete = StatisticsTask(5, this, tagList)
        val onError = ActionConsumer(10, TagPresenterCallback(this, 6))
        // CallbackCompletableObserver takes the error consumer first and the completion action
        // second, so StatisticsTask runs only when the save completes.
        val observer = CallbackCompletableObserver(onError, onComplete)
        source.subscribe(observer)
        // The observer is itself the Disposable, so it can be registered after subscribing.
        addDisposable(observer)
    }
}
