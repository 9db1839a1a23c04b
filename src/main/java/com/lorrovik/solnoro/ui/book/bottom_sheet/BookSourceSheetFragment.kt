/*
 * Shows a bottom sheet that lists book sources and lets the user search them, pick one for a book,
 * add or rename a custom group, and delete a source from a long-press menu. Loading, saving and
 * deleting go through BookSourcePresenter, and state lives in its BookSourceViewModel, so the
 * Builder settings, keywords and the open editor outlast a restore. New lists arrive through
 * sourcesLiveData, are diffed against the local sourceList copy and dispatched to the adapter.
 * Results come back through the BookSourceView methods, which notify a parent fragment or activity
 * implementing Callback. initView and initListener read viewModel, and initListener uses the
 * adapter made in initView.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import android.graphics.Rect
import android.text.Editable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.xmApp
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputLayout
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.common.model.vo.Source
import com.lorrovik.common.model.vo.isAppDefault
import com.lorrovik.common.model.vo.isCustomerGroup
import com.lorrovik.common.widget.SearchField
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.showConfirmDialog
import com.lorrovik.solnoro.mvp.presenter.book.BookSourcePresenter
import com.lorrovik.solnoro.ui.book.adapter.SheetBookSourceListAdapter
import com.lorrovik.solnoro.viewmodel.book.BookSourceViewModel
import toast.Toaster as ToastCompat
import contract.BookSourceView
import databinding.BookSourceSheetBinding
import diff.SourceDiffCallback
import util.ResUtils as ResourceStrings
import app.core.common.listener.SimpleTextWatcher

class BookSourceSheetFragment(private val builder: Builder) :
        BaseSuperBottomSheetFragment<BookSourcePresenter>(),
        BookSourceView {

    /**
     * The list last dispatched to the adapter; it is the old side of each diff and the lookup for
     * long-pressed rows.
     */
    private val sourceList = ArrayList<Source>()
    private lateinit var viewModel: BookSourceViewModel
    /**
     * Inflated once on first use with no parent; createContentView hands its root to the base
     * sheet.
     */
    private val binding: BookSourceSheetBinding by lazy {
        BookSourceSheetBinding.bind(layoutInflater.inflate(R.layout.book_source_sheet, null, false))
    }
    private lateinit var adapter: SheetBookSourceListAdapter
    private lateinit var tvSheetTitle: TextView

    /**
     * A default Builder has an empty title, both buttons hidden and bookId -1, so item taps do
     * nothing.
     */
    constructor() : this(Builder())

    /**
     * Holds the sheet settings; a bookId of -1 means no book is bound.
     */
    class Builder {
        var title = ""
        var showAddButton = false
        var showCloseButton = false
        var bookId = -1L
        val sources = ArrayList<Source>()
    }

    interface Callback {

        fun onSourceUpdated()

        fun onLoadFailed()
    }


    /**
     * Prefers the parent fragment over the activity and returns null when neither implements
     * Callback, so the notifications are then skipped.
     */
    private fun callback(): Callback? {
        if (parentFragment is Callback) {
            return parentFragment as Callback
        }
        if (activity is Callback) {
            return activity as Callback
        }
        return null
    }

    override fun onLoadFailed() {
        // Falls back to the application context when the fragment has no context.
        ToastCompat.makeText(getContext() ?: xmApp, ResourceStrings.getString(R.string.toast_load_source_fail), Toast.LENGTH_SHORT).show()
        callback()?.onLoadFailed()
    }

    override fun onSourceUpdated() {
        // Broadcasts the change flag before notifying the callback, then closes the sheet.
        LiveEventBus.get<Any>("action_book_list_changed").post(viewModel.changeFlag)
        callback()?.onSourceUpdated()
        dismiss()
    }


    override fun getSheetHeight(): Int = RecyclerView.LayoutParams.WRAP_CONTENT

    override fun initPresenter() {
        presenter = BookSourcePresenter(this)
        viewModel = presenter.viewModel
        // After a restore the view model keeps its own builder rather than the one passed to this
        // instance.
        if (!stateRestored) {
            viewModel.builder = builder
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initListener() {
        // Any outside source change reloads the list.
        LiveEventBus.get<Any>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE")
                .observe(this) {
                    presenter.loadSources()
                }
        // The diff also receives both keywords so it can account for a changed search term; once
        // dispatched, the local copy is replaced and keyword is synced to lastKeyword.
        viewModel.sourcesLiveData.observe(this) { sources: List<Source> ->
            val result = DiffUtil.calculateDiff(SourceDiffCallback(sourceList, sources, viewModel.keyword, viewModel.lastKeyword), true);
            result.dispatchUpdatesTo(adapter)
            sourceList.clear()
            sourceList.addAll(sources)
            viewModel.keyword = viewModel.lastKeyword
            showEmptyView(adapter, R.drawable.ic_empty_view, getString(R.string.empty_view_tip))
        }
        // After a restore no load is started here.
        if (!stateRestored) {
            presenter.loadSources()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val source = adapter.data[position]
            // Default sources and a sheet with bookId -1 ignore taps.
            if (source.isAppDefault || viewModel.builder.bookId == -1L) {
                return@setOnItemClickListener
            }
            viewModel.selectedSource = source
            // Custom groups open the editor first and are saved from there; other sources are
            // applied to the book at once.
            if (source.isCustomerGroup) {
                showEditDialog(source)
            } else {
                presenter.updateSource(source)
            }
        }
        adapter.setOnItemLongClickListener { _, view, position ->
            val source = sourceList[position]
            val menu = PopupMenu(requireContext(), view)
            menu.inflate(R.menu.book_source_menu)
            val menuHandler = SourceMenuHandler(source, this)
            menu.setOnMenuItemClickListener {
                menuHandler(it)
                true
            }
            menu.show()
            true
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.tvAddSource.setOnClickListener {
            // A fresh Source is stored as the selection so a restored sheet reopens the editor on
            // the same object.
            viewModel.selectedSource = Source()
            showEditDialog(viewModel.selectedSource)
        }
        binding.tvRefresh.setOnClickListener {
            presenter.loadSources()
        }
    }

    override fun initView() {
        tvSheetTitle = binding.layoutTitle.findViewById(R.id.tv_sheet_title)
        tvSheetTitle.text = viewModel.builder.title
        tvSheetTitle.getPaint().setFakeBoldText(true)
        binding.tvAddSource.getPaint().setFakeBoldText(true)
        binding.btnClose.visibility = if (viewModel.builder.showCloseButton) View.VISIBLE else View.GONE
        binding.tvAddSource.visibility = if (viewModel.builder.showAddButton) View.VISIBLE else View.GONE
        binding.searchField.apply {
            editText.hint = ResourceStrings.getString(R.string.action_search_source)
            searchListener = object : SearchField.SearchListener {

                override fun onSearch(keyword: String) {
                    // lastKeyword is always recorded, but a reload starts only for a new term:
                    // searching "abc" twice stores "abc" in keyword the first time, and the second
                    // call returns early.
                    viewModel.lastKeyword = keyword
                    if (viewModel.keyword == keyword) {
                        return
                    }
                    viewModel.keyword = keyword
                    presenter.loadSources()
                }

                override fun onClear() {
                    // Clearing resets both keywords and always reloads, even if they were already
                    // empty.
                    viewModel.lastKeyword = ""
                    viewModel.keyword = ""
                    presenter.loadSources()
                }


            }
        }
        binding.rvSource.layoutManager = MyLinearLayoutManager(context)
        val space =
            requireContext().resources.getDimension(R.dimen.rv_divider_common_padding_start).toInt()
        binding.rvSource.addItemDecoration(
            SpacingItemDecoration(
                Spacing(horizontal = 0, vertical = space, edges = Rect(space, space, space, 0))
            )
        )
        // The adapter is built on the view model's list.
        adapter = SheetBookSourceListAdapter(viewModel.sources)
        binding.rvSource.adapter = adapter
    }

    override fun initData() {
        // Reopens the editor that was showing before the sheet was recreated, on the stored
        // selection.
        if (viewModel.isEditable) {
            showEditDialog(viewModel.selectedSource)
        }
    }

    /**
     * Edits the given Source in place: its name tracks the field as it changes, so the dialog
     * buttons must restore or validate it.
     */
    private fun showEditDialog(source: Source) {
        val editDialogView =
            LayoutInflater.from(context)
                .inflate(R.layout.book_source_editor_layout, null, false)
        val layoutName: TextInputLayout = editDialogView.findViewById(R.id.et_source_name_layout)
        val etName: EditText = editDialogView.findViewById(R.id.et_source_name)
        layoutName.isCounterEnabled = true
        layoutName.isErrorEnabled = true
        layoutName.counterMaxLength = 100
        val originalName = source.name
        etName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Stores the trimmed text, so the length checks below ignore leading and trailing
                // spaces.
                source.name = s.toString().trim()
                // The error is cleared as soon as the name is back within 100 characters, but set
                // only on save.
                if (source.name.length <= layoutName.counterMaxLength) {
                    layoutName.isErrorEnabled = false
                }
            }
        })
        // Set after the watcher is attached, so source.name is trimmed right away.
        etName.setText(source.name)
        val dialog = MaterialDialog(context)
            .customView(view = editDialogView, horizontalPadding = true)
            .negativeButton(text = getString(R.string.label_source_group))
            .neutralButton(text = getString(R.string.label_cancel)) {
                // Cancelling puts back the name captured on open, undoing the live edits.
                source.name = originalName
                it.dismiss()
            }
            .positiveButton(text = getString(R.string.title_save)) {
                // A blank or over-long name shows an error and keeps the dialog open without
                // saving.
                if (source.name.isBlank()) {
                    layoutName.error = getString(R.string.title_required)
                    return@positiveButton
                }
                if (source.name.length > layoutName.counterMaxLength) {
                    layoutName.error =
                        getString(R.string.label_title_input_max_tip, layoutName.counterMaxLength)
                    return@positiveButton
                }
                presenter.saveSource(source)
                it.dismiss()
            }
        // Track whether the editor is open so initData can reopen it
        dialog.setOnShowListener {
            // The flag tells initData whether to reopen the editor after recreation.
            viewModel.isEditable = true
        }
        dialog.setOnDismissListener {
            viewModel.isEditable = false
        }
        // Taps outside do not close the dialog, so the name is only kept by saving or restored by
        // cancelling.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Used as the popup's click handler; any menu item leads to the delete confirmation, except
     * for default sources, which only show a toast.
     */
    class SourceMenuHandler(private val source: Source, private val fragment: BookSourceSheetFragment) :
            (MenuItem) -> Unit {
        override fun invoke(item: MenuItem) {
            if (source.isAppDefault) {
                ToastCompat.makeText(xmApp, ResourceStrings.getString(R.string.toast_sys_source_no_modification), Toast.LENGTH_SHORT)
                    .show()
                return
            }
            fragment.apply {
                showConfirmDialog(
                    context,
                    getString(R.string.title_delete_source),
                    getString(R.string.text_delete_source_hint),
                    onPositiveAction = {
                        presenter.deleteSource(source)
                    },
                    onNeutralAction = {
                        it.dismiss()
                    }
                )
            }
        }
    }

}
