/*
 * Both public constructors take the same two arguments and differ only in their order, which
 * selects index 0 or 1. Only index 0 acts: it enables timing insight and stores the item as the
 * view model's note. The invoked value is ignored.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.common.model.vo.Note

class TimelineSelectionCallback private constructor(
    private val fragment: TimelineFragment,
    private val item: Note,
    private val index: Int,
) : (Any) -> Unit {

    constructor(fragment: TimelineFragment, item: Note) : this(fragment, item, 0)
    /**
     * The reversed argument order gives index 1, which changes no state.
     */
    constructor(item: Note, fragment: TimelineFragment) : this(fragment, item, 1)

    override fun invoke(value: Any) {
        if (index == 0) {
            fragment.viewModel.isTimingInsightEnabled = true
            fragment.viewModel.note = item
        }
        // The other branch waits in TimelineSelectionCallbackUnused; nothing builds it.
    }
}
