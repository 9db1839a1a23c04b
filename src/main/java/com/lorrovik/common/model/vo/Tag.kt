package com.lorrovik.common.model.vo

import app.selector.SelectorItem
import app.util7.ErrorReporter
import com.lorrovik.common.base.BaseModel

class Tag() : BaseModel() {
    var id: Long = 0L
    var name: String = ""  //标签名称
    var color: Int = 0     //标签颜色
    var order: Int = 0     //标签顺序
    var type: Int = 0      //标签类型
    var isChecked: Boolean = false
    var itemCount: Int = 0  //标签下对应的条目数量

    /**
     * Unset fields keep their defaults, so id 0 leaves isEdit false.
     */
    constructor(name: String) : this() {
        this.name = name
    }

    constructor(name: String,
                color: Int,
                order: Int) : this() {
        this.name = name
        this.color = color
        this.order = order
    }

    constructor(name: String, order: Int) : this() {
        this.name = name
        this.order = order
    }


    fun copy() = ErrorReporter.deepCopy(this)

    /**
     * A zero id marks an unsaved tag; any other id means editing an existing one.
     */
    val isEdit: Boolean
        get() = id != 0L

    fun toSelectorItem(): SelectorItem {
        // The id goes to the selector as a string, so 42L becomes "42".
        return SelectorItem(id.toString(), name, isChecked)
    }

    override fun toString(): String {
        return "Tag(id=$id, name='$name', color=$color, order=$order, type=$type, isChecked=$isChecked, itemCount=$itemCount)"
    }


    companion object {
        /** Checks the tags of [items] at [positions] and unchecks the others; [selection] then holds the checked ones, in [positions]' order. */
        @JvmStatic
        fun updateSelection(items: List<Tag>, selection: MutableList<Tag>, positions: IntArray) {
            items.forEachIndexed { index, tag -> tag.isChecked = index in positions }
            selection.clear()
            selection.addAll(positions.filter { it in items.indices }.map { items[it] })
        }

        /** Checks each tag of [tags] that [selectedTags] holds (by id) and unchecks the others. */
        @JvmStatic
        fun markSelectedTags(tags: List<Tag>, selectedTags: List<Tag>) {
            val selectedIds = selectedTags.map { it.id }.toSet()
            tags.forEach { it.isChecked = it.id in selectedIds }
        }

        /**
         * Checks each tag of [items] whose id [tagIds] holds and unchecks the others; [selectedIds]
         * then holds those ids that [items] still has, in [tagIds]' order.
         */
        @JvmStatic
        fun syncSelection(tagIds: List<Long>, items: List<Any>, selectedIds: MutableList<Long>) {
            val tags = items.filterIsInstance<Tag>()
            val wanted = tagIds.toSet()
            tags.forEach { it.isChecked = it.id in wanted }
            val present = tags.map { it.id }.toSet()
            selectedIds.clear()
            selectedIds.addAll(tagIds.filter { it in present })
        }
    }

}
