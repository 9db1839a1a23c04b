package com.lorrovik.solnoro.ui.note.activity

/**
 * Function wrapper that forwards to [NoteManagerActivity.showRatingDialog].
 */
class RatingDialogReference(private val receiver: NoteManagerActivity) : (Int) -> Unit {
    /**
     * Passes the value to showRatingDialog unchanged.
     */
    override fun invoke(value: Int) {
        receiver.showRatingDialog(value)
    }
}
