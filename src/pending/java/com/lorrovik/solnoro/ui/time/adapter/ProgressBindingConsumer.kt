/*
 * Receives item emissions for one list row; when an emitted WhiteNoiseItem's id equals this row's
 * item id, the row's progress bar and status views are redrawn.
 */
package com.lorrovik.solnoro.ui.time.adapter

import android.widget.ImageView
import android.widget.TextView
import reactive.Acceptor
import com.dinuscxj.progressbar.CircleProgressBar
import com.lorrovik.common.model.vo.WhiteNoiseItem

// Refreshes the bound views when the emitted item is the one this row shows
class ProgressBindingConsumer(
    val item: WhiteNoiseItem,
    val progressBar: CircleProgressBar,
    val adapter: WhiteNoiseListAdapter,
    val statusText: TextView,
    val statusIcon: ImageView
) : Acceptor<Any> {
    override fun accept(value: Any) {
        (value as WhiteNoiseItem).apply {
            if (this.id == item.id) {
                progressBar.progress = item.progress
                WhiteNoiseListAdapter.bindProgress(item, progressBar, statusText, statusIcon)
            }
        }
    }
}
