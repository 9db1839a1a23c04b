/*
 * Asks WeReadHelper whether the note has WeRead content, then sets the given view's visibility to
 * match, but only while the fragment's materialDialog is showing.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.view.View
import androidx.core.view.isVisible
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.helper.WeReadHelper

suspend fun NoteReviewFragment.updateWeReadVisibility(note: Note, tvOpenWeReadOriginal: View) {
    val hasWeReadLink = WeReadHelper.hasWeReadContent(note.id)
    val dialog = materialDialog
    if (dialog?.isShowing == true) {
        tvOpenWeReadOriginal.isVisible = hasWeReadLink
    }
}
