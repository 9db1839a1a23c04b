package com.lorrovik.common.model.vo

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * @Desc ：节vo对象
 */
class ChapterItem(var chapter: Chapter) : AbstractExpandableItem<Chapter>(), MultiItemEntity, Serializable {
    /**
     * Fixed view type 4 at nesting level 1 in the expandable adapter.
     */
    override fun getItemType(): Int {
        return 4;
    }

    override fun getLevel(): Int {
        return 1;
    }


}
