/*
 * Handles two inputs for the note review settings screen: taps in the background color list, and a
 * Uri returned by a picker. A tap checks the tapped color, saves it to app settings, posts a
 * change event and redraws the list. For picker results, kind 1 treats the Uri as a font file and
 * any other kind as an image to crop. A null Uri does nothing in either case.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.NoteReviewColor
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.cropImageWithRatio
import reading2.SourceNames
import kotlinx.coroutines.launch
import media.MediaTask
import app.util8.ImageUtils
import java.io.File

internal class NoteReviewSettingListener(
    private val activity: NoteReviewSettingActivity,
    private val kind: Int,
) : BaseQuickAdapter.OnItemClickListener, ActivityResultCallback<Uri?> {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The index counts only NoteReviewColor entries, so the checked flag lands on the tapped
        // row when the data holds colors alone.
        adapter.data.filterIsInstance<NoteReviewColor>().forEachIndexed { index, color ->
            color.checked = index == position
        }
        // The tapped entry is cast directly, so it must be a NoteReviewColor.
        activity.appSettings.noteReviewBgColor = adapter.getItem(position) as NoteReviewColor
        // Posted after the setting is saved, so anything reacting to the event sees the new color.
        LiveEventBus.get<Boolean>("action_note_review_setting_changed").post(false)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(uri: Uri?) {
        when (kind) {
            1 -> { // 选择字体文件
                uri?.let { fileUri ->
                    val mediaTask = MediaTask(8, false).apply {
                        this.uri = fileUri
                    }
                    val file = mediaTask.create(activity)
                    // A file whose extension is not in SourceNames.FONT_EXTENSIONS stops here,
                    // before any folder is created.
                    if (!SourceNames.FONT_EXTENSIONS.contains(file.extension)) {
                        if (StringUtils.shouldShowToast("不支持的文件格式，请选择后缀为 ttf、ttc、otf 的字体文件")) {
                            Toast.makeText(
                                activity.applicationContext,
                                "不支持的文件格式，请选择后缀为 ttf、ttc、otf 的字体文件",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        return
                    }
                    // 判断自定义字体保存目录是否存在
                    val fontDir = File(activity.context.filesDir, "font").run {
                        // Yields null when the font folder is missing and cannot be made, which
                        // skips applying the font.
                        if (!exists() && !mkdir()) null else this
                    }
                    fontDir?.run {
                        val mVipFile = File(this, file.fileName)
                        // lifecycleScope cancels this work if the activity is destroyed before it
                        // finishes.
                        activity.lifecycleScope.launch {
                            ApplyFontSettingCoroutine(
                                activity,
                                mVipFile,
                                file
                            )
                        }
                    }
                }
            }

            else -> {
                uri?.let {
                    val imagePath = ImageUtils.getFilePathFromUri(activity, it)
                    val sourceImgFile = File(imagePath)
                    // The crop writes to a new png path rather than over the picked image.
                    val snapImgFile = PathUtils.getCropFile(activity.context, extension = "png")
                    activity.cropImageWithRatio(
                        sourceImgFile,
                        snapImgFile,
                        null,
                        null
                    )
                }
            }
        }
    }


}
