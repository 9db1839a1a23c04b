/*
 * Applies a download callback to the white-noise list item whose id matches, storing progress and
 * status on it, then emitting it through the adapter's progressSubject.
 */
package com.lorrovik.solnoro.ui.time.adapter

import com.lorrovik.common.model.vo.WhiteNoiseItem
import download.ProgressStatus
import functions.FourArgFunction

// Updates the matching item and publishes it to the adapter's progress stream
class DownloadStatusListener(
    private val items: List<WhiteNoiseItem>,
    private val adapter: WhiteNoiseListAdapter
) : FourArgFunction<Long, Int, ProgressStatus, String, Unit> {
    override fun invoke(
        id: Long,
        progress: Int,
        status: ProgressStatus,
        errorMessage: String
    ) {
        items.firstOrNull {
            it.id == id
        }.apply {
            // With no matching id the receiver is null, so nothing changes or is emitted.
            this?.let {
                it.progress = progress
                it.status = status
                adapter.progressSubject.onNext(it)
            }
        }
    }
}
