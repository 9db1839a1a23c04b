/*
 * Bundles a home page selection with a request id and target revision.
 */
package com.lorrovik.solnoro.ui.main

import com.lorrovik.solnoro.viewmodel.main.home.HomeSelection

data class HomePresentationToken(
    val page: HomeSelection,
    val requestId: Long,
    val targetRevision: Long,
)
