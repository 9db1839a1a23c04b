/*
 * Lists the imported note types as a vertical list that can be reordered by dragging. Tapping a
 * type opens SortNoteImportItemsActivity for that type, and the toolbar menu closes the screen.
 * sortItems is built lazily by DependencyProviderAction and shared by the adapter and
 * SortNoteImportTypesListener, which reads the tapped entry by adapter position.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.model.vo.SortItem
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.compose.temporal.DependencyProviderAction
import com.lorrovik.solnoro.ui.data.activity.view.activity.SortNoteImportTypesLayout
import com.lorrovik.solnoro.ui.data.adapter.NoteImportTypeListAdapter
import kg.LayoutDimens
import ci.DragEndAction as ItemDragEndHandler

/**
 * @desc 批量整理导入的笔记
 */
class SortNoteImportTypesActivity : BaseActivity() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    private val layout by lazy {
        SortNoteImportTypesLayout(activity)
    }

    /**
     * The adapter and the click listener both index this same object. Both cast it to a list of
     * SortItem, so a value of any other type fails at first use with ClassCastException.
     */
    val sortItems by lazy(DependencyProviderAction(3))
    private val adapter by lazy {
        NoteImportTypeListAdapter(sortItems as MutableList<SortItem>)
    }

    override fun getContentView(): View {
        return layout
    }

    override fun initListeners() {
        // The title is fixed, unlike the items screen, whose title is the chosen type.
        setupSimpleToolbar(layout.toolbar, getString(R.string.batch_sort_notes))
        layout.recyclerView.apply {
            layoutManager = MyLinearLayoutManager(RecyclerView.VERTICAL)
            val spacing = LayoutDimens.ICON_HALF_SIZE
            addItemDecoration(SpacingItemDecoration(Spacing(0, spacing, Rect(spacing, spacing, spacing, spacing))))
            adapter = this@SortNoteImportTypesActivity.adapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

            val callback = ItemDragAndSwipeCallback(this@SortNoteImportTypesActivity.adapter)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(layout.recyclerView)

            // Rows move only by long-pressing the view with dragHandleId.
            this@SortNoteImportTypesActivity.adapter.enableDragItem(
                itemTouchHelper,
                this@SortNoteImportTypesActivity.adapter.dragHandleId,
                true
            )
        }
    }

    override fun bindViews() {
        // The toolbar menu and row clicks each get their own listener instance. It holds no state
        // beyond the activity reference, so the two instances behave alike.
        layout.toolbar.setOnMenuItemClickListener(SortNoteImportTypesListener(this))
        adapter.setOnItemClickListener(SortNoteImportTypesListener(this))
        adapter.setOnItemDragListener(ItemDragEndHandler(4, this))
    }

    override fun onCreateFinished() {
        KeywordHighlighter.launchThrottled(lifecycleScope)
    }

}
