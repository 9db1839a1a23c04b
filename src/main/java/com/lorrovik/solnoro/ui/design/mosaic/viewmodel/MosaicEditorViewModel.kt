/*
 * Keeps a mosaic editor's state in Compose state: stickers placed on the canvas, candidates
 * waiting beside it, the background, the aspect ratio and the canvas pan and zoom. Each editing
 * method calls pushSnapshot before it changes anything, so the history holds the state from before
 * the edit, and restoreSnapshot writes such a snapshot back. Saving turns a rendered bitmap into a
 * compressed JPEG and passes it to storeImage, and sticker images go through storeImage as well.
 * computeStateHash, lastSavedHash and historyVersion together decide hasUnsavedChanges, and the
 * alias properties near the end expose the same state objects under the names the canvas reads.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.request.ImageRequest
import com.lorrovik.data.repository.ChapterPreviewImporter
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.solnoro.helper.book.SortComparator
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate
import com.lorrovik.solnoro.ui.design.mosaic.model.CanvasAspectRatio
import com.lorrovik.solnoro.ui.design.mosaic.model.EditorSnapshot
import com.lorrovik.solnoro.ui.design.mosaic.model.EditorTab
import com.lorrovik.solnoro.ui.design.mosaic.model.ScalePivot
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.util.resolveMosaicImagePath
import history.EditorHistory
import image.ImageCompressor as ImageStoreCallable
import io.reactivex.Maybe
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext
import com.lorrovik.common.utils.PathUtils as ImageFiles
import top.zibin.luban.Luban
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.sin

/**
 * Implements MosaicTileTransform by returning its own offset and scale states, so the canvas and
 * this model write to the same objects.
 */
class MosaicEditorViewModel : ViewModel(), MosaicTileTransform {

    var lastSaved = 0L
    var editCount = 0L

    /**
     * Stickers on the canvas, and below them candidates that are not placed; removeSticker moves
     * an entry from the first list to the second.
     */
    val stickers = mutableStateListOf<Sticker>()
    val candidates = mutableStateListOf<Candidate>()
    val isLoading = mutableStateOf(false)

    /**
     * pushSnapshot appends to its snapshots and clears its redoList.
     */
    val history = EditorHistory(10)

    val canvasScaleState = mutableFloatStateOf(1f)
    val canvasOffsetX = mutableFloatStateOf(0f)
    val canvasOffsetY = mutableFloatStateOf(0f)
    val panelVisibleState = mutableStateOf(true)
    val aspectRatioState = mutableStateOf(CanvasAspectRatio.default)
    val backgroundColorState = mutableStateOf<Color?>(Color.White)
    val backgroundImagePathState = mutableStateOf<String?>(null)
    val showGrid = mutableStateOf(false)
    val workTitle = mutableStateOf("未命名作品")
    val canvasWidthState = mutableStateOf(0)
    val canvasHeightState = mutableStateOf(0)
    val canvasHeightExtension = mutableFloatStateOf(0f)
    val minScale = 0.8f
    val maxScale = 2f
    var workId = -1L
    val previewImage = mutableStateOf<Bitmap?>(null)
    val exportedPath = mutableStateOf<String?>(null)
    val isSaving = mutableStateOf(false)
    /**
     * Hash from computeStateHash at the last save; hasUnsavedChanges compares against it.
     */
    var lastSavedHash = ""
    val exportingState = mutableStateOf(false)
    val scalePivot = mutableStateOf(ScalePivot.TOP_START)
    val selectedTabState = mutableStateOf<EditorTab?>(null)
    /**
     * Reads and writes selectedTabState, so it always matches getSelectedTab and currentTab.
     */
    var editorTab: EditorTab? get() = selectedTabState.value; set(value) { selectedTabState.value = value }
    /**
     * Returns the state object itself, not its float. The JvmName is needed because the default
     * getter name would clash with getCanvasScale() on the JVM.
     */
    val canvasScale @JvmName("canvasScaleState") get() = canvasScaleState
    val isDragging = mutableStateOf(false)
    /**
     * Increased by each pushSnapshot; while it is 0, hasUnsavedChanges stays false whatever the
     * hash.
     */
    val historyVersion = mutableStateOf(0L)
    val presetColors: List<Color> = listOf(
        Color(0xFFFFFEF9), Color(0xFFFFF8EC), Color(0xFFF7F3EA), Color(0xFFF2EEE5),
        Color(0xFFEFF4F8), Color(0xFFEFF3EE), Color(0xFF2F3437), Color(0xFF3A2F2A)
    )
    val recentColors = mutableStateListOf<Color>()

    val loadState = mutableStateOf<LoadState>(LoadStateIdle)
    val generateState = mutableStateOf<GenerateState>(GenerateStateIdle)

    /**
     * Works on a copy and leaves the stickers list as it is; a URL that is already set is kept,
     * and only missing ones are filled in.
     */
    suspend fun resolveStickerUrls(context: Context, sticker: Sticker): Sticker {
        var srcImageUrl = sticker.srcImageUrl
        var imageUrl = sticker.imageUrl
        if (srcImageUrl == null) {
            val srcImage = sticker.srcImage
            // A remote source is used as its own URL and is not stored again.
            if (srcImage.startsWith("http://") || srcImage.startsWith("https://")) {
                srcImageUrl = sticker.srcImage
            } else if (File(sticker.srcImage).exists()) {
                // A local source is stored only if the file exists; otherwise srcImageUrl stays
                // null.
                srcImageUrl = storeImage(context, sticker.srcImage, "cover_mosaic_sticker")
            }
        }
        // The cropped image is stored only for a cropped sticker whose file is still on disk.
        if (imageUrl == null && sticker.hasCropped && File(sticker.image).exists()) {
            imageUrl = storeImage(context, sticker.image, "cover_mosaic_sticker")
        }
        return sticker.copy(srcImageUrl = srcImageUrl, imageUrl = imageUrl)
    }

    /**
     * Returns the stored name, or null if encoding, compressing or storing throws any Exception.
     */
    suspend fun saveCoverMosaic(context: Context, bitmap: Bitmap): String? {
        return try {
            // The timestamp gives each save its own file in the cache, so two saves do not write
            // to the same file.
            val file = File(context.cacheDir, "preview_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            }
            // If Luban returns no file, the uncompressed JPEG is stored instead.
            val compressed = Luban.with(context)
                .load(file)
                .setTargetDir(context.cacheDir.path)
                .get()
                .firstOrNull() ?: file
            val url = storeImage(context, compressed.path, "cover_mosaic_work")
            // Both temporary files are removed once stored; the check stops the same file being
            // deleted twice when Luban produced nothing.
            file.delete()
            if (compressed != file) {
                compressed.delete()
            }
            url
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Runs on the IO dispatcher and returns null when the result's drawable is not a
     * BitmapDrawable, which includes a request with no drawable.
     */
    suspend fun loadBitmap(context: Context, imageLoader: ImageLoader, url: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            val request = ImageRequest.Builder(context).data(url).build()
            (imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap
        }
    }

    /**
     * Finds how far the lowest visible sticker reaches below the canvas origin, using each
     * sticker's rotated bounding box.
     */
    fun computeContentHeight(): Float {
        if (stickers.isEmpty()) {
            return 0f
        }
        // If every sticker is hidden, maxOfOrNull gets nothing and the result is 0.
        return stickers
            .filter(Sticker::isVisible)
            .maxOfOrNull { sticker ->
                val scaledWidth = sticker.width * sticker.scale
                val scaledHeight = sticker.height * sticker.scale
                val radians = Math.toRadians(sticker.rotation.toDouble())
                // height of the rotated sticker's bounding box
                val bounding = (abs(cos(radians)) * scaledHeight + abs(sin(radians)) * scaledWidth).toFloat()
                // Example: width 100, height 50, scale 2, rotation 90°, translationY 10 gives
                // bounding ≈ 200, so 100 + (25 + 10) = 135.
                bounding / 2f + (sticker.height / 2f + sticker.translationY)
            } ?: 0f
    }

    /**
     * Joins the background, the ratio and each sticker's transform and visibility into one string;
     * only the String.hashCode of that string is returned.
     */
    fun computeStateHash(): String {
        val builder = StringBuilder()
        // A null background colour counts as 0.
        builder.append(getBackgroundColor()?.toArgb() ?: 0)
        builder.append(getBackgroundImagePath() ?: "")
        builder.append(getAspectRatio().name)
        // Stickers are added in the order SortComparator(26) gives.
        for (sticker in stickers.sortedWith(SortComparator(26))) {
            builder.append("${sticker.id}:${sticker.image}:${sticker.translationX}:${sticker.translationY}")
            builder.append(":${sticker.scale}:${sticker.rotation}:${sticker.isVisible}")
        }
        return builder.toString().hashCode().toString()
    }

    /**
     * Picks columns and rows for [count] items so that few cells stay empty
     * and each cell's aspect ratio stays close to [itemAspect].
     */
    fun computeGridSize(count: Int, canvasAspect: Float, itemAspect: Float): Pair<Int, Int> {
        // With one or two items the search is skipped; two items sit side by side on a wide canvas
        // and stacked otherwise.
        if (count == 1) {
            return Pair(1, 1)
        }
        if (count == 2) {
            return if (canvasAspect > 1f) Pair(2, 1) else Pair(1, 2)
        }
        // The search starts from a single column; for a count of 0 or less the loop never runs, so
        // the result is (1, count).
        var bestColumns = 1
        var bestRows = count
        var bestScore = Float.MAX_VALUE
        for (columns in 1..count) {
            // Rounding up means the cells always cover the count.
            val rows = ceil(count.toFloat() / columns).toInt()
            val cells = columns * rows
            if (cells >= count) {
                // The first term is the share of cells left empty, weighted by half; the second
                // grows as the cell shape moves away from itemAspect. Example: 5 items, both
                // aspects 1: 2 columns by 3 rows scores 0.1 + ln 1.5 ≈ 0.505.
                val score = (cells - count) / count.toFloat() * 0.5f +
                    abs(ln(rows * canvasAspect / columns / itemAspect))
                // A strict comparison keeps the first best layout on a tie: with 5 items, 3×2 also
                // scores 0.505, so 2×3 wins.
                if (score < bestScore) {
                    bestColumns = columns
                    bestRows = rows
                    bestScore = score
                }
            }
        }
        return Pair(bestColumns, bestRows)
    }

    /**
     * Gets a stored name from the callable and tries to put a copy of the source under that name
     * in the app's image files.
     */
    suspend fun storeImage(context: Context, imgPath: String, prefix: String): String {
        // Maybe.fromCallable completes empty when the callable returns null, so fileName can be
        // null here.
        val fileName = Maybe.fromCallable(ImageStoreCallable(context, imgPath, prefix, 16)).awaitSingleOrNull()
        try {
            // A null name throws inside the try and is swallowed; the same null then throws from
            // the return below.
            val file = ImageFiles.getImageFile(context, fileName!!)
            if (!file.exists()) {
                File(imgPath).copyTo(file)
            }
        } catch (e: Exception) {
            // the local copy is optional
        }
        // A copy that fails or already exists does not change the returned name.
        return fileName!!
    }

    fun setLoadState(state: LoadState) { loadState.value = state }
    fun setGenerateState(state: GenerateState) { generateState.value = state }
    fun setCanvasOffsetY(value: Float) { canvasOffsetY.floatValue = value }
    fun setCanvasOffsetX(value: Float) { canvasOffsetX.floatValue = value }

    /**
     * Setting a colour removes any background image, so only one of the two is active.
     */
    fun setBackgroundColor(color: Color) {
        // Returns without a snapshot when nothing would change, so no empty undo step is recorded.
        if (getBackgroundColor() == color && getBackgroundImagePath() == null) return
        pushSnapshot()
        backgroundColorState.value = color
        backgroundImagePathState.value = null
    }

    fun setSelectedTab(tab: EditorTab?) { selectedTabState.value = tab }

    /**
     * Each sticker and candidate is copied into the snapshot. Recent colours, pan and zoom are not
     * recorded.
     */
    fun pushSnapshot() {
        val currentStickers = stickers.toList()
        val currentCandidates = candidates.toList()
        val bgColor = getBackgroundColor()
        val bgImagePath = getBackgroundImagePath()
        val ratio = getAspectRatio()
        val gridEnabled = showGrid.value
        val heightExtension = canvasHeightExtension.floatValue
        history.snapshots.add(
            element = EditorSnapshot(
            stickers = currentStickers.map { it.copy() },
            candidates = currentCandidates.map { it.copy() },
            backgroundColorArgb = bgColor?.toArgb(),
            backgroundImagePath = bgImagePath,
            aspectRatioName = ratio.name,
            gridEnabled = gridEnabled,
            canvasHeightExtension = heightExtension
        )
        )
        // keep at most 30 undo steps
        if (history.snapshots.size > 30) {
            history.snapshots.removeAt(0)
        }

        // A new edit makes the redo steps invalid.
        history.redoList.clear()
        history.notifyChanged()
        // This increase is what lets hasUnsavedChanges start comparing hashes.
        historyVersion.value += 1
    }

    fun loadData(context: Context, repository: ChapterPreviewImporter) {
        // Does nothing while a load or a generation is running, so repeated calls do not start
        // parallel work.
        if (loadState.value is LoadStateLoading || generateState.value is GenerateStateRunning) return
        viewModelScope.launch {
            loadSuspend(context, repository)
        }
    }

    private suspend fun loadSuspend(context: Context, repository: ChapterPreviewImporter) {
    }

    /**
     * Writes state back without pushing a snapshot or changing historyVersion; the snapshot's
     * sticker and candidate objects are added as they are.
     */
    fun restoreSnapshot(snapshot: EditorSnapshot) {
        stickers.clear()
        stickers.addAll(snapshot.stickers)
        candidates.clear()
        candidates.addAll(snapshot.candidates)
        backgroundColorState.value = snapshot.backgroundColorArgb?.let { Color(it) }
        backgroundImagePathState.value = snapshot.backgroundImagePath
        // The ratio is looked up by name among the presets, and the default is used if the name is
        // unknown.
        aspectRatioState.value = CanvasAspectRatio.presets.find { it.name == snapshot.aspectRatioName }
            ?: CanvasAspectRatio.default
        showGrid.value = snapshot.gridEnabled
        canvasHeightExtension.floatValue = snapshot.canvasHeightExtension
    }

    fun isExporting(): Boolean = exportingState.value
    fun isPanelVisible(): Boolean = panelVisibleState.value

    /**
     * Returns the index of the first selected sticker, or -1 if none is selected.
     */
    fun findSelectedIndex(): Int {
        stickers.forEachIndexed { index, sticker ->
            if (sticker.isSelected) return index
        }
        return -1
    }

    fun getCanvasWidth(): Int = canvasWidthState.value
    fun getCanvasScale(): Float = canvasScaleState.floatValue
    fun getCanvasHeight(): Int = canvasHeightState.value
    fun getBackgroundImagePath(): String? = backgroundImagePathState.value
    fun getBackgroundColor(): Color? = backgroundColorState.value
    fun getAspectRatio(): CanvasAspectRatio = aspectRatioState.value
    fun getSelectedTab(): EditorTab? = selectedTabState.value

    /**
     * Does nothing for an unknown id; otherwise it records a snapshot first.
     */
    fun duplicateSticker(stickerId: Int) {
        val sticker = stickers.firstOrNull { it.id == stickerId } ?: return
        pushSnapshot()
        // Example: with ids 1 and 4 the copy gets id 5.
        val nextId = (stickers.maxOfOrNull { it.id } ?: 0) + 1
        // One above the highest zIndex, so the copy is drawn above every other sticker.
        val topZIndex = (stickers.maxOfOrNull { it.zIndex } ?: 0f) + 1f
        val copy = sticker.copy(
            id = nextId,
            translationX = sticker.translationX + 20f,
            translationY = sticker.translationY + 20f,
            zIndex = topZIndex,
            isSelected = true
        )
        // Other stickers are deselected before the copy is added, so the copy is the only selected
        // sticker.
        stickers.forEachIndexed { index, item ->
            if (item.isSelected) stickers[index] = item.copy(isSelected = false)
        }
        stickers.add(copy)
    }

    /**
     * Does nothing for an unknown id; otherwise it records a snapshot, then moves the sticker back
     * to the candidates.
     */
    fun removeSticker(stickerId: Int) {
        val index = stickers.indexOfFirst { it.id == stickerId }
        if (index == -1) return
        pushSnapshot()
        val sticker = stickers.removeAt(index)
        // The candidate keeps only the id, name and both image paths; position, scale and rotation
        // are lost.
        candidates.add(
            Candidate(
                sticker.id,
                sticker.name,
                sticker.srcImage,
                sticker.image
            )
        )
    }

    fun loadMosaic(context: Context, imageLoader: ImageLoader, items: List<Candidate>, width: Int, height: Int) {
        // Empty items or a canvas size of zero or less starts no coroutine.
        if (items.isEmpty() || width <= 0 || height <= 0) return
        viewModelScope.launch {
            loadMosaicSuspend(items, width, height, context, imageLoader)
        }
    }

    private suspend fun loadMosaicSuspend(
            items: List<Candidate>,
            width: Int,
            height: Int,
            context: Context,
            imageLoader: ImageLoader
    ) {
        layoutStickersCoroutine(items, width, height, context, imageLoader)
    }

    /** When the save action last ran; the editor ignores a save tap within a second of it. */
    var lastSaveTime = 0L

    /** The save's progress as the editor shows it: [LoadingState] while it runs, then [SaveSuccess] or [ErrorState]. */
    val saveState = mutableStateOf<MosaicUiState?>(null)

    fun postState(state: MosaicUiState) { saveState.value = state }

    /** Saves the mosaic (its images, a preview and the layout) as a cover mosaic of [repository]. */
    fun saveProject(context: Context, repository: NoteRepository2) {
        viewModelScope.launch { saveCoverMosaic(context, repository) }
    }

    /** The stored mosaic's reload ([LoadMosaicCoroutine]): unset, [Loading] with its step, [Error], or loaded. */
    val previewState = mutableStateOf<MosaicPageStateBase?>(null)

    fun setPreviewState(state: MosaicPageStateBase) { previewState.value = state }

    /** Runs an editor intent: [MosaicIntent.ClearError] clears a load error once it was shown. */
    fun dispatch(intent: MosaicIntent) {
        when (intent) {
            // Only an Error preview state is cleared; any other state is left as it is.
            MosaicIntent.ClearError -> if (previewState.value is Error) previewState.value = null
        }
    }

    /** Whether an edit since the last save changed the mosaic (the back press then offers to keep it). */
    val hasUnsavedChanges = androidx.compose.runtime.derivedStateOf { historyVersion.value > 0L && computeStateHash() != lastSavedHash }

    /** The sticker, and the candidate, whose crop is running: its result replaces that one's image. */
    val stickerTargetId = mutableStateOf<Int?>(null)
    val candidateTargetId = mutableStateOf<Int?>(null)

    /** Set once a draft's stickers and candidates are back on the canvas. */
    val restored = mutableStateOf(false)

    /** Whether the canvas's height extension is on; a draft save switches it on. */
    val setCanvasHeightExtension = mutableStateOf(false)

    /** A local copy of a saved image: the app's stored image of that name, else the mosaic cache's copy of the address. */
    suspend fun cacheSticker(context: Context, imageLoader: ImageLoader, url: String): String =
        ImageFiles.getImageFile(context, url).takeIf { it.exists() }?.path ?: resolveMosaicImagePath(context, url, imageLoader)

    // The given canvas (StickerCanvasContent) and its gestures read these values under their own names.

    /** The canvas layer's committed pan and zoom ([MosaicTileTransform]). */
    override val translationX get() = canvasOffsetX
    override val translationY get() = canvasOffsetY
    override val scale get() = canvasScaleState

    /**
     * Aliases that return the same state objects as the fields above, so a write through any of
     * these names changes the shared state.
     */
    val zoom: Float get() = canvasScaleState.floatValue
    val offsetX get() = canvasOffsetX
    val offsetY get() = canvasOffsetY
    val heightOffset get() = canvasHeightExtension
    val scalePivotState get() = scalePivot
    val currentTab: EditorTab? get() = selectedTabState.value
    val canvasRatio: CanvasAspectRatio get() = aspectRatioState.value
    /**
     * The JvmName values avoid clashing with the getter functions of the same JVM name,
     * getCanvasWidth and getBackgroundColor.
     */
    val canvasWidth: Int @JvmName("canvasWidthValue") get() = canvasWidthState.value
    val backgroundColor: Color? @JvmName("backgroundColorValue") get() = backgroundColorState.value
    val backgroundImage: String? get() = backgroundImagePathState.value
    val containerWidthState get() = canvasWidthState
    val containerHeightState get() = canvasHeightState
    val containerWidth: Int get() = canvasWidthState.value
    val containerHeight: Int get() = canvasHeightState.value

    /** The canvas's drag restarts when the zoom changes (its moves are divided by it). */
    val stickerLayoutKey get() = canvasScaleState

    /** With the panels hidden the canvas shows alone. */
    val previewMode: Boolean get() = !isPanelVisible()

    /** The selected sticker's frame and handles. */
    val accentColor = Color(0xFF3F7FBF)

    /** The canvas's extra height lies within these parts of its base height (below and above it). */
    val minHeightFactor = 0.5f
    val maxHeightFactor = 1f

    /** Whether the editor's texts stay highlighted (toggled by the editor's action 1). */
    var textAlwaysHighlight by mutableStateOf(false)

    /** While the mosaic is being exported, the canvas takes no pinch or pan. */
    fun isLocked(): Boolean = isExporting()

    /** A dragged sticker snaps to the canvas's and the other stickers' edges and centres. */
    fun isSnapEnabled(): Boolean = true

    /** Selects the sticker [stickerId] alone. */
    fun selectSticker(stickerId: Int) {
        // Only entries whose selection changes are replaced; an unknown id deselects every
        // sticker.
        stickers.forEachIndexed { index, sticker ->
            val selected = sticker.id == stickerId
            if (sticker.isSelected != selected) stickers[index] = sticker.copy(isSelected = selected)
        }
    }
}
