/*
 * Lets the user reorder a book's chapters by dragging rows, then saves the new order.
 * initPresenter must run first because it builds the presenter and sets viewModel. initView then
 * builds the adapter over the view model's chapters and turns on dragging. initObservers refreshes
 * the list when chapterListLD emits, saves after each drag and loads the chapters once, either by
 * book id or by parent id. Loads and saves run on the IO scheduler, report back on the main thread
 * and register their observers with the presenter as disposables.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View
import androidx.activity.Kkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.animation.core.ChapterRowsMapper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import schedulers.BackgroundSchedulers
import base.BaseActivity
import codec.HexDecoder
import codec.HexDigitParser
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import app.chapter.callback.ApiImportClickListener
import app.chapter.callback.BookListConsumer
import app.chapter.callback.ChapterSortConsumer
import app.chapter.callback.ChapterSortErrorConsumer
import app.chapter.callback.ChapterSortRunnable
import app.chapter.callback.TagItem
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.data.repository.MapFunction
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PremiumHelper as VipHelper
import com.lorrovik.solnoro.ui.chapter.adapter.ChapterSortAdapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterSortViewModel
import contract.ChapterSortView
import convert.LongParser
import coroutine.CoroutineLauncher
import databinding.ChapterSortBinding
import encoding.TextDecoder
import encoding.TextFormat
import io.reactivex.internal.functions.Functions
import listener.ItemDragListener
import io.reactivex.android.schedulers.AndroidSchedulers
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterSortPresenter
import task.RepositoryListAction
import vip.VipCheckState

/**
 * @desc 目录排序界面
 */
class ChapterSortActivity : BaseActivity<ChapterSortPresenter>(),
  ChapterSortView {
    /**
     * Created in initView over viewModel.chapters, the same list the drag-end save writes to the
     * repository.
     */
    lateinit var adapter: ChapterSortAdapter
    lateinit var viewModel: ChapterSortViewModel
    /**
     * Lazy, so inflation waits until the binding is first read, for example by getRootView.
     */
    val binding by lazy { ChapterSortBinding.inflate(layoutInflater) }

    override fun checkVipStatus() {
        val vipHelper = VipHelper
        val scope = lifecycleScope
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Built from the stored lastCheckVipTime, a key and the current elapsedRealtime; the
        // result is compared against the decoded threshold below.
        val elapsed = Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            VipCheckState.lastCheckVipTime,
            "LAST_CHECK_VIP_TIME", elapsedRealtime
        )
        // 将十六进制字符串逐字节解码
        val bytes = ByteArray(8)
        val lastIndex = android.support.v4.media.session.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            "4e6a41774d44413d",
            -1, 0, 2
        )
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                // Each pass handles one hex digit pair: the first digit is parsed and shifted left
                // 4 as the high nibble, and index / 2 picks the slot, so index 6 writes bytes[3].
                bytes[index / 2] = HexDecoder.decodeByte(
                    index, 1,
                    "4e6a41774d44413d", 16, 16,
                    HexDigitParser.parseDigit("4e6a41774d44413d", index, 16, 16) shl 4
                ).toByte()
                // Breaking only after writing the pair at lastIndex makes that pair inclusive; the
                // 16-digit string fills all 8 bytes.
                if (index == lastIndex) {
                    break
                }
                index += 2
            }
        }
        val text = String(bytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        // 超过阈值时更新校验时间并重新校验
        if (elapsed > LongParser.parse("defaultCharset(...)", TextDecoder.decode(TextFormat.Companion, text))) {
            // The time is stored before launching, so a second call within the threshold does not
            // launch again.
            VipCheckState.lastCheckVipTime = elapsedRealtime
            // Launched in lifecycleScope, so the work is tied to this activity's lifecycle.
            CoroutineLauncher.launch(null, scope, null, null, 3)
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObservers() {
        // Any emission redraws every row, because the change is not narrowed to specific
        // positions.
        viewModel.chapterListLD.observe(this) {
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemDragListener(object : ItemDragListener {
            // Runs once per finished drag and writes the whole chapters list through
            // RepositoryListAction, not just the moved row.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val chapterSortPresenter = presenter
                val chapters = viewModel.chapters
                val repository = chapterSortPresenter.repository
                val saveAction = RepositoryListAction(repository, chapters)
                // The write runs on the IO scheduler. The callbacks come back on the main thread,
                // with ChapterSortRunnable on completion and ChapterSortErrorConsumer on error.
                val completable = io.reactivex.internal.operators.completable.CompletableFromAction(saveAction)
                    .subscribeOn(BackgroundSchedulers.IO)
                val mainThread = AndroidSchedulers.mainThread()
                val observedCompletable = io.reactivex.internal.operators.completable.CompletableObserveOn(
                    completable,
                    mainThread
                )
                val onComplete = ChapterSortRunnable(chapterSortPresenter)
                val onError = ChapterSortErrorConsumer(chapterSortPresenter)
                val observer = io.reactivex.internal.observers.CallbackCompletableObserver(onError, onComplete)
                observedCompletable.subscribe(observer)
                // Registering the observer lets the presenter dispose a save that is still
                // pending.
                chapterSortPresenter.addDisposable(observer)
            }
        })
        // When isInitialized is true, only the initial load is skipped; the drag listener above is
        // still set.
        if (isInitialized) return
        val chapterSortPresenter = presenter
        val sortViewModel = chapterSortPresenter.viewModel
        val bookId = sortViewModel.bookId
        val emptyAction = Functions.EMPTY_ACTION
        val repository = chapterSortPresenter.repository
        // Exactly one id must be nonzero. For example, bookId 12 with parentId 0 queries by book,
        // and bookId 0 with parentId 5 queries by parent. If both are zero or both are nonzero,
        // the error toast is shown.
        if (bookId != 0L && sortViewModel.parentId == 0L) {
            val source = repository.chapterDao.queryByBookId(bookId)
            // Both branches map rows with the same mapper and differ only in their query and
            // callbacks.
            val mapBody = ChapterRowsMapper(4)
            val mapper = MapFunction(0, mapBody)
            val maybe = io.reactivex.internal.operators.maybe.MaybeMap(source, mapper)
                .subscribeOn(BackgroundSchedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
            val onSuccess = ChapterSortConsumer(chapterSortPresenter)
            val onError = TagItem(chapterSortPresenter)
            val observer = io.reactivex.internal.operators.maybe.MaybeCallbackObserver(
                onSuccess,
                onError, emptyAction
            )
            // If the Maybe is empty, it completes through EMPTY_ACTION, so no success callback
            // runs and the list stays as it was.
            maybe.subscribe(observer)
            chapterSortPresenter.addDisposable(observer)
        } else if (bookId == 0L && sortViewModel.parentId != 0L) {
            val source = repository.chapterDao.queryByParentId(sortViewModel.parentId)
            val mapBody = ChapterRowsMapper(4)
            val mapper = MapFunction(0, mapBody)
            val maybe = io.reactivex.internal.operators.maybe.MaybeMap(source, mapper)
                .subscribeOn(BackgroundSchedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
            val onSuccess = BookListConsumer(chapterSortPresenter)
            val onError = ApiImportClickListener(chapterSortPresenter)
            val observer = io.reactivex.internal.operators.maybe.MaybeCallbackObserver(
                onSuccess,
                onError, emptyAction
            )
            maybe.subscribe(observer)
            chapterSortPresenter.addDisposable(observer)
        } else {
            // view is nullable, so the toast is skipped when no view is attached.
            chapterSortPresenter.view?.showToast(chapterSortPresenter.context.getString(R.string.data_status_error))
        }
    }

    override fun initView() {
        setupToolbar(binding.layoutToolbar.findViewById(R.id.title_bar), getString(R.string.title_sort))
        // This must come after initPresenter, since viewModel is lateinit, and before
        // initObservers, which uses adapter.
        adapter = ChapterSortAdapter(viewModel.chapters)
        binding.recyclerView.layoutManager = MyLinearLayoutManager(activity)
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // The double-bang throws if no drawable is returned for this id.
        val drawable = activity.getDrawable(2131231376)!!
        decoration.setDrawable(drawable)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter
        // 列表拖拽开启
        val helper = ItemTouchHelper(ItemDragAndSwipeCallback(adapter))
        helper.attachToRecyclerView(binding.recyclerView)
        // Dragging starts only from the R.id.iv_handler view within a row.
        adapter.enableDragItem(helper, R.id.iv_handler, true)
        applyZeroStateIllustration(binding.contentLayout)
    }

    override fun initPresenter() {
        // The presenter receives isInitialized, and viewModel is taken from it, so the activity
        // and presenter use the same view model.
        presenter = ChapterSortPresenter(this, isInitialized)
        viewModel = presenter.viewModel
    }
}
