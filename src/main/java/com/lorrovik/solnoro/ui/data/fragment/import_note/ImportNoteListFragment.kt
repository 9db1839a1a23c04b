/*
 * Shows the notes and reviews to import as two stacked lists, with a two-tab strip to switch
 * between them that appears only when both lists have entries. Data comes from the presenter's
 * view model. Live-data observers replace the adapters' contents and then call updateTabs.
 * updateTabs rebuilds the tab titles and calls switchTab, which sets the visible RecyclerView and
 * the menu items and posts a selection count on the event bus. Note taps and select-all menu
 * actions flip isChecked on the shared viewModel.noteList entries and post the count again.
 * initView must run before the other init methods, because it assigns the presenter and viewModel
 * they read.
 */
package com.lorrovik.solnoro.ui.data.fragment.import_note

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.MenuItem
import android.view.View
import app.ui.data.importlist.ImportNoteButtonListener
import app.ui.data.importlist.ImportNoteItemClickListener
import app.ui.data.importlist.ImportNoteListObserver
import app.ui.data.importlist.ImportNoteToolbarListener
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.tabs.TabLayout
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.ImportNotePresenter
import com.lorrovik.solnoro.ui.data.adapter.ImportNoteListAdapter
import com.lorrovik.solnoro.ui.data.adapter.ImportReviewListAdapter
import com.lorrovik.solnoro.viewmodel.data.ImportViewModel
import contract.ImportNoteView
import ui.binding.RefreshListBinding
import delegate.viewBinding
import event.SelectedInfo

class ImportNoteListFragment : BaseFragment<ImportNotePresenter>(), ImportNoteView {
    lateinit var viewModel: ImportViewModel
    lateinit var reviewAdapter: ImportReviewListAdapter
    lateinit var noteAdapter: ImportNoteListAdapter
    lateinit var toolbar: androidx.appcompat.widget.Toolbar
    val binding by viewBinding { RefreshListBinding.inflate(layoutInflater) }

    // Set while the tabs are rebuilt so that tab selection events are ignored
    var isUpdatingTabs = false
    /**
     * Decides which RecyclerView is shown, whether the select-all menu items are visible, and
     * which list updateSelectedInfo counts.
     */
    var listKind: ListKind = ListKind.NOTE

    enum class ListKind {
        NOTE,
        REVIEW
    }

    override fun initView() {
        presenter = ImportNotePresenter(requireActivity())
        // The fragment reads and mutates the presenter's view model lists directly rather than
        // keeping its own copies.
        viewModel = presenter.viewModel
    }

    override fun isCameraFragment(): Boolean {
        return true
    }

    override fun initData() {
        toolbar = binding.subtitleView.findViewById(R.id.toolbar)
        setupRefreshLayout(binding.refreshLayout)
        binding.tabStrip.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position 0 is notes and any other position is reviews. syncTab is false
                // because the strip already shows the user's choice.
                if (!isUpdatingTabs) {
                    switchTab(if (tab.position == 0) ListKind.NOTE else ListKind.REVIEW, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        binding.recyclerView.layoutManager = MyLinearLayoutManager(this@ImportNoteListFragment.context)
        binding.pagerRecyclerView.layoutManager = MyLinearLayoutManager(this@ImportNoteListFragment.context)
        binding.recyclerView.addItemDecoration(createItemDecoration())
        binding.pagerRecyclerView.addItemDecoration(createItemDecoration())
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.pagerRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Both adapters are built over the view model's own lists, so setNotes and the check
        // toggles act on the rows the adapters display.
        noteAdapter = ImportNoteListAdapter(viewModel.noteList)
        reviewAdapter = ImportReviewListAdapter(R.layout.item_review, viewModel.reviewList)
        binding.recyclerView.adapter = noteAdapter
        binding.pagerRecyclerView.adapter = reviewAdapter
    }

    override fun initListener() {
        viewModel.noteListLiveData.observe(this, ImportNoteListObserver(this))
        // The review list does the same as refreshAdapter does for notes: it ends the refresh,
        // swaps the data and re-evaluates the tabs.
        viewModel.reviewListLiveData.observe(this, {
            binding.refreshLayout.finishRefresh()
            reviewAdapter.setList(it)
            updateTabs()
        })
        noteAdapter.setOnItemClickListener(ImportNoteItemClickListener(this))

        toolbar.setNavigationOnClickListener(ImportNoteButtonListener(this))
        toolbar.setOnMenuItemClickListener(ImportNoteToolbarListener(this))
        // On a fresh start the presenter's bookFromFragmentResult getter is read. After a state
        // restore, the toolbar is rebuilt from the saved book instead, and the tabs are recomputed
        // from the view model's current lists.
        if (!stateRestored) {
            presenter.bookFromFragmentResult
        } else {
            viewModel.book?.let {
                val bookTitle = it.name
                // Clearing first keeps repeated restores from stacking duplicate menu items.
                toolbar.menu.clear()
                toolbar.inflateMenu(R.menu.menu_x_common)
                toolbar.setNavigationIcon(R.drawable.vd_close_arrow)
                toolbar.title = bookTitle
                updateMenuItems()
            }
            updateTabs()
        }
    }

    override fun createCustomView(): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        updateSelectedInfo()
    }

    fun updateMenuItems() {
        val noteMode = listKind == ListKind.NOTE
        // The safe calls skip items that are absent when the menu has not been inflated yet.
        toolbar.menu.findItem(R.id.menu_note_select_all)?.isVisible = noteMode
        toolbar.menu.findItem(R.id.menu_note_un_select_all)?.isVisible = noteMode
    }

    fun updateTabs() {
        val noteCount = viewModel.noteList.size
        val reviewCount = viewModel.reviewList.size
        // For example, 3 notes and 0 reviews hides the strip and falls through to the NOTE
        // fallback below.
        val showTabs = noteCount > 0 && reviewCount > 0
        binding.tabStrip.isVisible = showTabs
        if (showTabs) {
            val noteTitle = countText(R.string.x_annotated, noteCount)
            val reviewTitle = countText(R.string.x_book_review, reviewCount)
            // Rebuilding only when a title text changes avoids resetting the selected tab on every
            // list update.
            val sameTabs = binding.tabStrip.tabCount == 2 &&
                binding.tabStrip.getTabAt(0)?.text?.toString() == noteTitle.toString() &&
                binding.tabStrip.getTabAt(1)?.text?.toString() == reviewTitle.toString()
            if (!sameTabs) {
                isUpdatingTabs = true
                try {
                    binding.tabStrip.removeAllTabs()
                    // addTab selects a tab only when the strip is still empty, so the first tab
                    // ends up selected. isUpdatingTabs keeps that selection from reaching
                    // switchTab.
                    binding.tabStrip.addTab(binding.tabStrip.newTab().setText(noteTitle), binding.tabStrip.tabCount == 0)
                    binding.tabStrip.addTab(binding.tabStrip.newTab().setText(reviewTitle), binding.tabStrip.tabCount == 0)
                } finally {
                    isUpdatingTabs = false
                }
            }
            // This reapplies the current listKind with syncTab, moving the selection off tab 0
            // again when the review list was showing.
            switchTab(if (listKind == ListKind.REVIEW) ListKind.REVIEW else ListKind.NOTE, syncTab = true)
        } else {
            // The first non-empty list is chosen, notes before reviews. When both lists are empty,
            // the fragment stays on NOTE.
            val fallback = when {
                noteCount > 0 -> ListKind.NOTE
                reviewCount > 0 -> ListKind.REVIEW
                else -> ListKind.NOTE
            }
            switchTab(fallback, syncTab = true)
        }
    }

    // Shrinks the bracketed count part of the tab title
    fun countText(@StringRes titleRes: Int, count: Int): CharSequence {
        val text = getString(titleRes, count)
        // The half-width bracket is searched first, then the full-width one. For "Notes (12)",
        // index 6 to length 10 is drawn at 78% size.
        val countRangeStart = text.indexOf('(').takeIf { it >= 0 } ?: text.indexOf('（')
        if (countRangeStart < 0) return text
        return SpannableString(text).also {
            it.setSpan(
                RelativeSizeSpan(0.78f),
                countRangeStart,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun switchTab(kind: ListKind, syncTab: Boolean) {
        listKind = kind
        binding.recyclerView.isVisible = kind == ListKind.NOTE
        binding.pagerRecyclerView.isVisible = kind == ListKind.REVIEW
        // select() fires onTabSelected, which calls back into switchTab with syncTab false, so the
        // re-entry stops there.
        if (syncTab && binding.tabStrip.isVisible) {
            val targetPosition = if (kind == ListKind.NOTE) 0 else 1
            if (binding.tabStrip.selectedTabPosition != targetPosition) {
                binding.tabStrip.getTabAt(targetPosition)?.select()
            }
        }
        updateMenuItems()
        updateSelectedInfo()
    }

    /**
     * The list is replaced in place and the same instance is posted, so the observer hands the
     * adapter the list it already wraps.
     */
    fun setNotes(noteList: List<Note>) {
        viewModel.noteList.clear()
        viewModel.noteList.addAll(noteList)
        viewModel.noteListLiveData.value = viewModel.noteList
    }

    fun updateSelectedInfo() {
        // In note mode, the count is checked notes out of all notes.
        val selectedInfo = if (listKind == ListKind.NOTE) {
            SelectedInfo(
                viewModel.noteList.filter { note -> note.isChecked }.size,
                viewModel.noteList.size
            )
        } else {
            // In review mode, the count comes from bookList, not reviewList. Each book's
            // updateBookSelectState runs before its isChecked is read.
            SelectedInfo(
                viewModel.bookList.filter {
                    it.updateBookSelectState()
                    it.isChecked
                }.size,
                viewModel.bookList.size
            )
        }
        // onResume also calls this method, so the count is posted again whenever the screen
        // returns to the foreground.
        LiveEventBus.get<Any>("action_current_item_selected_info").post(selectedInfo)
    }

    fun createItemDecoration(): SpacingItemDecoration {
        // The dimension is truncated to whole pixels. It sets the vertical gap between rows and
        // the padding on all four edges, with no horizontal gap.
        val space = resources.getDimension(R.dimen.line_interval).toInt()
        return SpacingItemDecoration(Spacing(0, space, Rect(space, space, space, space)))
    }


    companion object {
        /** The note list's observer (ImportNoteListObserver): either list arriving ends the refresh indicator. */
        @JvmStatic
        fun refreshAdapter(fragment: ImportNoteListFragment, list: List<*>): Unit = with(fragment) {
            binding.refreshLayout.finishRefresh()
            @Suppress("UNCHECKED_CAST")
            noteAdapter.setList(list as List<Note>)
            updateTabs()
        }

        /** A note's tap (ImportNoteItemClickListener) checks or unchecks it. */
        @JvmStatic
        fun handleItemClick(fragment: ImportNoteListFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(fragment) {
            // position indexes viewModel.noteList directly, which is the list the adapter was
            // built over.
            val note = viewModel.noteList[position]
            note.isChecked = note.isChecked.not()
            noteAdapter.notifyDataSetChanged()
            updateSelectedInfo()
        }

        /** The toolbar's navigation (ImportNoteButtonListener) closes the screen. */
        @JvmStatic
        fun handleButtonClick(fragment: ImportNoteListFragment, view: View) {
            fragment.requireActivity().finish()
        }

        /** The toolbar's menu (ImportNoteToolbarListener): select or unselect all notes. */
        @JvmStatic
        fun handleMenuItemClick(fragment: ImportNoteListFragment, item: MenuItem): Boolean {
            with(fragment) {
                when (item.itemId) {
                    R.id.menu_note_select_all -> {
                        viewModel.noteList.forEach { note -> note.isChecked = true }
                        noteAdapter.notifyDataSetChanged()
                        updateSelectedInfo()
                    }

                    R.id.menu_note_un_select_all -> {
                        viewModel.noteList.forEach { note -> note.isChecked = false }
                        noteAdapter.notifyDataSetChanged()
                        updateSelectedInfo()
                    }
                }
            }
            // The menu click counts as handled for every item id, including ids that match neither
            // branch.
            return true
        }
    }
}
