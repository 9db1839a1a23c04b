/*
 * Reloads the view model's data as a suspend call, with no page event.
 */
package com.lorrovik.solnoro.ui.note.fragment

internal class ReloadSuspendAction(
    private val fragment: RelevantListFragment,
) {

    suspend operator fun invoke() {
        fragment.viewModel.loadData(pageEvent = false)
    }
}
