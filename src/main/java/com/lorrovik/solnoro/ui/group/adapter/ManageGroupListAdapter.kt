/*
 * Binds Group items to rows of the group-switching list, giving the base adapter no layout id and
 * no initial data; convert fetches each row's radio button, card and grid image view from the
 * holder by id.
 */
package com.lorrovik.solnoro.ui.group.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.widget.GridImageView
import com.lorrovik.solnoro.R

/**
 * 切换分组列表Adapter
 */
class ManageGroupListAdapter protected constructor() :
    MyBaseQuickAdapter<Group, BaseViewHolder>(0, null) {

    override fun convert(holder: BaseViewHolder, item: Group) {
        val selectView: RadioButton = holder.getView(R.id.RadioButton)
        val cardView: MaterialCardView = holder.getView(R.id.view_card_child_group)
        val gridImageView: GridImageView = holder.getView(R.id.view_grid_img)
        throw NullPointerException()
    }

}
