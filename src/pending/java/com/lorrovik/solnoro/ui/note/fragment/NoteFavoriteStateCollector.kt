/*
 * Looks up whether the note has stored content and, if the fragment still shows that note, shows
 * or hides the favorite layout to match and makes a tap open that content. `collect` suspends, so
 * it must run in a coroutine, and it reads the fragment's binding only after the lookup finishes.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.helper.WeReadHelper
import kotlinx.coroutines.launch

internal class NoteFavoriteStateCollector(
    private val fragment: NoteViewFragment,
    private val noteId: Long,
) {

    suspend fun collect() {
        val hasRecord = WeReadHelper.hasWeReadContent(noteId)
        val note = fragment.viewModel.selectedItem
        // The selected note may have changed while the lookup was suspended
        if (note?.id != noteId) {
            return
        }
        val binding = fragment.binding
        // Setting GONE when there is no record also hides a layout left visible for an earlier
        // note.
        binding.favoriteLayout.visibility = if (hasRecord) View.VISIBLE else View.GONE
        if (hasRecord) {
            binding.favoriteLayout.setOnClickListener {
                // This runs in the view's lifecycle scope, so the open is cancelled if the
                // fragment's view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    WeReadHelper.openWeRead(fragment.requireContext(), noteId)
                }
            }
        }
    }
}
