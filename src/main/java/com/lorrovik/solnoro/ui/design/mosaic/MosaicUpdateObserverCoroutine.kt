/*
 * Registers a LiveEventBus observer, tied to the list activity's lifecycle, that reloads the
 * mosaic items whenever an update event is posted.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import com.jeremyliao.liveeventbus.LiveEventBus

internal fun CoverMosaicListActivity.observeMosaicUpdate() {

    LiveEventBus.get<Any>("action_send_cover_mosaic_update").observe(this) { reloadItems() }
}

private fun CoverMosaicListActivity.reloadItems() {
    viewModel.loadItems(false)
}
