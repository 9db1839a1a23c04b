/*
 * Dispatches editor callbacks by the integer action fixed at construction. The single argument is
 * cast to what that action expects: an EditorTab for 0, and a candidate id for 1 to 3. Actions 1
 * and 3 both save the sticker source. Action 2 loads the candidate's source image, and any other
 * code clears the selected tab.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.ui.design.mosaic.model.EditorTab
import kotlinx.coroutines.launch

/** 统一处理编辑器页面的各类操作回调。 */
internal class EditorActionHandler(
  private val activity: CoverMosaicEditorActivity,
  private val action: Int
) : (Any?) -> Unit {

  override fun invoke(arg: Any?) {
    when (action) {
      0 -> {
        // 再次点击当前标签时取消选中
        val tab = arg as EditorTab
        val viewModel = activity.viewModel
        // Selecting tab A twice leaves no tab selected.
        viewModel.editorTab =
          if (viewModel.editorTab != tab) tab
          else null
      }

      1 -> {
        val candidateId = arg as Int
        activity.saveStickerSource(candidateId)
      }

      2 -> {
        val candidateId = arg as Int
        val candidate = activity.viewModel.candidates.firstOrNull { it.id == candidateId }
        // Prefers srcImage and falls back to image. An unknown id gives null, which leads to the
        // toast.
        val sourcePath = candidate?.srcImage ?: candidate?.image
        if (sourcePath != null) {
          // Runs on lifecycleScope, so the load is cancelled when the activity is destroyed.
          activity.lifecycleScope.launch {
            activity.loadSourceImage(sourcePath, candidateId)
          }
        } else {
          Toast.makeText(activity, "无法获取原图", Toast.LENGTH_SHORT).show()
        }
      }

      3 -> {
        val candidateId = arg as Int
        activity.saveStickerSource(candidateId)
      }

      else -> {
        activity.viewModel.editorTab = null
      }
    }
  }
}
