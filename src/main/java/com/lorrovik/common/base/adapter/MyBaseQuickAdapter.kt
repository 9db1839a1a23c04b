/*
 * Single-layout list adapter base: every row uses layoutResId, and subclasses fill it by
 * overriding convert.
 */
package com.lorrovik.common.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @desc  : 基础的QuickAdapter
 */
open class MyBaseQuickAdapter<T, K : BaseViewHolder>
constructor(layoutResId: Int, data: MutableList<T>?) : BaseQuickAdapter<T, K>(layoutResId, data) {

    init {
        // 当适配器数据为空时, 阻止RecyclerView恢复状态
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * No-op default; rows show the bare layout until a subclass binds item data.
     */
    override fun convert(helper: K, item: T) {

    }


}
