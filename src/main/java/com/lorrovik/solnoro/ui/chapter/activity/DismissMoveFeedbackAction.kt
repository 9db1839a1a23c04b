/*
 * Callback taking a Long id and passing it unchanged to the receiver's dismissMoveFeedback.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class DismissMoveFeedbackAction(
    private val receiver: Any?,
) : (Long) -> Unit {
    override fun invoke(id: Long) = (receiver as ChapterViewModel).dismissMoveFeedback(id)
}
