/*
 * Loads and saves a book's tags for one fragment, running repository work on the io scheduler and
 * delivering results on the main thread. The fragment's view model holds the book id, the current
 * tag list and the LiveData the view observes, and loadTags merges fresh tags into that list. Both
 * subscriptions are handed to addDisposable.
 */
package com.lorrovik.solnoro.mvp.presenter.tag

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookItemVo
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.common.base.RxPresenter
import contract.TagPresenterContract
import contract.TagView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import viewmodel.TagActivityViewModel
import viewmodel.TagFragmentViewModel

/**
 * 标签功能presenter
 */
class TagPresenter(fragment: Fragment) : RxPresenter<TagView>(), TagPresenterContract {

    /**
     * requireActivity throws if the fragment is not attached, so this presenter must be created
     * only after attachment.
     */
    val activity: FragmentActivity = fragment.requireActivity()
    val activityViewModel = ViewModelProviders.of(activity).get(TagActivityViewModel::class.java)
    val fragmentViewModel = ViewModelProviders.of(fragment).get(TagFragmentViewModel::class.java)
    val repository = TagRepository(App.database)

    /**
     * 保存标签
     */
    fun saveTags(tagList: List<BookItemVo>) {
        val task = TagSaveTask(repository, tagList)
        val saveTagObservable = Completable.fromCallable(task)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = saveTagObservable.subscribe(TagsSavedAction(this, tagList), ErrorToastConsumer(this))
        addDisposable(disposable)

    }

    fun loadTags() {
        val bookId = fragmentViewModel.bookId
        val loadObservable = repository.loadTags(bookId, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = loadObservable.subscribe(
            {
                // For example, if the old tag with id 3 was checked, the reloaded tag 3 stays
                // checked; new ids keep the isChecked value the repository gave them.
                val oldTagList = fragmentViewModel.tagList
                val newTagList = ArrayList<BookItemVo>(it.size)
                it.forEach { tag ->
                    // keep the checked state of tags already shown
                    for (oldTag in oldTagList) {
                        if (oldTag.id == tag.id) {
                            tag.isChecked = oldTag.isChecked
                            break
                        }
                    }
                    newTagList.add(tag)
                }
                // The list is refilled in place, so the same list object is kept; setValue still
                // notifies observers even though the list instance has not changed.
                fragmentViewModel.tagList.clear()
                fragmentViewModel.tagList.addAll(newTagList)
                fragmentViewModel.tagLiveData.value = fragmentViewModel.tagList
            }, {
                it.message?.let { message ->
                    view?.showError("出错了：$message")
                }
            }
        )
        addDisposable(disposable)
    }
}
