/*
 * Shows the stored book export fields as a list where each field can be switched on or off and
 * reordered by dragging. initListeners loads the saved fields into `fields`, builds the adapter
 * over them and attaches the drag helper. bindViews then registers the back callback, drag-end
 * listener and row click listener; it uses the lateinit adapter, so initListeners must run first.
 * A row click reaches c1, which flips the field, recomputes the back callback state and redraws
 * only that row.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import ui.action.ActionDispatcher
import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.base.BaseActivity
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.helper.export.content.book.BookExportHelper
import com.lorrovik.common.helper.export.content.book.exportBookFields
import com.lorrovik.common.model.vo.BookField
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import ui.binding.LinearRefreshListBinding
import ci.DragEndAction as ItemDragEndHandler
import app.settings.PreferenceStore
import kotlin.lazy as unsafeLazy

class BookExportSettingActivity : BaseActivity() {

    /**
     * Inflated on first access; getContentView returns its root, so the layout is created whenever
     * the base class asks for the content view.
     */
    val binding by unsafeLazy { LinearRefreshListBinding.inflate(layoutInflater) }
    private val toolbar by unsafeLazy { findViewById<Toolbar>(R.id.toolbar) }
    private lateinit var adapter: FieldListAdapter
    val repository: PreferenceStore = PreferenceStore.getInstance(App.appContext)
    /**
     * Filled once from saved settings in initListeners and given to the adapter;
     * updateBackPressedCallback counts enabled entries in this list.
     */
    val fields = ArrayList<BookField>()
    /**
     * Null until bindViews creates it; updateBackPressedCallback skips the update through the safe
     * call before then.
     */
    private var onBackPressedCallback: ActionDispatcher? = null

    companion object {
        const val DEFAULT_FLAG = 0

        /** A field's row (BookExportSettingItemClickListener) turns the field on or off. */
        @JvmStatic
        fun c1(activity: BookExportSettingActivity, baseQuickAdapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
            with(activity) {
                val field = adapter.data[position]
                field.enabled = !field.enabled
                // Recount after the flip: turning off the only enabled field leaves a count of 0
                // and activates the callback.
                updateBackPressedCallback()
                // The payload lets the row rebind in place; change animations are switched off
                // below, so the checkbox updates without a cross-fade.
                adapter.notifyItemChanged(position, "payload:update")
            }
        }
    }

    // The back callback is only active while no field is selected for export
    fun updateBackPressedCallback() {
        // Example: three fields with none enabled gives 0, so the callback is enabled; enabling
        // one makes it 1 and disables it.
        onBackPressedCallback?.isEnabled = fields.count { it.enabled } == 0
    }

    override fun initListeners() {
        setupSimpleToolbar(toolbar, getString(R.string.data_export_setting_book_title_setting))
        setupRefreshLayout(binding.refreshLayout)
        // Restores the saved field order and enabled flags before the adapter is built.
        val restoreFields = repository.exportBookFields
        fields.addAll(restoreFields)
        binding.recyclerView.layoutManager = MyLinearLayoutManager(this)
        adapter = FieldListAdapter(fields)
        // One dimension, converted to whole pixels, serves both the gaps between rows and the
        // outer edge insets.
        val space = resources.getDimension(R.dimen.space_16).toInt()
        val decoration = Spacing(space, space, Rect(space, space, space, space))
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(decoration))
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        // The swipe-and-drag callback is driven by the adapter, and drags start from the view with
        // id iv_drag_handle.
        val dragCallback = ItemDragAndSwipeCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        adapter.enableDragItem(itemTouchHelper, R.id.iv_drag_handle, true)
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun bindViews() {
        // Registered with this activity as lifecycle owner, then set from the restored fields so
        // the initial state matches them.
        onBackPressedCallback = ActionDispatcher(6, this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback!!)
        updateBackPressedCallback()
        // Both listeners need the adapter created in initListeners.
        adapter.setOnItemDragListener(ItemDragEndHandler(2, this))
        adapter.setOnItemClickListener(app.export.listeners.BookExportSettingItemClickListener(this))

    }

    inner class FieldListAdapter(fields: ArrayList<BookField>) :
        MyBaseItemDraggableAdapter<BookField, BaseViewHolder>(
            R.layout.item_export_setting_drag_field,
            fields
        ) {
        /**
         * Sets the row title by looking up the field id and sets the checkbox from the enabled
         * flag.
         */
        override fun convert(helper: BaseViewHolder, item: BookField) {
            helper.setText(R.id.tv_tag_name, BookExportHelper.fieldTitle(
                this@BookExportSettingActivity,
                item.id
            )
            )
            helper.getView<CheckBox>(R.id.cb_field).isChecked = item.enabled
        }
    }


    override fun onCreateFinished() {
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
        KeywordHighlighter.launchThrottled(lifecycleScope)
    }

}
