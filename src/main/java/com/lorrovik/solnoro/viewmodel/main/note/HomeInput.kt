/*
 * Bundles an order value, lists of book and tag ids, and a tag-filter flag.
 */
package com.lorrovik.solnoro.viewmodel.main.note

data class HomeInput(
    val order: Int,
    val bookIds: List<Long>,
    val tagIds: List<Long>,
    val tagFilterIsOr: Boolean,
)
