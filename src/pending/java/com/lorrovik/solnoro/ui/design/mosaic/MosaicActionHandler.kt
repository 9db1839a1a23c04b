/*
 * Routes each UI action from the mosaic list to a handler, chosen once by the mode given at
 * construction. Each handler casts the untyped payload to what its mode expects: either a row
 * index, or a card model whose id or cover drives deletion, image preview or opening the editor.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.deleteItem
import app.db.TypeFactory
import entity.MosaicCardUiModel
import kotlinx.coroutines.launch
import util.listOfSingle

internal class MosaicActionHandler(
    private val activity: CoverMosaicListActivity,
    private val mode: MosaicListActionMode,
) {
    operator fun invoke(payload: Any?) {
        when (mode) {
            MosaicListActionMode.MosaicType -> handleMosaicTypeSelected(payload)
            MosaicListActionMode.DeleteConfirm -> handleDeleteConfirmed(payload)
            MosaicListActionMode.Preview -> handlePreviewRequested(payload)
            MosaicListActionMode.Edit -> handleEditRequested(payload)
        }
    }

    private fun handleMosaicTypeSelected(payload: Any?) {
        // The cast throws if the payload is not an Int.
        val rowIndex = payload as Int
        activity.viewModel.pendingAction.intHolder.intValue = rowIndex
    }

    private fun handleDeleteConfirmed(payload: Any?) {
        val mosaicId = (payload as MosaicCardUiModel).id
        // Deletion runs asynchronously in the view model's scope, so this call returns before the
        // item is gone.
        with(activity.viewModel) { viewModelScope.launch { deleteItem(mosaicId) } }
    }

    private fun handlePreviewRequested(payload: Any?) {
        val entity = payload as MosaicCardUiModel
        Intent(activity, ImageViewActivity::class.java).apply {
            // The image list is posted before the activity starts, pairing index 0 with a one-item
            // list that holds the cover.
            LiveEventBus
                .get("preview_images")
                .post(Pair(0, listOfSingle(entity.cover)))
            activity.startActivity(this)
        }
        TypeFactory.markViewed(activity)
    }

    private fun handleEditRequested(payload: Any?) {
        val mosaicId = (payload as MosaicCardUiModel).id
        Intent(activity, CoverMosaicEditorActivity::class.java).apply {
            putExtra("mosaicId", mosaicId)
            activity.startActivity(this)
        }
    }
}
