/*
 * Saves the mosaic editor's current work as a cover-mosaic record: it resolves each sticker
 * through resolveStickerUrls, resolves the background to a remote URL, then reuses or renders and
 * stores a preview image. Sticker geometry is turned into canvas-relative numbers inside a
 * SaveData that is stored as Gson JSON. The record is updated when workId is positive and inserted
 * otherwise. It reads and writes the view model's stickers, workId and lastSavedHash, and posts
 * progress, error or success states as it goes. Any Exception ends the flow with an ErrorState.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

import analytics.AnalyticsTracker as MosaicAnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.toArgb
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.solnoro.ui.design.mosaic.model.ExportQuality
import com.lorrovik.solnoro.ui.design.mosaic.model.SaveData
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.model.StickerData
import com.lorrovik.solnoro.ui.design.mosaic.util.renderPosterBitmap
import com.umeng.analytics.MobclickAgent
import app.model2.CoverMosaicEntity
import java.io.File

/** 上传素材与背景、生成预览图，并保存封面拼图作品以便后续二次编辑。 */
internal suspend fun MosaicEditorViewModel.saveCoverMosaic(context: Context, repo: NoteRepository2) {
    postState(LoadingState("正在准备保存，请稍候…"))
    try {
        MobclickAgent.onEventObject(
            App.appContext,
            "save_cover_mosaic",
            MosaicAnalyticsTracker.trackParams()
        )
        // Step 1: 上传素材贴纸
        val processedSet = ArrayList<Sticker>()
        // Progress is shown 1-based, so three stickers read 1/3, 2/3 and 3/3; processedSet keeps
        // the same order as stickers.
        stickers.forEachIndexed { index, sticker ->
            postState(LoadingState("正在上传素材${index + 1}/${stickers.size}，请稍候…"))
            processedSet.add(resolveStickerUrls(context, sticker))
        }

        // Step 2: 上传背景图
        postState(LoadingState("正在上传背景，请稍候…"))
        // Here an http or https path is kept as it is, and an existing local file is uploaded
        // through storeImage. Any other value, and no path at all, leave bgUrl null.
        val bgUrl: String? = getBackgroundImagePath()?.let { bgImg ->
            when {
                bgImg.startsWith("http://") || bgImg.startsWith("https://") -> {
                    // 已经是远程 URL，直接使用
                    bgImg
                }

                File(bgImg).exists() -> {
                    // 本地文件路径，上传后得到远程 URL
                    storeImage(context, bgImg, "cover_mosaic_bg")
                }

                else -> {
                    // 其他情况统一忽略
                    null
                }
            }
        }

        // Step 3: 预览内容未变化且作品已保存过时，沿用已保存的预览图地址
        val signature = computeStateHash()
        // Rendering is skipped only when the state hash equals the one recorded at the last render
        // and the work already has an id. If loadEntries returns null, previewUrl is null and the
        // stored coverUrl becomes an empty string.
        val previewUrl: String? = if (signature == lastSavedHash && workId > 0) {
            repo.loadEntries(workId)?.coverUrl
        } else {
            // Step 4: 生成预览图
            postState(LoadingState("正在生成预览图，请稍候…"))
            // The bitmap is declared outside try so the finally block can recycle it even when the
            // upload call throws.
            var bitmap: Bitmap? = null
            val url = try {
                bitmap = renderPosterBitmap(
                    context = context,
                    backgroundColor = getBackgroundColor(),
                    backgroundImage = getBackgroundImagePath(),
                    quality = ExportQuality.NORMAL,
                    canvasWidth = getCanvasWidth(),
                    canvasHeight = getCanvasHeight(),
                    stickers = processedSet,
                    addWatermark = false
                )
                saveCoverMosaic(context, bitmap)
            } finally {
                bitmap?.recycle()
            }
            // The hash is recorded only after rendering and the upload call return without
            // throwing.
            lastSavedHash = signature
            url
        }

        // The width is a divisor below, so a width of zero or less stops here with an error before
        // any record is written.
        if (getCanvasWidth() <= 0) {
            postState(ErrorState("画布尺寸未初始化"))
            return
        }
        // Example: width 1080 with ratio 0.75 gives contentH 1440. An extension of 360 then gives
        // actualH 1800 and heightRatio 0.25.
        val contentH = getCanvasWidth() / getAspectRatio().ratio
        val actualH = canvasHeightExtension.floatValue + contentH
        val heightRatio = if (contentH > 0.0f) canvasHeightExtension.floatValue / contentH else 0.0f
        val saveData = SaveData(
            stickers = ArrayList<StickerData>().apply {
                for (s in processedSet) {
                    // X is divided by canvas width and Y by the extended height. Width and height
                    // are both divided by canvas width, so 540 px on a 1080 canvas stores 0.5.
                    add(
                        StickerData(
                            id = s.id,
                            name = s.name,
                            srcImageUrl = s.srcImageUrl ?: s.srcImage,
                            imageUrl = s.imageUrl,
                            relativeX = s.translationX / getCanvasWidth(),
                            relativeY = s.translationY / actualH,
                            relativeWidth = s.width / getCanvasWidth(),
                            relativeHeight = s.height / getCanvasWidth(),
                            scale = s.scale,
                            rotation = s.rotation,
                            zIndex = s.zIndex,
                            intrinsicWidth = s.intrinsicWidth,
                            intrinsicHeight = s.intrinsicHeight,
                            isVisible = s.isVisible
                        )
                    )
                }
            },
            backgroundColor = getBackgroundColor()?.toArgb(),
            backgroundImageUrl = bgUrl,
            aspectRatio = getAspectRatio().name,
            relativeHeightExtension = heightRatio
        )
        // Step 5: 保存作品
        postState(LoadingState("正在保存作品，请稍候…"))
        val now = System.currentTimeMillis()

        val currentId = workId
        if (currentId > 0) {
            // 更新模式：记录存在时才更新
            val collection = repo.loadEntries(currentId)
            // When no record exists for this id, nothing is written, yet the flow still reaches
            // success.
            if (collection != null) {
                collection.title = workTitle.value
                collection.coverUrl = previewUrl ?: ""
                collection.structDataJson = Gson().toJson(saveData)
                collection.updatedDate = now
                repo.update(collection)
            }
        } else {
            // 创建模式：新建作品记录
            val newCollection = CoverMosaicEntity().apply {
                this.title = workTitle.value
                this.coverUrl = previewUrl ?: ""
                this.structDataJson = Gson().toJson(saveData)
                this.lastSyncDate = now
                this.updatedDate = now
            }
            // Storing the returned id sends later saves into the update branch and allows the
            // preview reuse check.
            workId = repo.insertOrUpdate(newCollection)
        }

        // Step 6: 更新贴纸列表（用于二次编辑时显示）
        stickers.clear()
        // The editor list is swapped for the copies from resolveStickerUrls, which are the
        // versions that were saved.
        stickers.addAll(processedSet)
        postState(SaveSuccess)
        // The update event goes out only after SaveSuccess has been posted.
        LiveEventBus.get<Any>("action_send_cover_mosaic_update").post(Unit)
    } catch (e: Exception) {
        // A null exception message falls back to a generic failure text.
        postState(ErrorState(e.message ?: "保存失败"))
    }
}
