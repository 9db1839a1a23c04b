/*
 * Shows the records of one imported note type (book, chapter, tag or book review) as a vertical
 * list that can be reordered by dragging. The type arrives as an intent extra and is stored in
 * sortType before base creation. It then serves both as the toolbar title and as the key that
 * picks which App.instance collection fills items. initListeners sets up the RecyclerView and drag
 * support, and bindViews wires the handlers, loads the data and tells the adapter to redraw.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.App
import com.lorrovik.common.model.vo.SortItem
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.helper.book.SortComparator
import com.lorrovik.solnoro.mvp.presenter.widget.ActionDispatcher
import com.lorrovik.solnoro.ui.data.activity.view.activity.SortNoteImportItemsLayout
import com.lorrovik.solnoro.ui.data.adapter.NoteImportItemListAdapter
import kg.LayoutDimens
import ci.DragEndAction as ItemDragEndHandler

/**
 * @desc 导入不同数据表对应的数据项数据列表（页）
 */
class SortNoteImportItemsActivity : BaseActivity(){

    companion object {
        /**
         * Intent extra key. Its value must equal one of the four type labels compared in
         * bindViews, or the list is not filled.
         */
        const val ARG_SORT_TYPE = "ARG_SORT_TYPE"
        const val DEFAULT_REQUEST_CODE = 0
    }

    private val layout by lazy {
        SortNoteImportItemsLayout(activity)
    }

    var sortType = ""
    /**
     * Backing list handed to the adapter. bindViews clears and refills it in place rather than
     * assigning a new list, so the adapter keeps pointing at the same object.
     */
    val items = arrayListOf<SortItem>()
    private val adapter by lazy {
        NoteImportItemListAdapter(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the value is already set if base-class creation runs the
        // setup methods. A missing extra becomes an empty string instead of null.
        sortType = intent.getStringExtra(ARG_SORT_TYPE).orEmpty()
        super.onCreate(savedInstanceState)
    }

    override fun getContentView(): View {
        return layout
    }

    override fun initListeners() {
        setupSimpleToolbar(layout.toolbar, sortType)
        layout.recyclerView.apply {
            layoutManager = MyLinearLayoutManager(RecyclerView.VERTICAL)
            val spacing = LayoutDimens.ICON_HALF_SIZE
            // Zero horizontal gap, ICON_HALF_SIZE between rows, and the same inset on all four
            // outer edges.
            addItemDecoration(SpacingItemDecoration(Spacing(0, spacing, Rect(spacing, spacing, spacing, spacing))))
            adapter = this@SortNoteImportItemsActivity.adapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            val callback = ItemDragAndSwipeCallback(this@SortNoteImportItemsActivity.adapter)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(layout.recyclerView)
            // Dragging starts only from the view with dragHandleId, and the true flag makes it
            // begin on a long press of that handle.
            this@SortNoteImportItemsActivity.adapter.enableDragItem(
                itemTouchHelper,
                this@SortNoteImportItemsActivity.adapter.dragHandleId,
                true
            )
        }
    }

    override fun bindViews() {
        layout.toolbar.setOnMenuItemClickListener(ActionDispatcher(23, this))
        adapter.setOnItemDragListener(ItemDragEndHandler(3, this))
        // The comparison is against localized label strings, so the extra must carry the label
        // text exactly. With no match the list keeps whatever it held and is still redrawn. Each
        // branch stores a sorted copy of the global collection and leaves the order of the source
        // untouched.
        if (sortType == getString(R.string.text_note_sort_type_book)) {
            items.clear()
            items.addAll(App.instance.book.sortedWith(SortComparator(17)))
        } else if (sortType == getString(R.string.text_note_sort_type_chapter)) {
            items.clear()
            items.addAll(App.instance.chapter.sortedWith(SortComparator(18)))
        } else if (sortType == getString(R.string.text_note_sort_type_tag)) {
            items.clear()
            items.addAll(App.instance.tag.sortedWith(SortComparator(19)))
        } else if (sortType == getString(R.string.text_note_sort_type_book_review)) {
            items.clear()
            items.addAll(App.instance.review.sortedWith(SortComparator(20)))
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCreateFinished() {
        // Launched in lifecycleScope, so this work is cancelled when the screen is destroyed.
        KeywordHighlighter.launchThrottled(lifecycleScope)
    }


}
