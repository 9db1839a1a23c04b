package com.lorrovik.solnoro.ui.common.fragment.book_search

/**
 * Selects the item at [index] in the fragment's source selector.
 */
class SourceSelectorTask(
    val fragment: BookSearchSourceSelectorFragment,
    val index: Int
) : Runnable {

    /**
     * The selector is looked up when the task runs, not when created.
     */
    override fun run() {
        fragment.sourceSelector().adapter.selectItem(index)
    }

}
