package com.lorrovik.solnoro.viewmodel.main.home

/**
 * Where the main screen stands: the top-level tab, the statistics sub-page (homeMode), whether
 * the notes and books tabs show their lists (state 0) or their second page, and the list indices.
 */
data class HomePageRouteItem(
    val position: Int,
    val homeMode: Int,
    val noteState: Int,
    val bookState: Int,
    val noteIndex: Int,
    val bookIndex: Int,
)
