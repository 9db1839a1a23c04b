/*
 * Pairs a list of timeline items with a second list whose entries may be null.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

internal data class TimelineInitialData(
    val items: List<Any>,
    val itemInfo: List<Any?>
)
