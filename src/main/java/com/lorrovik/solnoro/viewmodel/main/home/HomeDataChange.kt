/*
 * Pairs a changed home section with a source string.
 */
package com.lorrovik.solnoro.viewmodel.main.home

internal data class HomeDataChange(
    val event: HomeSection,
    val source: String,
)
