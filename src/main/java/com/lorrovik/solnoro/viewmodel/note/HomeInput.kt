/*
 * Carries the sort rule, search keyword and page size together as one input value.
 */
package com.lorrovik.solnoro.viewmodel.note

data class HomeInput(
    val sortRule: Int,
    val keyword: String,
    val pageSize: Int,
)
