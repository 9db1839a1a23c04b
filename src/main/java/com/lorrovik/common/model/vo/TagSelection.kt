package com.lorrovik.common.model.vo

import app.selector.SelectorItem

/**
 * Marks the tags at [selectedIndices] of [tags] as checked and the others as not, and gives the
 * selector rows of the same tags ([items], matched by id) the same marks, so a selector shown
 * again keeps the user's choice.
 */
fun Tag.Companion.checkSelectedTags(tags: List<*>, items: List<*>, selectedIndices: IntArray) {
    val checkedIds = HashSet<String>()
    tags.forEachIndexed { index, tag ->
        if (tag is Tag) {
            tag.isChecked = index in selectedIndices
            if (tag.isChecked) checkedIds.add(tag.id.toString())
        }
    }
    items.forEach { item ->
        if (item is SelectorItem) item.isChecked = item.id in checkedIds
        else if (item is Tag) item.isChecked = item.id.toString() in checkedIds
    }
}
