package com.lorrovik.solnoro.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The daily reading screen's periodic re-check of the stored premium activation (the same re-check
 * the other screens run through [KeywordHighlighter]); nothing in it unlocks anything.
 */
object BeautifyHelper {
    @JvmStatic
    fun scheduleBeautify(scope: CoroutineScope): Job = KeywordHighlighter.launchThrottled(scope)
}
