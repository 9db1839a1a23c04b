/*
 * Saves the current cover path through the view model; if a temporary image file comes back, marks
 * the cover as available and opens the crop launcher on that file.
 */
package com.lorrovik.solnoro.ui.book.press

import android.content.Context
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.helper.CropParams
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode

private suspend fun savePressEditCover(activity: PressEditActivity, context: Context) {
    activity.viewModel.saveCover(
        context = context,
        currentPath = activity.viewModel.uiState.coverPath.value
    )?.also { tempImageFile ->
        activity.viewModel.uiState.tipMode.value = ShowTipMode.COVER_AVAILABLE
        // The cropped output goes to the cover directory with a png extension.
        activity.coverPickLauncher.launch(
            CropParams(
                willCropImage = tempImageFile,
                outputDir = PathUtils.getCoverDir(activity, extension = "png"),
                0f,
                0f
            )
        )
    }
}
