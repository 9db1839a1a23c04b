package com.lorrovik.solnoro.ui.main

import com.lorrovik.solnoro.viewmodel.main.home.HomeSelection

/** The page on screen once it is bound, in the foreground lane and loaded: its selection, binding and key. */
data class ForegroundPage(
    private val selection: HomeSelection,
    private val bindingId: Long,
    private val pageKey: HomeSelection,
) {
    fun selection(): HomeSelection = selection
    fun bindingId(): Long = bindingId
    fun pageKey(): HomeSelection = pageKey
}
