/*
 * Presents a book's chapters to a ChapterView2: it fetches a remote catalog by WenQu book id,
 * loads locally stored chapters for the current book, and deletes a book's chapters. Each call
 * runs on an io thread and delivers results on the main thread. Every disposable goes to
 * addSubscription. Book name and ids live in the activity-scoped ChapterViewModel, which
 * loadChapters may fill from the intent and other calls then read. Since view is nullable, every
 * UI call is skipped when no view is attached.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.App
import com.lorrovik.common.model.vo.ChapterItem
import com.lorrovik.common.model.vo.ChapterVo
import com.lorrovik.data.repository.ChapterLoader
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import network.WenQuService
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lorrovik.common.base.RxPresenter
import callbacks.ChapterComplete
import callbacks.DeleteChapters
import contract.ChapterPresenterContract
import contract.ChapterView2

class ChapterPresenter2(val activity: FragmentActivity, val isFromIntent: Boolean) : RxPresenter<ChapterView2>(), ChapterPresenterContract {

    val chapterRepository = ChapterRepository(App.instance.daoSession)
    val wenQuService = WenQuService.getWenQuServiceSingleton()
    /**
     * Scoped to the activity, so every presenter built with the same activity shares this view
     * model's book fields.
     */
    val viewModel = ViewModelProviders.of(activity).get(ChapterViewModel::class.java)

    companion object {
        // Returns a new list of checked chapters in input order; other item types are dropped, and
        // empty input gives an empty list. Example: [type 4 checked, type 5 unchecked, type 2]
        // yields one chapter.
        @JvmStatic
        fun filterCheckedChapters(chapters: List<MultiItemEntity>): ArrayList<ChapterVo> {
            // 类型 4 的条目包裹着章节，类型 5 的条目本身就是章节
            return chapters.asSequence().filter { item ->
                item.itemType == 4 ||
                        item.itemType == 5
            }.map { item ->
                if (item.itemType == 4) {
                    (item as ChapterItem).chapter
                } else {
                    item as ChapterVo
                }
            }.filter { chapter ->
                chapter.isChecked
            }.toCollection(ArrayList<ChapterVo>())
        }
    }

    override fun loadChapterCatalog(wenQuBookId: Int) {
        // An id of 0 makes no request and shows chapters under the stored book name instead.
        if (wenQuBookId == 0) {
            view?.showChapters(viewModel.bookName)
            return
        }

        val disposable = wenQuService.getBook(wenQuBookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading() }
            .subscribe(
                {
                    // The count is tested first, so books[0] is only read when the result reports
                    // a book; a null or empty catalog gets the same message.
                    when {
                        it.count == 0 ->
                            view?.showMessage(activity.getString(R.string.tip_search_book_catalog_your_dont_find))
                        TextUtils.isEmpty(it.books[0].catalog) ->
                            view?.showMessage(activity.getString(R.string.tip_search_book_catalog_your_dont_find))
                        else -> {
                            val catalog = it.books[0].catalog
                            view?.showCatalog(catalog)
                        }
                    }
                    // Runs after every branch, so loading ends whether or not a catalog was shown.
                    view?.hideLoading()
                },
                {
                    view?.hideLoading()
                    // An error without a message only hides loading.
                    it.message?.let { msg ->
                        view?.showMessage("出错了：$msg")
                    }
                }
            )
        addSubscription(disposable)
    }

    override fun loadChapters() {
        // When isFromIntent is true the intent is not read, and the view model's current values
        // are used.
        if (!isFromIntent) {
            activity.intent.apply {
                // Missing extras give an empty name and ids of 0.
                viewModel.bookName = getStringExtra("bookName").orEmpty()
                viewModel.bookId = getLongExtra("bookId", 0L)
                viewModel.doubanId = getIntExtra("doubanId", 0)
            }
        }
        // The 0L default from a missing extra stops loading here with a message.
        if (viewModel.bookId == 0L) {
            view?.showMessage(activity.getString(R.string.tip_book_id_not_exist))
            return
        }
        val disposable = Maybe.fromCallable(ChapterLoader(chapterRepository, viewModel.bookId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ChapterSuccess(this),
                ChapterError(this)
            )
        addSubscription(disposable)
    }

    fun deleteChapters(bookId: Long) {
        // Unlike the catalog load, deletion shows no loading indicator, and an error without a
        // message is silently dropped.
        val disposable = Completable.fromAction(DeleteChapters(bookId, chapterRepository))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ChapterComplete(3, this),
                {
                    it.message?.let { msg ->
                        view?.showMessage("出错了：$msg")
                    }
                }
            )
        addSubscription(disposable)
    }

}
