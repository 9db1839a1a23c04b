package com.lorrovik.solnoro.ui.note.activity

import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.utils.ClipboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Reads the clipboard up to 4 times, 80 ms apart, until it holds non-blank text,
// then hands the text on (or closes the task when nothing was found).
internal suspend fun pollClipboard(activity: QuickExcerptActivity) {
    with(activity) {
        repeat(4) { attempt ->
            if (isFinishing || isDestroyed) return
            val text = ClipboardUtils.readClipboardText(this)
            // Attempt 3 is the last of four, so it proceeds even when the text is still blank.
            if (text.isNotBlank() || attempt == 3) {
                // Mode 2 passes the text on even when blank; other modes close the task instead.
                if (mode == 2) {
                    lifecycleScope.launch {
                        showClipboardExcerpt(text)
                    }
                } else if (text.isBlank()) {
                    finishAndRemoveTask()
                } else {
                    lifecycleScope.launch {
                        saveQuickExcerpt(text)
                    }
                }
                return
            }
            delay(80)
        }
    }
}
