package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import com.lorrovik.solnoro.helper.UCropContract
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.StickerCanvasContent
import haptics.PlatformHaptics
import unnamed.HapticFeedbackHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.picker.PickContract
import app.ui3.BaseActivity
import coil.compose.AsyncImage
import coil.imageLoader
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.MatisseParams
import com.lorrovik.solnoro.ui.compose.components.TopBar
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorActivity
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.CandidateAction
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicSelectionSubmitter
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.StickerContent
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.ErrorState
import com.lorrovik.solnoro.ui.design.mosaic.model.MosaicDraft
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Loading
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.LoadingState
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.SaveSuccess
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.buildCandidatesFromUrls as addCandidates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.roundToInt

/**
 * The cover-mosaic editor: the books picked in the book selector come in as candidates, the selected candidates are
 * laid out on the canvas by the view model ([MosaicEditorViewModel.loadMosaic]), and save stores the mosaic in the
 * cover_mosaic table, which the mosaic list reloads. Its toolbar runs [CoverMosaicEditorAction]; the stickers show,
 * move and scale on the given canvas ([StickerCanvasContent]).
 */
class CoverMosaicEditorActivity : BaseActivity() {

    val viewModel: MosaicEditorViewModel by ViewModelLazy(
        MosaicEditorViewModel::class,
        { CoverMosaicEditorStoreLambda(this, 0).invoke() as ViewModelStore },
        { CoverMosaicEditorViewModelFactory(this).invoke() as ViewModelProvider.Factory },
        { CoverMosaicEditorStoreLambda(this, 1).invoke() as CreationExtras },
    )

    val repository: NoteRepository2 by lazy { CoverMosaicEditorAction(this, 0).invoke() as NoteRepository2 }

    /** The stored mosaic this editor opened, or -1 for a new one (the key its draft is kept under). */
    val mosaicId: Long get() = intent.getLongExtra("mosaicId", -1L)

    /** The book selector: the picked books' covers and names come back as candidates. */
    val bookSelectorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MosaicResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)

    /** Local images picked for the import: each becomes a candidate named by its file. */
    val multiImageLauncher = registerForActivityResult(MosaicImagePickContract(), MosaicResultHandler(this, 1))

    /** The picked image is cropped to the canvas's ratio ([selectDocumentLauncher]), then becomes its background. */
    val selectFileLauncher = registerForActivityResult(MosaicImagePickContract(), MosaicResultHandler(this, 2))

    /** The background's crop: its result replaces the canvas's colour. */
    val selectDocumentLauncher = registerForActivityResult(UCropContract(), MosaicResultHandler(this, 3) as ActivityResultCallback<String?>)

    /** A sticker's crop ([cropSticker]): its result replaces that sticker's image. */
    val saveFileLauncher = registerForActivityResult(UCropContract(), MosaicResultHandler(this, 4) as ActivityResultCallback<String?>)

    /** A candidate's crop ([cropCandidateImage]): its result replaces that candidate's image. */
    val exportLauncher = registerForActivityResult(UCropContract(), MosaicResultHandler(this, 5) as ActivityResultCallback<String?>)

    override fun initData() {
        if (mosaicId <= 0L) {
            CoverMosaicEditorAction(this, 9).invoke()
        }
    }

    /**
     * Lays the selected candidates out on the canvas and takes them off the candidate list ([MosaicSelectionSubmitter]):
     * within the sticker limit of the cover mosaic settings, or past it when the premium check passes; else its dialog.
     */
    fun placeSelectedCandidates() = MosaicSelectionSubmitter.BySelectionConfirm(viewModel, this, imageLoader)

    /** Crops the selected sticker's original image, else the selected candidate's. */
    fun cropSelected() {
        val sticker = viewModel.stickers.getOrNull(viewModel.findSelectedIndex())
        val candidate = viewModel.candidates.firstOrNull { it.isSelected }
        lifecycleScope.launch {
            if (sticker != null) cropSticker(sticker.srcImage, sticker.id)
            else if (candidate != null) cropCandidateImage(candidate.srcImage, candidate.id)
        }
    }

    @Composable
    override fun Content() {
        val saveState = viewModel.saveState.value
        // A save removes the draft it covers, and shows its success (or closes the editor when leaving asked for it).
        val pendingExitAfterSave = remember { mutableStateOf(false) }
        val showSaveSuccessDialog = remember { mutableStateOf(false) }
        LaunchedEffect(saveState) { this@CoverMosaicEditorActivity.saveState(saveState, this@CoverMosaicEditorActivity, pendingExitAfterSave, showSaveSuccessDialog) }
        if (showSaveSuccessDialog.value) {
            AlertDialog(
                onDismissRequest = { showSaveSuccessDialog.value = false },
                text = { Text(stringResource(R.string.save_success)) },
                confirmButton = { TextButton(onClick = { showSaveSuccessDialog.value = false }) { Text(stringResource(android.R.string.ok)) } },
            )
        }
        // A saved mosaic's layout comes back (LoadMosaicCoroutine); a new one offers its draft, as does a saved one whose
        // draft is newer than it. Each recorded edit, and each sticker laid out after it, keeps the draft.
        val draftToRecover = remember { mutableStateOf<MosaicDraft?>(null) }
        val showDraftRecoveryDialog = remember { mutableStateOf(false) }
        val exportingState = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) { loadInitialState(this@CoverMosaicEditorActivity, this@CoverMosaicEditorActivity, imageLoader, draftToRecover, showDraftRecoveryDialog) }
        LaunchedEffect(viewModel.previewState.value) { `recoverMosaicDraft$lambda$62`(this@CoverMosaicEditorActivity, draftToRecover, showDraftRecoveryDialog) }
        // A load error shows as a toast, and is cleared (LoadStateToastContinuation).
        LaunchedEffect(viewModel.previewState.value) { viewModel.previewState.value?.let { loadStateToast(it, this@CoverMosaicEditorActivity) } }
        LaunchedEffect(viewModel.historyVersion.value, viewModel.stickers.size) { `saveMosaicState$lambda$111`(this@CoverMosaicEditorActivity) }
        if (showDraftRecoveryDialog.value && draftToRecover.value != null) {
            @Suppress("UNCHECKED_CAST")
            AlertDialog(
                onDismissRequest = { showDraftRecoveryDialog.value = false },
                title = { Text(stringResource(R.string.dialog_title_draft)) },
                text = { Text(stringResource(R.string.dialog_msg_wake_draft)) },
                confirmButton = {
                    TextButton(onClick = { MosaicDraftActions(this@CoverMosaicEditorActivity, this@CoverMosaicEditorActivity, draftToRecover as MutableState<Any?>, showDraftRecoveryDialog as MutableState<Any?>, 0).invoke() }) {
                        Text(stringResource(R.string.btn_use_draft))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { MosaicDraftActions(this@CoverMosaicEditorActivity, this@CoverMosaicEditorActivity, showDraftRecoveryDialog as MutableState<Any?>, draftToRecover as MutableState<Any?>).invoke() }) {
                        Text(stringResource(R.string.btn_not_use_draft))
                    }
                },
            )
        }
        Column(Modifier.fillMaxSize()) {
            TopBar(title = viewModel.workTitle.value, onBack = { CoverMosaicEditorAction(this@CoverMosaicEditorActivity, 1).invoke() }, actions = {
                TextButton(onClick = { CoverMosaicEditorAction(this@CoverMosaicEditorActivity, 3).invoke() }) {
                    Text(stringResource(R.string.save))
                }
            })
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                ToolButton(R.string.mosaic_add_books, 9)
                ToolButton(R.string.mosaic_import_images, 7)
                ToolButton(R.string.background_image, 10)
                TextButton(onClick = { placeSelectedCandidates() }) { Text(stringResource(R.string.mosaic_place_selected)) }
                TextButton(onClick = { cropSelected() }) { Text(stringResource(R.string.mosaic_crop_selected)) }
                TextButton(onClick = { StartMosaicExportAction(this@CoverMosaicEditorActivity, exportingState, 0).invoke() }) {
                    Text(stringResource(R.string.text_export))
                }
            }
            (saveState as? LoadingState)?.let { Text(it.message, Modifier.padding(horizontal = 16.dp)) }
            (viewModel.previewState.value as? Loading)?.let { Text(it.message, Modifier.padding(horizontal = 16.dp)) }
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                viewModel.candidates.forEach { candidate ->
                    Column(
                        Modifier.width(72.dp).padding(4.dp)
                            .border(2.dp, if (candidate.isSelected) Color(0xFF3F7FBF) else Color.Transparent)
                            .clickable { CandidateAction(viewModel, candidate, 0).invoke() }
                    ) {
                        AsyncImage(model = candidate.image, contentDescription = candidate.name, modifier = Modifier.size(64.dp, 90.dp))
                        Text(candidate.name, maxLines = 1)
                    }
                }
            }
            BoxWithConstraints(Modifier.weight(1f).fillMaxWidth().clipToBounds()) {
                MosaicCanvas()
            }
        }
    }

    @Composable
    private fun ToolButton(label: Int, action: Int) {
        TextButton(onClick = { CoverMosaicEditorAction(this, action).invoke() }) { Text(stringResource(label)) }
    }

    /**
     * The given canvas ([StickerCanvasContent]): its background and stickers, the selected sticker's frame, handles and
     * toolbar, the drag with its snapping guides, pinch and zoom, the height bar, the history and zoom panels and the
     * mini map. Its states are kept here, the drag's in the order and of the types its handler reads them.
     */
    @Composable
    private fun BoxWithConstraintsScope.MosaicCanvas() {
        val density = LocalDensity.current
        val scope = rememberCoroutineScope()
        val view = LocalView.current
        val hapticFeedback = LocalHapticFeedback.current
        val gestureTracker = remember(view) { PlatformHaptics(view) }
        val dragSupport = remember(hapticFeedback) { HapticFeedbackHelper(hapticFeedback) }
        val scaleAnimatable = remember { Animatable(viewModel.zoom) }
        val offsetXAnimatable = remember { Animatable(viewModel.canvasOffsetX.floatValue) }
        val offsetYAnimatable = remember { Animatable(viewModel.canvasOffsetY.floatValue) }
        val aspectRatioState = remember { derivedStateOf { viewModel.getAspectRatio().ratio } }
        val history = viewModel.history
        viewModel.historyVersion.value
        StickerCanvasContent(
            density = density,
            viewModel = viewModel,
            minScale = viewModel.minScale,
            maxScale = viewModel.maxScale,
            gestureTracker = gestureTracker,
            scaleAnimatable = scaleAnimatable,
            coroutineScope = scope,
            selectedIndex = viewModel.findSelectedIndex(),
            dragSupport = dragSupport,
            offsetXAnimatable = offsetXAnimatable,
            offsetYAnimatable = offsetYAnimatable,
            aspectRatioState = aspectRatioState,
            toolbarStickerIdState = remember { mutableStateOf(null) },
            panOffsetState = remember { mutableStateOf(false) },
            isDraggingState = remember { mutableStateOf(false) },
            isScalingState = remember { mutableStateOf(false) },
            dragStartState = remember { mutableStateOf(0f) },
            dragLastPositionState = remember { mutableStateOf(0f) },
            dragStartTranslationState = remember { mutableStateOf(false) },
            dragStartRotationState = remember { mutableStateOf(false) },
            canvasGuidesState = remember { mutableStateOf(emptyList()) },
            isRotatingState = remember { mutableStateOf(false) },
            dragStartScaleState = remember { mutableStateOf(0f) },
            dragStartDistanceState = remember { mutableStateOf(null) },
            dragStartAngleState = remember { mutableStateOf(0) },
            dragHandleState = remember { mutableStateOf(0f) },
            dragPointerIdState = remember { mutableStateOf(null) },
            dragMovedState = remember { mutableStateOf(0) },
            zoomAnimatingState = remember { mutableStateOf(false) },
            canvasSizeState = remember { mutableStateOf(IntSize.Zero) },
            canvasCoordinatesState = remember { mutableStateOf(null) },
            selectionColor = viewModel.accentColor,
            onStickerEdit = { id ->
                viewModel.stickers.firstOrNull { it.id == id }?.let { lifecycleScope.launch { cropSticker(it.srcImage, it.id) } }
            },
            toolbarSizeState = remember { mutableStateOf(IntSize.Zero) },
            toolbarOffsetState = remember { mutableStateOf(Offset.Zero) },
            stickerGuidesState = remember { mutableStateOf(emptyList()) },
            undoEnabled = history.snapshots.isNotEmpty(),
            onUndo = { CoverMosaicEditorAction(this@CoverMosaicEditorActivity, 4).invoke() },
            redoEnabled = history.redoList.isNotEmpty(),
            onRedo = { CoverMosaicEditorAction(this@CoverMosaicEditorActivity, 5).invoke() },
        )
    }

    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (ChapterMosaicToggleAction) read them. */
        const val DEFAULT_INDEX = 0

        /** Adds the picked covers (with their books' names) as the editor's candidates. */
        suspend fun buildCandidatesFromUrls(viewModel: MosaicEditorViewModel, urls: List<String>, names: List<String>?) =
            viewModel.addCandidates(urls, names)

        /** The local file of a sticker's image: the path itself where it exists, else the stored image of that name. */
        @JvmStatic
        suspend fun resolveImageFile(editor: CoverMosaicEditorActivity, image: String?): File? {
            if (image == null) return null
            val file = File(image)
            return if (file.exists()) file else PathUtils.getImageFile(editor, image).takeIf { it.exists() }
        }
    }
}

/**
 * The image picker that the editor's imports launch with [MatisseParams]: the system photo picker as the app's
 * other editors run it ([PickContract] mode 4, at most 9 images), the picks copied into the cache as paths.
 */
class MosaicImagePickContract : ActivityResultContract<MatisseParams, Any?>() {
    private val picker = PickContract(4)

    override fun createIntent(context: Context, input: MatisseParams): Intent =
        picker.createIntent(context, PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = picker.parseResult(resultCode, intent)
}

/** The editor's local-image import (toolbar action 7): the multi-image picker, once storage access is granted. */
class EditorCoroutineBlock(val activity: CoverMosaicEditorActivity, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.checkMultiImagePermission()

    companion object {
        fun provide(activity: CoverMosaicEditorActivity) = EditorCoroutineBlock(activity, null)
    }
}

/** The editor's background-image choice (toolbar action 10): the single-image picker, once storage access is granted. */
class EditorSuspendBlock(val activity: CoverMosaicEditorActivity, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.checkSelectFilePermission()

    companion object {
        fun provide(activity: CoverMosaicEditorActivity) = EditorSuspendBlock(activity, null)
    }
}
