/*
 * Applies a value from an observer, chosen by branch. Branch 0 stores the Int tab index and asks a
 * MainActivity host to refresh tab 2. Any other branch treats the value as a Boolean badge flag
 * and updates the badge only when the flag changes.
 */
package com.lorrovik.solnoro.ui.main.container

import com.lorrovik.solnoro.ui.main.MainActivity

class NoteContainerValueCallback(
    private val branch: Int,
    private val fragment: NoteContainerFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val index = value as Int
                fragment.mainViewModel.tabIndex = index
                (fragment.attachedActivity as? MainActivity)?.refreshTab(2)
            }

            else -> {
                val isRefresh = value as Boolean
                if (fragment.mainViewModel.isBadgeVisible != isRefresh) {
                    fragment.mainViewModel.isBadgeVisible = isRefresh
                    fragment.updateBadge(isRefresh)
                }
            }
        }
    }
}
