/*
 * Shows a searchable list of SelectorItem rows in a dialog. Tapping a row flips its check, and
 * checked rows also appear as removable chips in a horizontal strip. Items live in allItems.
 * filterItems copies the rows whose title matches the keyword into filteredItems and posts them
 * through a LiveData that the grid observes, while selectedItems feeds the chip strip through a
 * second LiveData. Callers set fields, buttons and items before showing, and onViewCreated reads
 * them once. Each selection change ends in notifySelectionChanged, which reports to
 * cancelCallback.
 */
package com.lorrovik.solnoro.ui.common.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.WindowMetricsCalculator
import ui.binding.ItemSelectorPanelBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.adapter.ItemListAdapter
import com.lorrovik.solnoro.ui.common.adapter.SelectedItemListAdapter
import com.lorrovik.solnoro.ui.common.dialog.view.DialogItemSelectorLayout
import app.label.SqlUtil
import app.network2.AppUtils
import app.network2.StringResources
import app.selector.SelectorItem
import com.lorrovik.common.model.vo.Tag
import app.ui.util2.TextViewUtils
import java.util.concurrent.ConcurrentHashMap

class ItemSelectorDialog : DialogFragment() {
    private var tipRes: Int? = null
    private var titleTextRes: Int? = null
    var cancelTextRes: Int? = null
    private var confirmTextRes: Int? = null
    private var confirmText: CharSequence? = null
    @JvmField var titleConfigCallback: ((ItemSelectorDialog) -> Unit)? = null
    @JvmField var messageConfigCallback: ((ItemSelectorDialog) -> Unit)? = null
    @JvmField var confirmCallback: ((ItemSelectorDialog) -> Unit)? = null
    var dismissCallback: ((ItemSelectorDialog) -> Unit)? = null
    var cancelCallback: ((ItemSelectorDialog, IntArray, ArrayList<SelectorItem>) -> Unit)? = null
    /**
     * The panel binding is inflated from layoutInflater on first use, so nothing may touch it
     * before the fragment can inflate; onCreateView returns its selectorLayout.
     */
    val viewModel by lazy {
        ItemSelectorPanelBinding.inflate(layoutInflater)
    }
    var keyword: String = ""

    /** The screen that opened the selector (an ItemSelectorHost hands itself in). */
    var itemListener: fragment.TextListener? = null

    /** The tags to choose from (the tag selector's form); each becomes a row, checked as its tag is. */
    var items: List<Tag> = emptyList()
        set(value) {
            // Replacing the tags rebuilds every row and resets the selection to the rows that come
            // out checked. It then reapplies the current keyword, so filteredItems and the grid's
            // LiveData follow.
            field = value
            allItems.clear()
            allItems.addAll(value.map { it.toSelectorItem() })
            selectedItems.clear()
            selectedItems.addAll(allItems.filter { it.isChecked })
            filterItems(keyword)
        }

    /** The search keyword, under the tag selector's name. */
    var searchKeyword: String
        get() = keyword
        set(value) {
            // Setting it stores the keyword only; the list is refiltered when onViewCreated or a
            // search calls filterItems.
            keyword = value
        }

    /** Called with the checked tags when the tag selector is confirmed. */
    var onConfirm: ((List<Tag>) -> Unit)? = null

    /**
     * Sets the dialog up as the tag selector of note [noteId], opened from [host]: [tagItems] to
     * choose from, filtered by [keyword]; [onDone] runs once the choice is confirmed.
     */
    fun setup(noteId: Long, keyword: String, tagItems: List<*>, host: androidx.fragment.app.Fragment, onDone: () -> Unit) {
        // The keyword is stored before items is assigned, so the setter's filterItems call already
        // filters by it. onDone takes no tags, so the list passed to onConfirm goes no further
        // here.
        this.keyword = keyword
        items = tagItems.filterIsInstance<Tag>()
        onConfirm = { onDone() }
    }
    private var keywordCallback: ((dialog: ItemSelectorDialog) -> Unit)? = null
    /**
     * White is the unset value: onViewCreated replaces any of these three colours that is still
     * white with tv_color.
     */
    var cancelTextColor: Int = Color.WHITE
    var confirmTextColor: Int = Color.WHITE
    var titleTextColor: Int = Color.WHITE
    private var searchHintRes: Int? = null
    private var searchEmptyTipRes: Int? = null
    private var emptyTipRes: Int? = null
    private var unusedFlag = false
    var showUseTip = true
    var onShowCallback: ((dialog: ItemSelectorDialog) -> Unit)? = null

    /** Text of the action button, which stands in the cancel button's place. */
    var actionTextRes: Int?
        get() = cancelTextRes
        set(value) {
            // Shares cancelTextRes, so setting either one changes the cancel button's text.
            cancelTextRes = value
        }

    /** Run with the dialog when the action button is pressed, in place of cancelling. */
    var onAction: ((ItemSelectorDialog) -> Unit)? = null

    /** Run with the search text after each search has filtered the list. */
    var onSearch: ((String) -> Unit)? = null

    /** Run with the dialog once a clicked row's check has flipped and the selection is posted. */
    var onItemClick: ((ItemSelectorDialog) -> Unit)? = null

    /** Run with the dialog once a long-pressed row's check has flipped. */
    var onItemLongClick: ((ItemSelectorDialog) -> Unit)? = null
    /**
     * 所有数据
     */
    private val allItems = arrayListOf<SelectorItem>()
    /**
     * 过滤结果
     */
    private val filteredItems = arrayListOf<SelectorItem>()
    private val extraItems = arrayListOf<SelectorItem>()

    /**
     * The grid adapter is built over filteredItems itself, and filterItems sets its searchKeyword
     * on every call.
     */
    private val itemAdapter = ItemListAdapter(R.layout.item_simple_single_choice, filteredItems).apply {
        searchKeyword = ""
    }
    /**
     * 已经选中的Item
     */
    private val selectedItems = arrayListOf<SelectorItem>()

    /**
     * 已经选中的Item的Adapter
     */
    private val selectedAdapter =
        SelectedItemListAdapter(R.layout.item_selected_single_choice, selectedItems)
    /**
     * 过滤结果数据集
     */
    private val selectionStateLiveData: Lazy<MutableLiveData<ArrayList<SelectorItem>>> = lazy {
        MutableLiveData<ArrayList<SelectorItem>>()
    }

    /**
     * Receives selectedItems itself after each change; its observer in onViewCreated refreshes the
     * chip strip.
     */
    private val selectedLiveData: Lazy<MutableLiveData<ArrayList<SelectorItem>>> = lazy {
        MutableLiveData<ArrayList<SelectorItem>>()
    }


    companion object {
        /**
         * 修改头部标题
         */
        @JvmStatic
        fun applyTitleConfig(dialog: ItemSelectorDialog, titleConfig: (ItemSelectorDialog) -> Unit) {
            // Besides storing the callback, this gives the dialog the title_select title, so the
            // title view is shown and its clicks reach the callback.
            dialog.titleTextRes = R.string.title_select
            dialog.titleConfigCallback = titleConfig
        }

        /**
         * 消息配置
         */
        @JvmStatic
        fun applyMessageConfig(dialog: ItemSelectorDialog, messageConfig: (ItemSelectorDialog) -> Unit) {
            // Setting the confirm text is what makes the confirm button visible.
            dialog.confirmTextRes = R.string.common_comfirm
            dialog.messageConfigCallback = messageConfig
        }
    }

    /**
     * 将列表中的所有Item设为选中或未选中
     */
    fun setAllChecked(adapter: BaseQuickAdapter<*, *>, checked: Boolean) {
        // Only the adapter's current rows are touched, so with a keyword set only the filtered
        // rows change. The selection is then rebuilt from those rows alone: a checked item hidden
        // by the filter leaves selectedItems, though it stays checked.
        val items = adapter.data.filterIsInstance<SelectorItem>()
        for (item in items) {
            item.isChecked = checked
        }
        adapter.notifyItemRangeChanged(0, items.size)
        selectedItems.clear()
        selectedItems.addAll(items.filter {
            it.isChecked
        })
        getSelectedLiveData().value = selectedItems
        notifySelectionChanged()
    }

    fun setTipRes(@StringRes tip: Int) {
        this.tipRes = tip
    }

    /**
     * The lambda runs on this dialog before show, so its settings are in place when onCreateView
     * and onViewCreated read them.
     */
    fun showDialog(hostActivity: FragmentManager, showDialogParams: ItemSelectorDialog.() -> Unit) {
        showDialogParams(this)
        show(hostActivity, "ItemSelectorDialog")
    }

    /**
     * Fills the dialog with [list] (each shown by its name or text, ticked as its row in [checked] is) under the search
     * text [header]; each item picked is handed back as given to [onSelected], the last one tapped in single choice.
     * The report as the dialog opens is the ticks given, not a pick.
     */
    fun bind(list: List<Any>, header: String, isMultiSelect: Boolean = false, checked: List<SelectorItem> = emptyList(), onSelected: (Any) -> Unit) {
        // The header becomes the keyword, so onViewCreated puts it in the search field and filters
        // by it. The empty lambda becomes keywordCallback.
        setKeyword(header) {}
        addItems(list.mapIndexed { index, item ->
            val title = (item as? com.lorrovik.common.model.dto.siyuan.NoteBookDto)?.name
                ?: (item as? com.lorrovik.common.model.vo.Group)?.name ?: item.toString()
            // Title and text are both the name. The tick comes from the entry in checked at the
            // same index, and a missing entry leaves the row unchecked.
            SelectorItem(title, title, checked.getOrNull(index)?.isChecked == true)
        })
        // The first report, made by onResume as the dialog first shows, only sets opened and hands
        // nothing to onSelected.
        var opened = false
        // Indices are positions in allItems, in the order the rows were checked. With list A, B, C
        // in single choice, checking B then C reports [1, 2]; takeLast keeps 2, so onSelected gets
        // C. In multi choice, B and C are both handed over again on every change. The cancel
        // button's empty report picks nothing.
        cancelCallback = { _, indices, _ ->
            val picked = if (!opened) emptyList() else if (isMultiSelect) indices.toList() else indices.takeLast(1)
            opened = true
            picked.mapNotNull { list.getOrNull(it) }.forEach(onSelected)
        }
    }

    /**
     * The filter callback runs with this dialog after every search, row tap and chip removal.
     */
    fun setKeyword(keyword: String, filter: (dialog: ItemSelectorDialog) -> Unit) {
        this.keyword = keyword
        this.keywordCallback = filter
    }

    /** The confirm button: its text and what it runs with the dialog. */
    fun positiveButton(@StringRes res: Int?, text: CharSequence?, click: ((ItemSelectorDialog) -> Unit)?) {
        // onViewCreated prefers res over text when both are given.
        confirmTextRes = res
        confirmText = text
        confirmCallback = click
    }

    /** The cancel button: its text and what it runs with the dialog in place of cancelling. */
    fun negativeButton(@StringRes res: Int?, text: CharSequence?, click: ((ItemSelectorDialog) -> Unit)?) {
        // With a click set, the cancel button runs it and the dialog stays open, instead of
        // reporting an empty pick and dismissing.
        cancelTextRes = res
        onAction = click
    }

    /** What the picks are reported to as they change (the dialog, their indices, the checked items). */
    fun neutralButton(@StringRes res: Int?, text: CharSequence?, picks: ((ItemSelectorDialog, IntArray, ArrayList<SelectorItem>) -> Unit)?) {
        // Replaces cancelCallback, which both notifySelectionChanged and the cancel button call.
        cancelCallback = picks
    }

    fun setTitle(@StringRes title: Int) {
        titleTextRes = title
    }

    /** Whether the dialog offers its option (the tag page's selector turns it off). */
    @JvmField var optionEnabled: Boolean = true

    fun setSearchHintRes(searchHintRes: Int) {
        this.searchHintRes = searchHintRes
    }

    fun setSearchEmptyTipRes(searchEmptyTipRes: Int) {
        this.searchEmptyTipRes = searchEmptyTipRes
    }

    fun setEmptyTipRes(emptyTipRes: Int) {
        this.emptyTipRes = emptyTipRes
    }

    /**
     * 过滤Item
     */
    fun filterItems(keyword: String) {
        // Matching is a case-insensitive substring test on each title, and a blank keyword, even
        // one of only spaces, shows every item. For example, "no" keeps "Notes" and "Piano" but
        // not "Tags".
        itemAdapter.searchKeyword = keyword
        if (keyword.isBlank()) {
            filteredItems.clear()
            filteredItems.addAll(allItems)
            selectionStateLiveData.value.value = filteredItems
        } else {
            filteredItems.clear()
            val filterResult = allItems.filter {
                it.title.contains(keyword, ignoreCase = true)
            }
            filteredItems.addAll(filterResult)
            // The same filteredItems instance is posted each time; the observer copies it before
            // it reaches the grid.
            selectionStateLiveData.value.value = filteredItems
        }
    }

    /**
     * 添加新的Item
     */
    fun addItem(item: SelectorItem) {
        // Unlike addItems, this refilters by the keyword. For a checked item, it also posts the
        // selection and reports it at once.
        itemsChanged = true
        allItems.add(item)
        filterItems(keyword)
        if (item.isChecked) {
            getSelectedLiveData().value = selectedItems.apply {
                add(item)
            }
            notifySelectionChanged()
        }
    }

    /**
     * 添加新的Item
     */
    fun addItems(items: List<SelectorItem>) {
        // Appends to all three lists directly, with no filtering, LiveData posting or report.
        // Every item goes into filteredItems whatever the keyword, and the rows appear once the
        // adapters are next notified, as onViewCreated does.
        allItems.addAll(items)
        filteredItems.addAll(items)
        selectedItems.addAll(items.filter {
            it.isChecked
        })
    }

    /** Adds [tags] as rows, each checked as its tag is. */
    @JvmName("addTags")
    fun addItems(tags: List<Tag>) = addItems(tags.map { it.toSelectorItem() })

    /** Flips [item]'s check, redraws its row and keeps the selected items and their chips in step. */
    private fun toggleItem(adapter: BaseQuickAdapter<*, *>, item: SelectorItem, position: Int) {
        // The flag flips first so that the redraw and the add-or-remove both see the new state.
        // Appending keeps selectedItems in check order, which bind's single choice uses to find
        // the last tap.
        item.isChecked = !item.isChecked
        adapter.notifyItemChanged(position)
        if (item.isChecked) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        getSelectedLiveData().value = selectedItems
    }

    private var itemsChanged: Boolean = false
    fun notifySelectionChanged() {
        // Each index is allItems.indexOf of a selected item, so it follows SelectorItem equality,
        // and two equal items share the first index. The list argument holds every checked item in
        // allItems order, including checked rows hidden by the filter.
        cancelCallback?.invoke(
            this,
            selectedItems.map { item ->
                allItems.indexOf(item)
            }.toIntArray(),
            allItems.filter { it.isChecked } as ArrayList<SelectorItem>
        )
    }

    /**
     * Forces the lazy LiveData; the chip strip observes it from onViewCreated.
     */
    fun getSelectedLiveData() = selectedLiveData.value

    fun createEmptyView(): View {
        // The choice follows the keyword at the time of the call. onViewCreated builds this view
        // once, so later searches keep the same empty view.
        if (keyword.isBlank()) {
            return LayoutInflater.from(context).inflate(R.layout.layout_empty_note, null, false).apply {
                findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.ic_empty_label)
                emptyTipRes?.let {
                    findViewById<TextView>(R.id.tv_empty_tip).setText(it)
                }
            }
        }
        return LayoutInflater.from(context).inflate(R.layout.layout_empty_note, null, false).apply {
            findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.empty_search)
            searchEmptyTipRes?.let {
                findViewById<TextView>(R.id.tv_empty_tip).setText(it)
            }
        }
    }

    var layout: DialogItemSelectorLayout? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = viewModel.selectorLayout
        // 使用提示最多显示3次
        val value: List<*> = (TextViewUtils.records as ConcurrentHashMap<String, List<*>>)["ITEM_SELECTOR_DIALOG_USE_TIP"]
            ?: emptyList<Any>()
        // The toast shows whenever showUseTip is on and the stored list for this key does not hold
        // exactly three entries. Each showing then calls addSearchHistory with the same key.
        if ((value.isEmpty() || value.size != 3) && showUseTip) {
            android.widget.Toast.makeText(context ?: AppUtils.getAppContext(), getString(R.string.mt_349), Toast.LENGTH_SHORT).show()
            TextViewUtils.addSearchHistory("ITEM_SELECTOR_DIALOG_USE_TIP")
        }
        return layout
    }

    private var firstResume = true
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismiss handling, whether the dialog closed through
        // confirm, cancel or another way.
        this.dismissCallback?.invoke(this)
    }

    override fun onResume() {
        super.onResume()
        val margin = resources.getDimension(R.dimen.doubleMargin).toInt() // 2个侧边距
        // Measured from the system display metrics, so this is the whole display rather than the
        // window used for the span count. For example, with a 1080 px display and a doubleMargin
        // of 32 px, the dialog is 1080 − 64 = 1016 px wide.
        val screenWidth = Resources.getSystem().displayMetrics.let {
            Rect(0, 0, it.widthPixels, it.heightPixels)
        }.width() // 屏幕宽度
        // 宽度设置为屏幕宽度-2个margin
        val dialogWidth = screenWidth - 2 * margin
        dialog?.run {
            // 高度设置为自适应
            window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            // The transparent window background lets the rounded background set on the layout
            // below show its corners.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // An outside tap leaves the dialog open, so the selection is not lost by a stray touch.
        dialog?.setCanceledOnTouchOutside(false)
        if (firstResume) {
            val radiusSize = resources.getDimension(R.dimen.defaultRadius) // 圆角大小
            val context = requireContext()
            val colorBackground = context.getColor(R.color.immersed_status_bar_color)
            layout?.run {
                setBackground(GradientDrawable().apply {
                    cornerRadius = radiusSize
                    setColor(colorBackground)
                })
                // Eight values, two per corner: the first two corners get radiusSize and the last
                // two stay square.
                cornerRadii = (
                    floatArrayOf(
                        radiusSize, radiusSize,
                        radiusSize, radiusSize,
                        0f, 0f,
                        0f, 0f
                    )
                )
            }
        }
        // On the first resume, onShowCallback runs, then the ticks as given are reported once
        // through cancelCallback.
        if (firstResume) {
            onShowCallback?.invoke(this)
            notifySelectionChanged()
        }
        // Cleared only after both checks, so that neither block runs again.
        firstResume = false
    }

    private val tempItems = arrayListOf<SelectorItem>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The subtitle shows only after setTipRes was called.
        if (tipRes == null) {
            viewModel.subtitleView.isVisible = false
        } else {
            viewModel.subtitleView.isVisible = true
            viewModel.subtitleView.text = getString(tipRes!!)
        }
        searchHintRes?.let {
            viewModel.searchField.setHint(getString(it))
        }
        val padding = resources.getDimension(R.dimen.defaultMargin).toInt()
        val spacingDp10 = resources.getDimension(R.dimen.defaultMargin).toInt()
        viewModel.selectorLayout.setPadding(padding, spacingDp10, padding, spacingDp10)
        viewModel.gridView.run {
            val context1 = requireContext()
            val windowWidth = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context1).bounds.width()
            // One column when dpWidthOf gives the window width as under 600, otherwise three.
            val realSpanCount = if (StringResources.dpWidthOf(context1, windowWidth) < 600) 1 else 3
            layoutManager = MyGridLayoutManager(requireContext(), realSpanCount)
            itemAdapter.searchKeyword = keyword
            adapter = itemAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            itemAdapter.setEmptyView(createEmptyView())
            itemAdapter.notifyDataSetChanged()
        }
        viewModel.listView.run {
            layoutManager = MyLinearLayoutManager(RecyclerView.HORIZONTAL)
            // The edge rect gives the chips their vertical spacing, and padding separates them
            // horizontally.
            val realMetrics = Rect(0, spacingDp10, 0, spacingDp10)
            val decoration = SpacingItemDecoration(
                Spacing(
                    horizontal = padding,
                    edges = realMetrics
                )
            )
            addItemDecoration(decoration)
            adapter = selectedAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            selectedAdapter.notifyDataSetChanged()
        }
        if (titleTextColor == Color.WHITE) {
            titleTextColor = requireContext().getColor(R.color.tv_color)
        }
        if (confirmTextColor == Color.WHITE) {
            confirmTextColor = requireContext().getColor(R.color.tv_color)
        }
        if (cancelTextColor == Color.WHITE) {
            cancelTextColor = requireContext().getColor(R.color.tv_color)
        }
        // Without titleTextRes the title stays hidden; without confirmTextRes or a confirm text
        // the confirm button stays hidden.
        if (titleTextRes == null) {
            viewModel.titleView.isVisible = false
        } else {
            viewModel.titleView.text = getString(titleTextRes!!)
            viewModel.titleView.setTextColor(titleTextColor)
        }
        // The confirm button is hidden only when neither a resource nor a text was given.
        if (confirmTextRes == null && confirmText == null) {
            viewModel.confirmButton.isVisible = false
        } else {
            viewModel.confirmButton.text = confirmTextRes?.let { getString(it) } ?: confirmText
            viewModel.confirmButton.setTextColor(confirmTextColor)
        }
        if (cancelTextRes == null) {
            viewModel.cancelButton.isVisible = false
        } else {
            viewModel.cancelButton.text = getString(cancelTextRes!!)
            viewModel.cancelButton.setTextColor(cancelTextColor)
        }
        // A preset keyword is put in the search field and applied before the listeners are
        // attached.
        if (keyword.isNotBlank()) {
            viewModel.searchField.setQuery(keyword)
            filterItems(keyword)
        }
        viewModel.searchField.setOnSearchListener {
            filterItems(it)
            keywordCallback?.invoke(this)
            onSearch?.invoke(it)
        }
        // 监听过滤结果集变化，及时更新列表
        selectionStateLiveData.value.observe(this) {
            // Copying keeps the list handed to the adapter separate from filteredItems, which
            // filterItems clears and refills.
            tempItems.clear()
            tempItems.addAll(it)
            itemAdapter.setList(tempItems)
        }
        // 监听已选项，及时更新已选tab
        getSelectedLiveData().observe(this) {
            selectedAdapter.setList(it)
        }
        // Taps read the row from the adapter's data. toggleItem posts the selection before
        // onItemClick, keywordCallback and the report run.
        itemAdapter.setOnItemClickListener { adapter, _, position ->
            toggleItem(adapter, adapter.data[position] as SelectorItem, position)
            onItemClick?.invoke(this)
            keywordCallback?.invoke(this)
            notifySelectionChanged()
        }
        itemAdapter.setOnItemLongClickListener { adapter, _, position ->
            toggleItem(adapter, filteredItems[position], position)
            onItemLongClick?.invoke(this)
            notifySelectionChanged()
            true
        }
        selectedAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id != R.id.view_delete) {
                return@setOnItemChildClickListener
            }
            val selectItem = adapter.data[position] as SelectorItem
            // Matching is by identity, so only the removed chip's own row is unchecked.
            allItems.firstOrNull {
                it === selectItem
            }?.run {
                this.isChecked = false
                val gridPosition = itemAdapter.data.indexOfFirst { it === this }
                if (gridPosition >= 0) itemAdapter.notifyItemChanged(gridPosition)
            }
            // remove drops the first equal entry from selectedItems.
            selectedItems.remove(selectItem)
            getSelectedLiveData().value = selectedItems
            keywordCallback?.invoke(this)
            notifySelectionChanged()
        }
        viewModel.titleView.setOnClickListener {
            titleConfigCallback?.invoke(this@ItemSelectorDialog)
        }
        viewModel.confirmButton.setOnClickListener {
            // confirmCallback always runs first; without onConfirm, the dialog stays open.
            confirmCallback?.invoke(this@ItemSelectorDialog)
            // The tag selector's form: hand over the checked tags and close.
            onConfirm?.let { confirm ->
                confirm(items.filter { tag -> allItems.any { it.id == tag.id.toString() && it.isChecked } })
                dismissAllowingStateLoss()
            }
        }
        viewModel.cancelButton.setOnClickListener {
            onAction?.let { action ->
                action(this@ItemSelectorDialog)
                return@setOnClickListener
            }
            // With no onAction, the report carries no indices and no items, and then the dialog
            // closes. Once open, bind reads this as no pick.
            cancelCallback?.invoke(this@ItemSelectorDialog, intArrayOf(), arrayListOf())
            dismissAllowingStateLoss()
        }
    }

}
