/*
 * Shows the search sources as one horizontal row of selectable text items and keeps the checked
 * flags in step with taps and with an observed source value. The binding, the item list and the
 * adapter are created lazily by invoking BookSearchSourceFactory with keys 0, 1 and 2, then cast
 * to their expected types. initData sets up layout, spacing and adapter and scrolls to the checked
 * item; initListener wires the tap handler and the observer, both of which rewrite the flags and
 * rebind rows.
 */
package com.lorrovik.solnoro.ui.common.fragment.book_search

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.model.vo.SelectableTextItem
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import ui.binding.ContainerRecyclerBinding
import app.ui.lambda.BookSearchSourceFactory
import com.chad.library.adapter.base.entity.MultiItemEntity

class BookSearchSourceSelectorFragment : SimpleFragment() {

    /**
     * A result of another type makes the cast throw ClassCastException on first access, which
     * happens in createCustomView.
     */
    private val binding by lazy { BookSearchSourceFactory(this, 0)() as ContainerRecyclerBinding }
    val sourceListLazy = lazy { BookSearchSourceFactory(this, 1)() as MutableList<MultiItemEntity> }
    private val adapterLazy = lazy { BookSearchSourceFactory(this, 2)() as SearchSourceListAdapter }

    override fun createCustomView(): View = binding.container

    override fun initData() {
        // 每个 item 为纯文字，强制页面内保持单行，避免布局展开按/ 出双行显示。
        binding.recyclerView.layoutManager = MyLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Used only for the outer left and right edges; the gap between items is the fixed 8 dp
        // below, e.g. density 2.75 gives 22 px.
        val itemGapX = resources.getDimension(R.dimen.book_search_source_item_space_horizontal).toInt()
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                Spacing(
                    horizontal = Resources.getSystem().displayMetrics.density.times(8).toInt(),
                    edges = Rect(itemGapX, 0, itemGapX, 0)
                )
            )
        )
        binding.recyclerView.adapter = adapterLazy.value
        // Yields -1 when no item is checked.
        val selectedIndex = sourceListLazy.value.indexOfFirst { it is SelectableTextItem && it.checked }
        // Posted so the scroll runs after the queued layout pass has measured the newly attached
        // adapter's rows.
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(selectedIndex)
        }
    }

    override fun initListener() {
        adapterLazy.value.setOnItemClickListener { _, _, position ->
            val previousPosition = sourceListLazy.value.indexOfFirst {
                it is SelectableTextItem && it.checked
            }
            adapterLazy.value.data.forEachIndexed { index, entity ->
                if (entity is SelectableTextItem) {
                    // Exactly the tapped index becomes checked and every other text item is
                    // cleared, so at most one stays checked.
                    entity.checked = index == position
                }
            }
            // Only the new and old rows are rebound rather than the whole list.
            adapterLazy.value.notifyItemChanged(position)
            if (previousPosition >= 0) {
                adapterLazy.value.notifyItemChanged(previousPosition)
            }
        }
        // 数据源变化时刷新列表的选中状态。
        component.bookSearchSourceLiveData.observe(this) { source ->
            adapterLazy.value.data.forEach {
                if (it is SelectableTextItem) {
                    // Matching is by the stored source number (the item's position).
                    it.checked = it.position == source
                }
            }
            // A whole-list refresh, since any number of rows may change state.
            adapterLazy.value.notifyDataSetChanged()
        }
    }
}
