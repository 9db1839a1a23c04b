/*
 * Sets check flags on tags, either from a list of selected indices or by matching ids against
 * already bound tags.
 */
package com.lorrovik.common.model.vo

import app.selector.SelectorItem

/**
 * @desc ： 选中对应标签
 */
fun checkSelectedTags(tags: MutableList<Tag>, tagItems: MutableList<SelectorItem>, selectedTagIndexList: IntArray) {
  tags.forEach { it.isChecked = false }
  tagItems.forEach { it.isChecked = false }
  // Indices refer to the same position in both lists, so each index must be valid in tags and in
  // tagItems, or an IndexOutOfBoundsException is thrown.
  selectedTagIndexList.forEach {
    tags[it].isChecked = true
    tagItems[it].isChecked = true
  }
}

/**
 * @desc ：根据已经绑定的标签列表
 */
fun Tag.Companion.checkBoundTags(tags: List<Tag>, bindTagList: List<Tag>) {
  // Only sets flags to true and never clears them, so tags checked before this call stay checked.
  tags.forEach { cTag ->
    bindTagList.firstOrNull { it.id == cTag.id }?.let {
      cTag.isChecked = true
    }
  }
}
