/*
 * Picks an action by index: 0 stops the refresh indicator, 1 shows the current loading value, and
 * any other index refreshes the AI group.
 */
package com.lorrovik.solnoro.ui.main.container

class PersonalRefreshAction(val fragment: PersonalContainerFragment, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                fragment.viewModel.refreshState().setRefreshing(false)
            }

            1 -> {
                // A null loading value leaves the visibility unchanged.
                val loading = fragment.viewModel.loadingState.value as Boolean?
                if (loading != null) {
                    fragment.setLoadingVisible(loading)
                }
            }

            else -> {
                fragment.refreshAiGroup()
            }
        }
    }
}
