/*
 * Sectioned list adapter base that uses sectionHeadResId for header rows and layoutResId for
 * content rows, with state restoration blocked while empty.
 */
package com.lorrovik.common.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity

open class MyBaseSectionQuickAdapter<T : SectionEntity<*>, K : BaseViewHolder>
/**
 * Unlike the sibling bases, data here is non-null.
 */
constructor(layoutResId: Int, sectionHeadResId: Int, data: MutableList<T>) :
    BaseSectionQuickAdapter<T, K>(layoutResId, sectionHeadResId, data) {

    init {
        // 当适配器数据为空时, 阻止RecyclerView恢复状态
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Called for header entries; empty unless a subclass overrides it.
     */
    override fun convertHead(helper: K, item: T) {

    }
    /**
     * Called for ordinary entries; likewise a no-op by default.
     */
    override fun convert(helper: K, item: T) {

    }
}
