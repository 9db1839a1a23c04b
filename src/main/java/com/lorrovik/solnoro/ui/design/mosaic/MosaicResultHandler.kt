/*
 * One ActivityResultCallback class serves several launchers, and arity chooses how each result is
 * applied to the activity's view model. Arities 0 and 1 turn cover URLs, taken from intent extras
 * or a plain path list, into candidates through buildCandidatesFromUrls in viewModelScope. Arity 2
 * launches a crop of the first picked image, writing under filesDir/mosaic at the canvas aspect
 * ratio. Arity 3 sets the background image. Arity 4 and the else branch replace the image of the
 * sticker or candidate whose id was stored earlier in stickerTargetId or candidateTargetId. Every
 * branch that edits view-model lists or background state first calls pushSnapshot.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.app.Activity
import android.graphics.BitmapFactory
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.helper.CropParams
import com.lorrovik.solnoro.ui.design.mosaic.model.CanvasAspectRatio
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.cos
import kotlin.math.sin

/**
 * 结果处理类，实现 [ActivityResultKit.Callback] 接口，作为多个结果回调的统一入口。
 *
 * 该类根据传入的 `arity` 参数，在不同的结果回调场景中执行对应的业务逻辑，包括：
 * - 处理选择封面页面返回的封面地址与书名
 * - 处理本地图片路径列表，生成候选项
 * - 处理选中的背景图片，启动裁剪
 * - 处理背景图片路径的更新
 * - 处理贴纸图片的替换
 * - 处理候选项图片的替换
 *
 * @param activity 当前使用的 [CoverMosaicEditorActivity] 实例，用于获取文件目录、启动器或调用 ViewModel 方法。
 * @param arity 区分不同场景的标志位，决定 [accept] 方法中应执行的具体逻辑分支。
 */
class MosaicResultHandler : ActivityResultCallback<Any?> {

    val activity: CoverMosaicEditorActivity
    /**
     * Fixed at construction; the same class is registered once per result type.
     */
    val arity: Int

    constructor(activity: CoverMosaicEditorActivity, arity: Int) : super() {
        this.activity = activity
        this.arity = arity
    }

    /**
     * The runtime type of obj depends on arity: an ActivityResult for 0, a List of String for 1
     * and 2, and a String or null otherwise.
     */
    override fun onActivityResult(obj: Any?) {
        when (arity) {
            0 -> {
                val result = obj as ActivityResult
                // A cancelled result, a missing intent or a missing URL extra ends the branch
                // without any change.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val urls = data.getStringArrayListExtra("extra_cover_urls")
                        if (urls != null) {
                            // names may be null, and it is passed on as is.
                            val names = result.data?.getStringArrayListExtra("extra_book_names")
                            if (urls.isNotEmpty()) {
                                val viewModel = activity.viewModel
                                viewModel.viewModelScope.launch {
                                    CoverMosaicEditorActivity.buildCandidatesFromUrls(
                                        viewModel = viewModel,
                                        urls = urls,
                                        names = names,
                                    )
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val urls = obj as List<String>?
                if (!urls.isNullOrEmpty()) {
                    val viewModel = activity.viewModel
                    // Names come from file names without their extension, e.g. "/a/cover_01.jpg"
                    // gives "cover_01".
                    val names = urls.map { File(it).nameWithoutExtension }
                    viewModel.viewModelScope.launch {
                        CoverMosaicEditorActivity.buildCandidatesFromUrls(
                            viewModel = viewModel,
                            urls = urls,
                            names = names,
                        )
                    }
                }
            }
            2 -> {
                val selectedUris = obj as List<String>?
                if (!selectedUris.isNullOrEmpty()) {
                    // Only the first selected item is cropped; any others are ignored.
                    val uri = selectedUris[0]
                    // mosaicId plus the current millis give each crop its own output file,
                    // bg_crop_<id>_<millis>.jpg.
                    val fileName = "bg_crop_${activity.mosaicId}_${System.currentTimeMillis()}.jpg"
                    val dir = File(
                        activity.filesDir,
                        "mosaic",
                    )
                    if (!dir.exists()) dir.mkdirs()
                    val output = File(dir, fileName)
                    // The crop ratio follows the canvas aspect ratio, so the cropped background
                    // has the canvas's proportions.
                    val ratio: CanvasAspectRatio = activity.viewModel.getAspectRatio()
                    activity.selectDocumentLauncher.launch(
                        CropParams(
                            File(uri),
                            output,
                            ratio.ratioX,
                            ratio.ratioY,
                        ),
                        null,
                    )
                }
            }
            3 -> {
                val url = obj as String?
                url?.let {
                    // Picking the current path again changes nothing and pushes no snapshot.
                    if (activity.viewModel.getBackgroundImagePath() != it) {
                        activity.viewModel.pushSnapshot()
                        // Setting an image clears the color, so the background holds either a
                        // color or an image.
                        activity.viewModel.backgroundColorState.value = null
                        activity.viewModel.backgroundImagePathState.value = it
                    }
                }
            }
            4 -> {
                // The target id is read and then cleared before any check, so even a failed result
                // ends the pending replacement.
                val stickerRet = obj as String?
                val stickerId = activity.viewModel.stickerTargetId.value as Int?
                activity.viewModel.stickerTargetId.value = null
                if (stickerRet == null || stickerId == null) {
                    return
                }
                val stickerDrawableFile = File(stickerRet)
                if (!stickerDrawableFile.exists()) {
                    return
                }
                // inJustDecodeBounds reads only the dimensions without allocating pixels; a failed
                // decode leaves them non-positive, which the guard below catches.
                val bounds =
                    BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(stickerRet, bounds)
                val drawableWidth = bounds.outWidth
                val drawableHeight = bounds.outHeight
                if (drawableWidth <= 0 || drawableHeight <= 0) {
                    return
                }
                val currentStickerId = stickerId
                val stickers = activity.viewModel.stickers
                // A sticker removed in the meantime makes the branch return before any snapshot is
                // pushed.
                val stickerIndex = stickers.indexOfFirst { it.id == currentStickerId }
                if (stickerIndex == -1) {
                    return
                }
                activity.viewModel.pushSnapshot()
                val target = stickers[stickerIndex]
                val oldWidth = target.width
                val oldHeight = target.height
                val ratio = drawableWidth.toFloat() / drawableHeight
                val newWidth: Float
                val newHeight: Float
                // Fits the new image inside the old box while keeping its aspect ratio, e.g. an
                // old box of 200x100 (ratio 2) with a 300x300 image (ratio 1) gives 100x100.
                if (ratio > oldWidth / oldHeight) {
                    newWidth = oldWidth
                    newHeight = oldWidth / ratio
                } else {
                    newHeight = oldHeight
                    newWidth = oldHeight * ratio
                }
                val radians = Math.toRadians(target.rotation.toDouble())
                val cosA = cos(radians).toFloat()
                val sinA = sin(radians).toFloat()
                val scale = target.scale
                val dx = newWidth - oldWidth
                val dy = newHeight - oldHeight
                // Rotates the size change by the sticker's rotation, so the shift happens along
                // the sticker's own axes.
                val deltaX = dx * cosA - dy * sinA
                val deltaY = dx * sinA + dy * cosA
                // Takes off half the unrotated change and adds back half the rotated, scaled
                // change. Example: rotation 0, scale 1, dx −100 gives tx+50−50, so the position is
                // unchanged; with scale 2 it gives tx−50.
                val newTranslationX = target.translationX - dx / 2f + scale * deltaX / 2f
                val newTranslationY = target.translationY - dy / 2f + scale * deltaY / 2f
                // Keeps the original srcImage, records the decoded pixel size as the intrinsic
                // size and marks the sticker as cropped.
                stickers[stickerIndex] = target.copy(
                    image = stickerRet,
                    width = newWidth,
                    height = newHeight,
                    translationX = newTranslationX,
                    translationY = newTranslationY,
                    intrinsicWidth = drawableWidth.toFloat(),
                    intrinsicHeight = drawableHeight.toFloat(),
                    srcImage = target.srcImage,
                    hasCropped = true,
                )
            }
            else -> {
                // Candidate replacement follows the same read-then-clear pattern as the sticker
                // branch.
                val file = obj as String?
                val candId = activity.viewModel.candidateTargetId.value as Int?
                activity.viewModel.candidateTargetId.value = null
                if (file == null || candId == null) return
                val cands = activity.viewModel.candidates
                val idx = cands.indexOfFirst { it.id == candId }
                // If the candidate is missing, nothing changes and no snapshot is pushed.
                if (idx != -1) {
                    activity.viewModel.pushSnapshot()
                    val cur = cands[idx]
                    // 保留最初的原图，只替换当前显示的图片
                    cands[idx] = cur.copy(
                        srcImage = cur.srcImage ?: cur.image,
                        image = file,
                    )
                }
            }
        }
    }
}
