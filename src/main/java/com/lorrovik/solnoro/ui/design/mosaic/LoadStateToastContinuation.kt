/*
 * Shows a load error as a short toast, then has the view model clear it; other load states do
 * nothing.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Context
import android.widget.Toast
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Error
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicIntent
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicPageStateBase as MosaicLoadState

internal fun CoverMosaicEditorActivity.loadStateToast(loadState: MosaicLoadState, context: Context) {
    if (loadState is Error) {
        if (StringUtils.isNotEmpty(loadState.message)) {
            Toast.makeText(context, loadState.message, Toast.LENGTH_SHORT).show()
        }
        // Dispatched even when the message is empty, so every error is cleared.
        viewModel.dispatch(MosaicIntent.ClearError)
    }
}
