/*
 * Lets a Book callback accept PinnedItem values by casting each one to Book; a PinnedItem that is
 * not a Book throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.activity.book

internal class SelectionForwarder(
    private val delegate: (com.lorrovik.common.model.vo.Book) -> Unit
) : (com.lorrovik.common.model.vo.PinnedItem) -> Unit {
  public override operator fun invoke(it: com.lorrovik.common.model.vo.PinnedItem) {
        delegate.invoke(it as com.lorrovik.common.model.vo.Book)
    }
}
