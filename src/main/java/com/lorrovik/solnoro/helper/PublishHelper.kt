package com.lorrovik.solnoro.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job

/** The screens' premium check once they are set up, as the share card page calls it. */
object PublishHelper {
    /** Re-reads the premium state from the stored activation and publishes it, within [owner]'s lifecycle. */
    @JvmStatic
    fun checkAndPublish(owner: LifecycleOwner): Job = KeywordHighlighter.launchThrottled(owner.lifecycleScope)
}
