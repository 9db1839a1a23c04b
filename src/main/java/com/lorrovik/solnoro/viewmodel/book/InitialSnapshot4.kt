/*
 * Bundles two tag lists and a search keyword into one read-only value whose equality compares all
 * three fields.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Tag

internal data class InitialSnapshot4(
    val source: List<Tag>,
    val rendered: List<Tag>,
    val searchKeyword: String,
) {
    override fun toString(): String =
        "InitialSnapshot(source=$source, rendered=$rendered, searchKeyword=$searchKeyword)"
}
