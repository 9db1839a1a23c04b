/*
 * Shows a dialog where the user searches a chapter list and toggles chapters into a selection
 * shown as a horizontal strip. The caller fills allChapters and the text, color and callback
 * fields before showing it. onViewCreated wires the views, and onResume sizes the window and, on
 * the first resume only, calls onResumeCallback and reports the initial selection. Search text
 * goes through filterChapters into filteredChapters and its LiveData, whose observer refreshes the
 * list. Taps change selectedChapters and each chapter's isChecked together, then push
 * selectedChaptersLiveData, whose observer refreshes the strip and calls notifySelectionChanged.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.adapter.SelectedChapterListAdapter
import com.lorrovik.solnoro.ui.common.adapter.SelectorChapterListAdapter
import com.lorrovik.solnoro.ui.common.dialog.view.DialogItemSelectorLayout
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsActionContinuation
import com.lorrovik.solnoro.ui.note.activity.ActionDispatcher
import com.lorrovik.solnoro.ui.note.fragment.DialogResultHandler
import ui.binding.ItemSelectorPanelBinding

/**
 * The public fields must be set before the dialog is shown, because onViewCreated reads them once
 * to build the views.
 */
class ChapterSelectorDialog : DialogFragment() {

    // region 颜色
    var headerTextColor = -1
    /**
     * For all three colors, -1 means "not set" and onViewCreated replaces it with the theme
     * primary color; since -1 is also the ARGB value of opaque white, white cannot be chosen
     * through these fields.
     */
    var subHeaderTextColor = -1
    var footerTextColor = -1
    // endregion 颜色

    // region 按钮文字
    var headerTextResId: Int? = null
    /**
     * A null id hides the matching view: header hides subtitleView (whose click clears the
     * selection), subHeader hides cancelButton and footer hides confirmButton.
     */
    var subHeaderTextResId: Int? = null
    var footerTextResId: Int? = null
    // endregion 按钮文字

    // region 提示文字
    var searchHintResId: Int? = null
    var emptyTitleResId: Int? = null
    var emptyKeywordTextResId: Int? = null // 关键字为空时空列表显示的文字
    var emptyListTextResId: Int? = null // 带关键字时空列表显示的文字
    // endregion 提示文字

    var layout: DialogItemSelectorLayout? = null
    /**
     * When not blank, this initial text fills the search field, filters the list once and decides
     * which empty view is built.
     */
    var keyword = ""
    /**
     * Inflated on first access, which happens in onCreateView, so layout and binding share one
     * view tree for the dialog's life.
     */
    val binding by lazy { ItemSelectorPanelBinding.inflate(layoutInflater) }

    /**
     * Guards the one-time work in onResume, which runs again each time the dialog comes back to
     * the foreground.
     */
    var isFirstResume = true

    //region 回调
    var onChapterSelectedCallback: ((ChapterSelectorDialog, IntArray, ArrayList<Chapter>) -> Unit)? = null
    var onResumeCallback: DialogResultHandler? = null
    var onSelectCallback: ((Any?) -> Unit)? = null
    var onActionCallback: ActionDispatcher? = null
    var continuationCallback: StatisticsActionContinuation? = null
    var unusedCallback: ((Any?) -> Unit)? = null
    var onDismissCallback: ((Any?) -> Unit)? = null
    //endregion

    var isOptionEnabled = false

    //region 数据

    /** 所有章节 */
    val allChapters = ArrayList<Chapter>()

    /** RecyclerView 展示过滤过的章节 */
    val filteredChapters = ArrayList<Chapter>()
    val searchedChapters = ArrayList<Chapter>()
    /**
     * Each update posts the same list instance; the observers ignore the value and only refresh
     * their adapters.
     */
    val filteredChaptersLiveData by lazy { MutableLiveData<ArrayList<Chapter>>() }
    var searchKeyword = ""
    val searchOrAddedSelectedChapters = ArrayList<Chapter>()

    /** 已选中的章节 */
    val selectedChapters = ArrayList<Chapter>()
    val selectedChaptersLiveData by lazy { MutableLiveData<ArrayList<Chapter>>() }
    //endregion

    //region 适配器
    val chapterListAdapter = SelectorChapterListAdapter(R.layout.item_selector_chapter, filteredChapters).apply {
        this.searchKeyword = ""
    }

    val selectedListAdapter = SelectedChapterListAdapter(R.layout.item_selector_selected_chapter, selectedChapters)
    //endregion 适配器

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = binding.selectorLayout
        return layout
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke(this)
    }

    override fun onResume() {
        super.onResume()
        // 给对话框设置宽度
        val marginPx = resources.getDimension(R.dimen.account_flow_page_margin_horizontal).toInt()
        // System display metrics give the full screen width, not the width of the window the
        // dialog sits in.
        val displayMetrics = Resources.getSystem().displayMetrics
        val realScreenBounds = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        // For example, a 1080 px screen with a 48 px margin gives a dialog 984 px wide, while the
        // height follows the content.
        val width = realScreenBounds.width() - marginPx * 2
        dialog?.window?.let { window ->
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The window background is made transparent so the rounded drawable set on the layout
            // is what shows.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // 点击对话框外部不会消失
        dialog?.setCanceledOnTouchOutside(false)

        // 圆角
        if (isFirstResume) {
            // Runs only on the first resume: it sets a solid rounded background and gives the
            // layout a radius array whose first four entries are the radius and last four are
            // zero.
            val solidColor = requireContext().getColor(R.color.day_stroke_color)
            val cornerRadius = resources.getDimension(R.dimen.dialog_corner_radius)
            layout?.let { selectorLayout ->
                val drawable = GradientDrawable()
                drawable.cornerRadius = cornerRadius
                drawable.setColor(solidColor)
                selectorLayout.background = drawable
                val radii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
                selectorLayout.cornerRadii = radii
            }
        }
        // onResumeCallback runs before the first selection report, so whatever it sets up is
        // included in that report.
        if (isFirstResume) {
            onResumeCallback?.invoke(this)
            notifySelectionChanged()
        }
        isFirstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // 设置标题
        val newTitleResId = emptyTitleResId
        if (newTitleResId == null) {
            binding.titleView.visibility = View.GONE
        } else {
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = getString(newTitleResId)
        }
        searchHintResId?.let { binding.searchField.setHint(getString(it)) }

        // 列表
        binding.listView.layoutManager = MyLinearLayoutManager(RecyclerView.VERTICAL)
        binding.listView.adapter = chapterListAdapter
        chapterListAdapter.searchKeyword = keyword
        (binding.listView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // 空 View
        chapterListAdapter.setEmptyView(createEmptyView())
        chapterListAdapter.notifyDataSetChanged()

        // 已选列表
        binding.gridView.layoutManager = MyLinearLayoutManager(RecyclerView.HORIZONTAL)
        val itemSpacing = resources.getDimension(R.dimen.reader_rv_margin_vertical).toInt()
        val edgeSpacing = resources.getDimension(R.dimen.reader_rv_margin_vertical).toInt()
        val decoration = Spacing(
            horizontal = itemSpacing,
            edges = Rect(0, edgeSpacing, 0, edgeSpacing)
        )
        binding.gridView.addItemDecoration(SpacingItemDecoration(decoration))
        binding.gridView.adapter = selectedListAdapter
        (binding.gridView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        selectedListAdapter.notifyDataSetChanged()

        // 按钮文字颜色默认
        if (headerTextColor == -1) {
            headerTextColor = requireContext().getColor(R.color.theme_color_primary)
        }
        if (subHeaderTextColor == -1) {
            subHeaderTextColor = requireContext().getColor(R.color.theme_color_primary)
        }
        if (footerTextColor == -1) {
            footerTextColor = requireContext().getColor(R.color.theme_color_primary)
        }

        val newHeaderResId = headerTextResId
        if (newHeaderResId == null) {
            binding.subtitleView.visibility = View.GONE
        } else {
            binding.subtitleView.text = getString(newHeaderResId)
            binding.subtitleView.setTextColor(headerTextColor)
        }

        val newSubHeaderResId = subHeaderTextResId
        if (newSubHeaderResId == null) {
            binding.cancelButton.visibility = View.GONE
        } else {
            binding.cancelButton.text = getString(newSubHeaderResId)
            binding.cancelButton.setTextColor(subHeaderTextColor)
        }

        val newFooterResId = footerTextResId
        if (newFooterResId == null) {
            binding.confirmButton.visibility = View.GONE
        } else {
            binding.confirmButton.text = getString(newFooterResId)
            binding.confirmButton.setTextColor(footerTextColor)
        }

        // 如果带上了关键字
        if (!keyword.isBlank()) {
            binding.searchField.setQuery(keyword)
            filterChapters(keyword)
        }

        // 每次搜索都以原始列表作为数据来源进行过滤
        binding.searchField.setOnSearchListener { key ->
            if (searchKeyword != key) {
                searchKeyword = key
                filterChapters(key)
            }
        }

        filteredChaptersLiveData.observe(this) {
            chapterListAdapter.notifyDataSetChanged()
        }

        selectedChaptersLiveData.observe(this) {
            selectedListAdapter.notifyDataSetChanged()
            notifySelectionChanged()
        }

        // 点击列表 item：选中 / 取消选中
        chapterListAdapter.setOnItemClickListener { _, _, position ->
            val chapter = filteredChapters[position]
            if (!selectedChapters.contains(chapter)) {
                selectedChapters.add(chapter)
                chapter.isChecked = true
            } else {
                selectedChapters.remove(chapter)
                chapter.isChecked = false
            }

            selectedChaptersLiveData.value = selectedChapters
            chapterListAdapter.notifyDataSetChanged()
        }

        // 已选项的取消回调
        selectedListAdapter.setOnItemChildClickListener { _, _, position ->
            if (position !in selectedChapters.indices) return@setOnItemChildClickListener
            val chapter = selectedChapters.removeAt(position)
            chapter.isChecked = false
            chapterListAdapter.notifyDataSetChanged()

            // 更新整体数据源
            selectedChaptersLiveData.value = selectedChapters
        }

        // 清空已选项
        binding.subtitleView.setOnClickListener {
            // Chapters are unchecked before the list is cleared so their rows in the main list
            // lose the mark.
            selectedChapters.forEach { it.isChecked = false }
            selectedChapters.clear()
            chapterListAdapter.notifyDataSetChanged()
            selectedChaptersLiveData.value = selectedChapters
        }

        // 取消按钮回调
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // 确定按钮回调
        binding.confirmButton.setOnClickListener {
            // The callback gets the dialog itself, so it can read selectedChapters before dismiss
            // runs.
            onSelectCallback?.invoke(this)
            dismiss()
        }
    }

    /**
     * Each search starts again from allChapters and keeps titles containing the key
     * case-sensitively; "Ch" matches "Chapter 1" but not "chapter 2".
     */
    fun filterChapters(key: String) {
        chapterListAdapter.searchKeyword = key
        // A blank key, including one of only spaces, restores every chapter.
        if (key.isBlank()) {
            // 没有关键字时直接复制全部章节
            filteredChapters.clear()
            filteredChapters.addAll(allChapters)
            filteredChaptersLiveData.value = filteredChapters
            return
        }
        filteredChapters.clear()
        val filteredList = ArrayList<Chapter>()
        for (chapter in allChapters) {
            if (chapter.title.contains(key, false)) {
                filteredList.add(chapter)
            }
        }
        filteredChapters.addAll(filteredList)

        // Notify the LiveData with the filtered list
        filteredChaptersLiveData.value = filteredChapters
    }

    fun notifySelectionChanged() {
        // With allChapters [A, B, C] and selectedChapters [C, A], the callback gets positions [2,
        // 0] and the checked list [A, C]; a selected chapter missing from allChapters gives -1.
        onChapterSelectedCallback?.let { callback ->
            // 已选章节在全部章节中的位置，以及全部章节中被选中的章节
            callback.invoke(this, selectedChapters.map { allChapters.indexOf(it) }.toIntArray(), allChapters.filter { it.isChecked }.toCollection(ArrayList()))
        }
    }

    fun createEmptyView(): View {
        // A blank keyword gives the search icon with emptyKeywordTextResId, otherwise the add icon
        // with emptyListTextResId; a null id keeps the layout's own text.
        return if (keyword.isBlank()) {
            // 没有关键字：空 View
            val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.list_empty, null, false)
            val emptyIcon = emptyView.findViewById<ImageView>(R.id.ivListEmpty)
            emptyIcon.setImageResource(R.drawable.ic_big_data_search)
            val emptyText = emptyView.findViewById<TextView>(R.id.tvListEmpty)
            emptyKeywordTextResId?.let { emptyText.setText(it) }
            emptyView
        } else {
            // 带关键字：空 View
            val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.list_empty, null, false)
            val emptyIcon = emptyView.findViewById<ImageView>(R.id.ivListEmpty)
            emptyIcon.setImageResource(R.drawable.ic_big_data_add)
            val emptyText = emptyView.findViewById<TextView>(R.id.tvListEmpty)
            emptyListTextResId?.let { emptyText.setText(it) }
            emptyView
        }
    }

}
