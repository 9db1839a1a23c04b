/*
 * Draggable-list adapter base that keeps the library behaviour but stops RecyclerView from
 * restoring saved state while the list is empty.
 */
package com.lorrovik.common.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @desc  : BaseItemDraggableAdapter封装
 */
open class MyBaseItemDraggableAdapter<T, K : BaseViewHolder> : BaseItemDraggableAdapter<T, K> {

    /**
     * Both constructors set the same policy, so restoration waits for data whichever one a
     * subclass calls.
     */
    constructor(data: MutableList<T>?) : super(data) {
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    constructor(layoutResId: Int, data: MutableList<T>?) : super(layoutResId, data) {
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Empty by default, so rows stay unbound unless a subclass overrides it.
     */
    override fun convert(helper: K, item: T) {

    }
}
