/*
 * Toggles or removes a candidate in the view model's candidate list when invoked as a no-argument
 * callback. Mode 0 flips the selection flag of the entry with the same id, and any other mode
 * deletes every entry with that id after pushing a snapshot. Entries are matched by id rather than
 * by the captured object, so a stale copy still finds its current entry.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel

class CandidateAction(
    val viewModel: MosaicEditorViewModel,
    val candidate: Candidate,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {  // 切换选中状态
                val id = candidate.id
                val list = viewModel.candidates
                val index = list.indexOfFirst { it.id == id }
                if (index != -1) {
                    val current = list[index]
                    // The element is replaced with a copy rather than changed in place.
                    list[index] = current.copy(isSelected = !current.isSelected)
                }
            }

            else -> {  // 移除候选项
                val id = candidate.id
                val list = viewModel.candidates
                if (list.any { it.id == id }) {
                    // The snapshot is pushed only when a match exists, so removing an absent id
                    // records nothing.
                    viewModel.pushSnapshot()
                    list.removeAll { it.id == id }
                }
            }
        }
    }
}
