/*
 * Presenter for a category manager screen. It reads a bookId extra from the activity's intent and
 * loads that book's categories through a ReadingRepository. It keeps them in the
 * NoteDetailViewModel's categoryList and reposts that list to categoryListState after each load,
 * rename, delete, add or failed save. loadData should run first, so that categoryList holds the
 * loaded rows before saveCategory edits it in place. Each Rx subscription is handed to
 * addDisposable from the parent presenter.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.App
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.common.model.vo.Category
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity
import com.lorrovik.solnoro.viewmodel.note.NoteDetailViewModel
import contract.CategoryManagerContract
import fragment.ListeningFragmentPresenter
import io.reactivex.rxkotlin.subscribeBy

class CategoryManagerPresenter(
    private val activity: CategoryManagerActivity,
) : ListeningFragmentPresenter(), CategoryManagerContract {
    /**
     * The ViewModel is obtained with the activity as its scope, so its state is shared with
     * anything else that asks the same activity for it.
     */
    val viewModel: NoteDetailViewModel =
        ViewModelProviders.of(activity).get(NoteDetailViewModel::class.java)

    val repository: ReadingRepository =
        ReadingRepository(App.appDatabase)

    override fun loadData() {
        // A missing extra gives 0L, which is then both stored in updateTimestamp and used as the
        // book id for the query.
        val bookId = activity.intent.getLongExtra("bookId", 0L)
        viewModel.updateTimestamp = bookId
        val disposable = repository.getBookCategory(bookId, true)
            .subscribeBy(onSuccess = {
                viewModel.bookDetailState.postValue(it)
                // The loaded categories become the list that saveCategory edits, posted to the
                // category manager's list.
                viewModel.categoryList.clear()
                viewModel.categoryList.addAll(it)
                viewModel.categoryListState.postValue(viewModel.categoryList)
            }, onError = {
                viewModel.bookDetailState.postValue(null)
            })
        addDisposable(disposable)
    }

    override fun saveCategory(category: Category) {
        // Edits of existing categories branch on isDeleted: 0 means a rename, any other value a
        // deletion. Categories that are not edits fall through to the insert below.
        if (category.isEditCategory()) {
            if (category.isDeleted == 0) {
                val disposable = repository.observeCategoryContents(category)
                    .subscribeBy(onComplete = {
                        viewModel.categoryList.replaceAll {
                            if (it.id == category.id) {
                                it.title = category.title
                            }
                            it
                        }
                        viewModel.categoryListState.postValue(viewModel.categoryList)
                    }, onError = {
                        viewModel.categoryListState.postValue(viewModel.categoryList)
                    })
                addDisposable(disposable)
            } else {
                // 分类已删除：更新分类后再同步处理该分类下的内容
                val disposable = repository.observeCategoryContents(category)
                    .andThen(repository.deleteCategoryContent(category.id))
                    .subscribeBy(onComplete = {
                        viewModel.categoryList.removeAll { it.id == category.id }
                        viewModel.categoryListState.postValue(viewModel.categoryList)
                    }, onError = {
                        viewModel.categoryListState.postValue(viewModel.categoryList)
                    })
                addDisposable(disposable)
            }
            return
        }
        // 重置新添加的分类排序号为最大值
        category.order = Int.MAX_VALUE
        val disposable = repository.saveCategory(category)
            .subscribeBy(onSuccess = {
                viewModel.categoryList.add(it)
                viewModel.categoryListState.postValue(viewModel.categoryList)
            }, onError = {
                viewModel.categoryListState.postValue(viewModel.categoryList)
            })
        addDisposable(disposable)
    }

    /** The dragged order is stored: the list is shown again in that order. */
    fun onCategoryOrderSaved() {
        // Posts the same mutable list instance each time, so observers hold the reference the
        // presenter keeps editing.
        viewModel.categoryListState.postValue(viewModel.categoryList)
    }

    companion object {
        /** The dragged order is stored ([ReloadCategoriesRunnable]). */
        @JvmStatic
        fun reloadCategories(presenter: CategoryManagerPresenter) = presenter.onCategoryOrderSaved()

        /** A failed save (the error consumers of app/note/callback): the list is shown again, as the other failed saves do. */
        @JvmStatic
        fun handleError(presenter: CategoryManagerPresenter, error: Throwable?) {
            // The error argument is never read, so every failure leads to the same repost of the
            // unchanged list.
            presenter.viewModel.categoryListState.postValue(presenter.viewModel.categoryList)
        }
    }

    /** Storing the dragged order failed: the list is shown again, as the other failed saves do. */
    fun onCategoryOrderSaveFailed(error: Throwable) {
        viewModel.categoryListState.postValue(viewModel.categoryList)
    }


}
