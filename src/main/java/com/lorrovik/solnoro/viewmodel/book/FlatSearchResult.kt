/*
 * Holds the view state for a flat group list: the unfiltered source, the search-filtered rendered
 * list and the keyword used.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Group

data class FlatSearchResult(
    /**
     * 原始列表，不受搜索过滤影响。
     */
    val source: List<Group>,
    /**
     * 渲染列表，随着搜索过滤而变化。
     */
    val rendered: List<Group>,
    val searchKeyword: String
) : ViewState() {
    /**
     * Prints the label "Flat" instead of the class name.
     */
    override fun toString(): String =
        "Flat(source=$source, rendered=$rendered, searchKeyword=$searchKeyword)"
}
