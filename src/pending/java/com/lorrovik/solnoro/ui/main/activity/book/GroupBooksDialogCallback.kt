/*
 * Applies dialog results to the group view model, with the constructor index choosing which
 * argument is read.
 */
package com.lorrovik.solnoro.ui.main.activity.book

internal class GroupBooksDialogCallback(
    private val activity: GroupBooksActivity,
    private val index: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (index) {
            // The second argument must be an IntArray, which becomes the selected indices.
            0 -> activity.groupViewModel.selectedIndices = second as IntArray
            1 -> activity.groupViewModel.reloadBooks()
            2 -> {
                // Books reload only when the third argument equals 1, and a non-Int value throws.
                if (third as Int == 1) {
                    activity.groupViewModel.reloadBooks()
                }
            }
            else -> {
                if (third as Int == 1) {
                    activity.groupViewModel.reloadBooks()
                }
            }
        }
    }
}
