/*
 * Multi-type list adapter base whose row types come from MultiItemEntity; it adds only a
 * restoration policy and a no-op convert.
 */
package com.lorrovik.common.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @desc  : 基础的MultiItemQuickAdapter
 */
open class MyBaseMultiItemQuickAdapter<T : MultiItemEntity, K : BaseViewHolder>
constructor(data: MutableList<T>?) : BaseMultiItemQuickAdapter<T, K>(data) {

    init {
        // 当适配器数据为空时, 阻止RecyclerView恢复状态
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Does nothing unless overridden, so each subclass binds its own item types here.
     */
    override fun convert(helper: K, item: T) {

    }


}
