/*
 * Drives a chapter screen. The constructor binds an activity-scoped ChapterViewModel and, on a
 * fresh start, seeds its ids from the launching intent. loadPage shows the stored book name or
 * fetches a catalog from WenQuService. loadBookFromIntent loads chapters from the repository, and
 * deleteChapter removes one and then reloads through loadBookFromIntent. Each query runs on the io
 * scheduler, reports to the view on the main thread and is passed to addDisposable.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.lorrovik.App
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

import contract.ChapterPresenterContract
import contract.ChapterView

import com.lorrovik.common.base.RxPresenter
import api.WenQuService
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.ChapterItem
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R
import contract.IChapterPresenter
import contract.IChapterView
import network.ServiceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChapterPresenter(val activity: FragmentActivity, private val savedInstanceState: Boolean) : RxPresenter<ChapterView>(), ChapterPresenterContract,
    IChapterPresenter {

    val repository = ChapterRepository(App.database)
    //文曲星Service
    private val wenQuService: WenQuService = ServiceProvider.getWenQuServiceSingleton()
    val viewModel: ChapterViewModel

    init {
        // ViewModelProviders.of(activity) gives back the same ChapterViewModel after recreation,
        // so the extras are read only when savedInstanceState is false; missing extras become 0.
        this.viewModel = ViewModelProviders.of(activity)
            .get(ChapterViewModel::class.java)
        if (!savedInstanceState) {
            viewModel.bookId = activity.intent.getLongExtra("bookId", 0L)
            viewModel.chapterId = activity.intent.getLongExtra("chapterId", 0L)
        }
    }

    override fun loadPage(page: Int) {
        // Page 0 makes no network call and only shows viewModel.bookName; any other page,
        // negatives included, goes to getBook(page).
        if (page == 0) {
            val bookName = viewModel.bookName
            (view as? IChapterView)?.showBookName(bookName)
            return
        }


        //文曲星获取书籍
        val disposable = wenQuService.getBook(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A null catalog becomes empty, so showCatalog never receives null.
                it.catalog.orEmpty()
            }
            .subscribe({
                (view as? IChapterView)?.showCatalog(it)
            }, {
                // Errors show the generic chapter_load_failed string rather than the throwable's
                // message.
                view?.showMessage(activity.getString(R.string.chapter_load_failed))
            })
        addDisposable(disposable)
    }

    override fun loadBookFromIntent() {
        // Extras are read only when savedInstanceState is false. Otherwise the values already in the
        // ViewModel are used. Missing extras default to "", 0L and 0.
        if (!savedInstanceState) {
            activity.intent.let {
                //根据intent传递的参数解析书籍信息
                viewModel.bookName = it.getStringExtra("bookName") ?: ""
                viewModel.bookId = it.getLongExtra("bookId", 0L)
                viewModel.doubanId = it.getIntExtra("doubanId", 0)
            }
        }

        val bookId = viewModel.bookId
        // 0L is the default for a missing bookId extra, so the failure message is shown and no
        // query is made.
        if (bookId == 0L) {
            (view as? IChapterView)?.showMessage(activity.getString(R.string.chapter_load_failed))
            return
        }
        //根据书籍id加载章节数据
        val disposable = repository.getChapters(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                (view as? IChapterView)?.showChapters(it)
            }, {
                // Unlike loadPage, errors here show the throwable's own message, or an empty
                // string when it has none.
                view?.showMessage(it.message.orEmpty())
            })
        addDisposable(disposable)
    }

    //删除章节
    override fun deleteChapter(chapterId: Long) {
        val disposable = repository.deleteChapter(chapterId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A successful delete reloads the list through the same path, which re-reads the
                // extras when savedInstanceState is false.
                loadBookFromIntent()
            }, {
                (view as? IChapterView)?.showMessage(it.message.orEmpty())
            })
        addDisposable(disposable)

    }

    companion object {
        /**
         * 过滤出指定章节排列方式下已经选中的章节
         */
        @JvmStatic
        fun filterCheckedChapters(chapters: List<*>): ArrayList<Chapter> {
            // Elements are cast to MultiItemEntity without a check, and types other than 4 and 5
            // are skipped. Example: [ChapterItem wrapping checked chapter A, unchecked Chapter B,
            // a type-1 header] gives [A], keeping input order.
            val resultList = ArrayList<Chapter>()
            (chapters as List<MultiItemEntity>).forEach {
                // 包装了章节的条目
                if (it.itemType == 4) {
                    with((it as ChapterItem).chapter) {
                        if (isChecked) {
                            resultList.add(this)
                        }
                    }
                // 章节本身
                } else if (it.itemType == 5) {
                    with(it as Chapter) {
                        if (isChecked) {
                            resultList.add(this)
                        }
                    }
                }

            }
            return resultList
        }

    }
}
