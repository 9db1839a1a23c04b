/*
 * Maps incoming events to page commits: a data change or a set of refresh signals selects each
 * page whose HomeSectionConfig section lists that source or signal, and markCommitted runs once
 * per page.
 */
package com.lorrovik.solnoro.viewmodel.main.home

private val HomeViewModel2.changeHandler: (HomeDataChange) -> Unit
    get() = { change ->
        val pages = HomeSectionConfig.sections
            .filter { change.source in it.events }
            .map { it.page }
            .toSet()
        val targetedPages = if (
            change.source == HomeEventSource.TAG &&
            change.event == "note-review-local-commit"
        ) {
            // A TAG change with event note-review-local-commit never commits the EMPTY page.
            pages.filterNot { it == HomeDefaultSelection.EMPTY }.toSet()
        } else {
            pages
        }
        targetedPages.forEach { page -> markCommitted(page, change.source.name) }
    }

private val HomeViewModel2.timeHandler: (Set<HomeRefreshSignal>) -> Unit
    get() = { times ->
        HomeSectionConfig.sections
            .filter { section -> section.time.any { it in times } }
            .map { it.page }
            .toSet()
            .forEach { page -> markCommitted(page, "TIME") }
    }
