/*
 * Runs a click callback only when its label passes a check that actionType selects.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

class AddToShelfAction(
    private val label: String,
    private val onClick: () -> Unit,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            WITHOUT_HINT -> {
                // Type 0 skips the click for the same literal that ReadingTimelineItem returns for
                // statusId -1, while other types skip blank labels.
                if (label != "加入书架") {
                    onClick()
                }
            }

            else -> {
                if (!label.isBlank()) {
                    onClick()
                }
            }
        }
    }

    private companion object {
        const val WITHOUT_HINT = 0
    }
}
