/*
 * Ties a home page to its adapter and two sets, visible only within this file.
 */
package com.lorrovik.solnoro.viewmodel.main.home

import adapter.ScopeBaseClass

private data class Entry(
        val page: HomeSelection,
        val adapter: ScopeBaseClass,
        val events: Set<Any>,
        val time: Set<Any>
    )
