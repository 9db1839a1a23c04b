/*
 * Bottom sheet that lists a book's chapters so the user can tick some and send them to the
 * presenter for syncing. The presenter supplies the view model, which holds the chapter list, the
 * checked flags and the sync parameters. The view shows a loading dialog while work runs and
 * closes the sheet on completion. Because viewModel and adapter are lateinit, initPresenter must
 * run before initView, and initView before initListener.
 */
package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.common.utils.CancellationUtils
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.chapter.adapter.ChapterSyncSelectAdapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import contract.ChapterRemoteSyncView
import databinding.ChapterRemoteSyncBinding
import presenter.ChapterRemoteSyncPresenter

@SuppressLint("NotifyDataSetChanged")
class ChapterRemoteSyncFragment(
    val syncParams: SyncParams = SyncParams()
) : BaseSuperBottomSheetFragment<ChapterRemoteSyncPresenter>(), ChapterRemoteSyncView {

    lateinit var viewModel: ChapterViewModel

    val binding: ChapterRemoteSyncBinding
            by lazy { ChapterRemoteSyncBinding.inflate(layoutInflater) }
    lateinit var adapter: ChapterSyncSelectAdapter
    lateinit var dialog: MaterialDialog


    /**
     * Identifies the book whose chapters are loaded; the author is also shown in the title bar.
     */
    class SyncParams {
        var bookId = 0L
        var bookTitle = ""
        var bookAuthor = ""
    }

    /**
     * Needs showLoadingDialog to have run first, since the lateinit dialog is unset until then.
     */
    override fun dismissDialog() {
        dialog.dismiss()
    }

    override fun getSheetHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun showLoadingDialog() {

        dialog = MaterialDialog(context).apply {
            customView(R.layout.dialog_preferences_loading, horizontalPadding = true)
            getCustomView().findViewById<TextView>(R.id.tv_msg).apply {
                text = getString(R.string.tips_loading)
            }
            show()
        }
    }

    override fun showError(error: String) {
        // Errors that carry no useful message per CancellationUtils are dropped silently instead
        // of shown as a toast.
        if (!CancellationUtils.hasMeaningfulMessage(error)) {
            return
        }
        Toast.makeText(App.instance, error, Toast.LENGTH_LONG).show()
    }

    override fun notifyChapterChanged() {
        // The sheet closes before the event is posted, with this class's name as the payload.
        dismiss()
        LiveEventBus.get<Any>("action_chapter_changed").post("ChapterRemoteSyncFragment")
    }

    override fun initPresenter() {
        presenter = ChapterRemoteSyncPresenter(this)
        viewModel = presenter.viewModel
        // After a state restore the view model keeps its earlier parameters instead of the
        // constructor defaults.
        if (!stateRestored) viewModel.syncParams = syncParams
    }

    override fun initView() {
        binding.recyclerView.layoutManager = MyLinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context.getDrawable(R.drawable.shape_divider_chapter_extend_list)?.let {
            itemDecoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(itemDecoration)
        adapter = ChapterSyncSelectAdapter(viewModel.chapterList)
        binding.recyclerView.adapter = adapter
        binding.titleLayout.findViewById<TextView>(R.id.author).apply {
            text = viewModel.syncParams.bookAuthor
            paint.isFakeBoldText = true
        }

    }

    override fun createContentView(): View {

        return binding.root
    }

    override fun initListener() {

        // The repository is queried only on a fresh start; after a restore the view model's
        // existing list and checked flags are kept.
        if (!stateRestored) {
            presenter.viewModel.apply {
                val chapters = presenter.chapterRepository.getChapterList(syncParams.bookId, syncParams.bookTitle)
                // The list is refilled in place with clear and addAll rather than replaced, so
                // chapterList remains the same object given to the adapter in initView.
                chapterList.clear()
                chapterList.addAll(chapters)
                chapterListLiveData.value = chapterList
            }
        }
        // 监听章节数据改变
        viewModel.chapterListLiveData.observe(this) {
            adapter.notifyDataSetChanged()
        }

        adapter.apply {
            // A tap flips only that chapter's checked flag and refreshes just its row.
            setOnItemClickListener { adapter, _, position ->
                viewModel.chapterList[position].apply {
                    isChecked = !isChecked
                }
                adapter.notifyItemChanged(position)
            }
        }
        binding.syncButton.setOnClickListener {
            // Filters a copy, so viewModel.chapterList keeps all entries; with 5 chapters and 2
            // checked, handleSync receives those 2.
            presenter.handleSync(ArrayList(viewModel.chapterList).apply { removeIf {
                !it.isChecked} })
        }
    }

}
