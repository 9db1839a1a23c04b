/*
 * Handles either the export start or the back press for the mosaic editor, chosen by actionId. Id
 * 0 clears exportingState, gathers stickers, background and canvas size from the view model, and
 * starts MosaicExportActivity with them as Intent extras. Any other id first closes an open tool
 * panel. With no panel open, it sets exportingState to true only when there are unsaved changes.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toArgb
import com.google.gson.Gson

/**
 * [CoverMosaicEditorActivity] 使用的拼图编辑交互 action。
 */
class StartMosaicExportAction(
    private val activity: CoverMosaicEditorActivity,
    private val exportingState: MutableState<Boolean>,
    private val actionId: Int
) : () -> Unit {
    override operator fun invoke() {
        // actionId 为 0 时执行导出，其余为返回键处理
        when (actionId) {
            0 -> {
                // The flag is cleared before the export screen starts.
                exportingState.value = false
                val stickers = activity.viewModel.stickers.toList()

                val bgColor = activity.viewModel.getBackgroundColor()
                val bgImagePath = activity.viewModel.getBackgroundImagePath()

                val ratio = activity.viewModel.getAspectRatio()
                val canvasWidth = activity.viewModel.getCanvasWidth()
                val contentHeight = activity.viewModel.computeContentHeight()
                val projectId = activity.mosaicId

                val intent = Intent(activity, MosaicExportActivity::class.java).apply {
                    // Stickers travel as one Gson JSON string, since the list is not put as a
                    // typed extra.
                    putExtra("extra_stickers", Gson().toJson(stickers))
                    // The background color and image are put only when non-null, so the receiver
                    // finds those keys absent rather than null.
                    if (bgColor != null) putExtra("extra_bg_color", bgColor.toArgb())
                    if (bgImagePath != null) putExtra("extra_bg_image", bgImagePath)
                    putExtra("extra_ratio_x", ratio.ratioX)
                    putExtra("extra_ratio_y", ratio.ratioY)
                    putExtra("extra_canvas_width", canvasWidth)
                    // The height comes from computeContentHeight, not from the ratio values sent
                    // above.
                    putExtra("extra_canvas_height", contentHeight)
                    putExtra("extra_project_id", projectId)
                }
                activity.startActivity(intent)
            }
            else -> {
                // An open panel takes priority. With no panel open and no unsaved changes, this
                // branch changes nothing.
                if (activity.viewModel.editorTab != null) {
                    // 退出工具面板
                    activity.viewModel.editorTab = null
                } else if (activity.viewModel.hasUnsavedChanges.value) {
                    exportingState.value = true
                }
            }
        }
    }
}
