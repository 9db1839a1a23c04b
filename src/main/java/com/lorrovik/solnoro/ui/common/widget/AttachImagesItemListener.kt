/*
 * Routes BaseQuickAdapter clicks to an AttachImagesView. Child-view clicks go to the view's
 * handleItemClick, and whole-item clicks go to the view's optional listener as an image change.
 */
package com.lorrovik.solnoro.ui.common.widget

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.AttachImageModel

private fun AttachImagesItemListener.forwardItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    attachImagesView.handleItemClick(adapter, view, position)
}

private fun AttachImagesItemListener.forwardItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // The item at this position is cast to AttachImageModel, so any other item type throws. If no
    // listener is set, nothing happens.
    attachImagesView.listen?.onImageChanged(position, adapter.getItem(position) as AttachImageModel)
}

/***
 * AttachImagesView 的 adapter 点击监听器，把 child/item 点击转发给视图及其监听器。
 */
class AttachImagesItemListener(val attachImagesView: AttachImagesView) :
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this@AttachImagesItemListener.forwardItemChildClick(adapter, view, position)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this@AttachImagesItemListener.forwardItemClick(adapter, view, position)
    }
}
