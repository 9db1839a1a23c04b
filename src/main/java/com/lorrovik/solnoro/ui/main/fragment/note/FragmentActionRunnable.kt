package com.lorrovik.solnoro.ui.main.fragment.note

import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity

/**
 * A screen's posted step, picked by [step]: 3 shows the note viewer's page indicator ("3/10") and
 * lets it fade out again after a moment.
 */
class FragmentActionRunnable(private val step: Int, private val owner: Any) : Runnable {
    override fun run() {
        if (step == 3) {
            val indicator = (owner as NoteViewActivity).binding.textIndicator
            indicator.animate().cancel()
            indicator.alpha = 1f
            indicator.animate().alpha(0f).setStartDelay(1500L).setDuration(300L).start()
        }
    }
}
