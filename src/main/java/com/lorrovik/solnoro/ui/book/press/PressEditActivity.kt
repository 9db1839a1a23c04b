/*
 * Screen for editing a press's name, description and cover, all held in PressEditViewModel's
 * editState, which Content reads on each recomposition and changes only through view-model calls.
 * initData needs a non-blank ARG_PRESS_NAME extra before it loads anything; without one the screen
 * leaves. A new cover flows through chained activity results: GetContent or TakePicture yields a
 * Uri, the Uri extension copies it to a jpg and starts the crop contract, and the cropped path
 * reaches viewModel.updateCover. Dialogs and the cover menu appear while their state is Show or
 * true, and close through the matching dismiss or hide call.
 */
package com.lorrovik.solnoro.ui.book.press

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar
import app.ui3.BaseActivity
import com.lorrovik.solnoro.helper.UCropContract
import com.lorrovik.solnoro.ui.compose.bottomsheet.menuBottomSheet
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog as ContentConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.CoverImage
import com.lorrovik.solnoro.ui.compose.components.AppDivider as DividerLine
import com.lorrovik.solnoro.ui.compose.components.LoadingDialog
import com.lorrovik.solnoro.ui.compose.components.RoundButton
import com.lorrovik.solnoro.ui.compose.components.NormalState as UrlCover
import com.lorrovik.solnoro.ui.compose.model.DialogState
import com.lorrovik.solnoro.viewmodel.press.PressEditViewModel
import kotlinx.coroutines.launch
import app.cache2.MenuItem2
import scroll.elasticScroll
import textfield.InputTextField
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as TextSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import app.network2.StringResources as HelperUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.helper.CropParams
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 出版社编辑页面,在此页面可编辑出版信息
 */
class PressEditActivity : BaseActivity() {
    /**
     * Scoped to this activity by viewModels(), so the edit state outlives recompositions and
     * configuration changes. SaveImage reaches it through the activity. Like the launchers below,
     * it is a property initializer, so registerForActivityResult runs at construction, before the
     * activity starts, as that call requires.
     */
    val viewModel: PressEditViewModel by viewModels()

    //region ActivityResult
    // ucrop 裁剪完成后，更新出版社封面
    val coverPickLauncher =
        registerForActivityResult(UCropContract()) { result: String? ->
            if (result != null) viewModel.updateCover(result)
        }

    // 从相册选择图片后，将照片传递给ucrop进行裁剪
    val cropLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { inputUri ->
            if (inputUri != null) coverPickLauncher.launch(inputUri)
        }

    // 拍照完成后，将照片传递给ucrop进行裁剪
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) coverPickLauncher.launch(viewModel.cameraUri)
        }
    //endregion

    /**
     * A picked or photographed picture (a content Uri) is copied into a local file, which the crop
     * screen reads; the crop writes a new png beside it.
     */
    private fun ActivityResultLauncher<CropParams>.launch(uri: Uri) {
        val source = PathUtils.createFilePath(this@PressEditActivity, "jpg")
        // If the resolver returns no stream, nothing is copied, but the crop is still launched on
        // the path from createFilePath.
        contentResolver.openInputStream(uri)?.use { input -> source.outputStream().use { input.copyTo(it) } }
        // Resolves to the launcher's own launch(CropParams) member, not back to this extension,
        // because members win over extensions. cropLauncher and galleryLauncher pass a Uri and so
        // reach this extension; the crop result comes back to coverPickLauncher's callback.
        launch(CropParams(source, PathUtils.createFilePath(this@PressEditActivity, "png"), 0f, 0f))
    }

    /**
     * A press name is the precondition for this screen.
     */
    override fun initData() {
        val pressName = intent.getStringExtra("ARG_PRESS_NAME")
        if (!pressName.isNullOrBlank()) {
            viewModel.load(pressName)
            // The toast-and-leave path below runs only for a null, empty or blank name.
            return
        }
        showToast(HelperUtils.getString(2131887792))
        // Leaves through the back dispatcher rather than finish(), so registered back callbacks
        // get the event first.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * One-line labelled field: the title is on the left and the text field after it. The field
     * takes focusRequester so Content can focus it on entry, and each edit is forwarded unchanged
     * to onValueChange.
     */
    @Composable
    fun ComposeTextItem(
        title: String,
        value: String,
        hint: String,
        focusRequester: FocusRequester,
        enabled: Boolean = true,
        onValueChange: (String) -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, color = appColors().textPrimary, fontSize = TextSizes.Normal)
            Spacer(Modifier.width(24.dp))
            InputTextField(
                value = value,
                hint = hint,
                textColor = appColors().textPrimary,
                hintColor = appColors().textSecondary,
                fontSize = TextSizes.Normal,
                singleLine = true,
                enabled = true,
                focusRequester = focusRequester,
                onValueChange = { onValueChange(it) }
            )
        }
    }

    /**
     * Stacked variant for longer text: the title sits above a full-width multi-line field, with no
     * focus requester.
     */
    @Composable
    fun ComposeInputItem(
        title: String,
        value: String,
        hint: String,
        enabled: Boolean = true,
        onValueChange: (String) -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            Text(text = title, color = appColors().textPrimary, fontSize = TextSizes.Normal)
            Spacer(Modifier.height(12.dp))
            InputTextField(
                modifier = Modifier.fillMaxWidth(),
                value = value,
                hint = hint,
                textColor = appColors().textPrimary,
                hintColor = appColors().textSecondary,
                fontSize = TextSizes.Normal,
                singleLine = false,
                enabled = true,
                onValueChange = { onValueChange(it) }
            )
        }
    }

    /**
     * Cover menu as a bottom sheet. The list order defines positions 0, 1 and 2, which Content
     * maps to cropLauncher, galleryLauncher and searchCover, so reordering entries here changes
     * which action runs.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ComposeMenuDialog(
        state: SheetState,
        onDismissRequest: () -> Unit,
        onMenuItemClick: (Int) -> Unit,
    ) {
        // remember builds the list once each time the sheet enters composition, so the resource
        // lookups are not repeated on recomposition.
        val menuList = remember {
            listOf(
                MenuItem2(2131231056, resources.getString(2131887041)),
                MenuItem2(2131231190, resources.getString(2131887039)),
                MenuItem2(2131231165, resources.getString(2131886837)),
            )
        }

        // The sheet's second click argument is dropped; only the position reaches the caller.
        menuBottomSheet(
            menuItems = menuList,
            normalState = state,
            onDismissRequest = onDismissRequest,
            onMenuItemClick = { position, _ -> onMenuItemClick(position) }
        )
    }

    /**
     * Renders the whole screen from viewModel.editState. Each branch re-evaluates on
     * recomposition, so a dialog appears as soon as its state becomes Show and disappears once a
     * dismiss call resets it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()

        // 有未保存的修改时拦截返回
        BackHandler(enabled = viewModel.editState.hasChanges) {
            // Intercepts back only while hasChanges is true; otherwise back falls through and
            // closes the screen.
            viewModel.showExitDialog()
        }

        val saveState = viewModel.editState.saveState
        // Keyed on saveState, so the check runs on first composition and again each time the save
        // state changes. finish happens only once isSaved reports true.
        LaunchedEffect(saveState) {
            if (viewModel.editState.isSaved) finish()
        }

        if (viewModel.editState.exitDialogState.value is DialogState.Show) {
            // Confirm saves, and the effect above closes the screen on success. Dismiss leaves
            // without saving, and tapping outside only hides the dialog.
            ConfirmDialog(
                title = stringResource(2131887653),
                content = stringResource(2131887410),
                confirmText = stringResource(2131888855),
                dismissText = stringResource(2131888169),
                dismissTextColor = appColors().textSecondary,
                onDismissRequest = { viewModel.dismissExitDialog() },
                onConfirm = { viewModel.save() },
                onDismiss = { finish() },
            )
        }

        if (viewModel.editState.loadingDialogState.value is DialogState.Show) {
            // The cast repeats the check above in order to read the message carried by Show.
            val state = viewModel.editState.loadingDialogState.value as DialogState.Show
            LoadingDialog(
                message = state.message,
                onDismissRequest = { viewModel.dismissLoadingDialog() }
            )
        }

        if (viewModel.editState.contentDialogState.value is DialogState.Show) {
            // Shows the current name as its body. Confirm needs a Context, so the one captured
            // from LocalContext is passed through.
            ContentConfirmDialog(
                title = stringResource(2131887642),
                dismissText = stringResource(2131887181),
                confirmText = stringResource(2131887406),
                onDismissRequest = { viewModel.dismissContentDialog() },
                onConfirm = { viewModel.confirmContentDialog(context) },
                onDismiss = { viewModel.dismissContentDialog() },
                content = {
                    Text(text = viewModel.editState.name, color = appColors().textSecondary)
                }
            )
        }

        if (viewModel.editState.modifyTipDialogState.value is PressEditViewModel.BooksPressModifyTipDialogState.Show) {
            val state =
                viewModel.editState.modifyTipDialogState.value as PressEditViewModel.BooksPressModifyTipDialogState.Show
            // Lists the books tied to pressName. Cancel and an outside tap both dismiss; only
            // confirm calls confirmModifyTip.
            BooksPressModifyTipDialog(
                pressName = state.pressName,
                books = state.books,
                onDismissRequest = { viewModel.dismissModifyTipDialog() },
                onConfirm = { viewModel.confirmModifyTip() },
                onCancel = { viewModel.dismissModifyTipDialog() },
            )
        }

        // Created outside the if, so the state survives the sheet leaving composition and the
        // cover button's show call can reach it.
        val sheetState = rememberModalBottomSheetState()
        if (viewModel.editState.showCoverMenu.value) {
            ComposeMenuDialog(
                sheetState,
                onDismissRequest = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The flag is cleared only after the hide animation completes, so the
                        // sheet slides out before it leaves composition.
                        viewModel.hideCoverMenu()
                    }
                },
                onMenuItemClick = { position ->
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        viewModel.hideCoverMenu()
                        // Positions follow ComposeMenuDialog's list order. For example, tapping
                        // the third entry gives position 2, which falls to else and runs
                        // searchCover.
                        when (position) {
                            0 -> cropLauncher.launch("image/*")
                            // TakePicture writes into viewModel.cameraUri; on success, that same
                            // Uri is cropped.
                            1 -> galleryLauncher.launch(viewModel.cameraUri)
                            else -> viewModel.searchCover()
                        }
                    }
                }
            )
        }

        val keyboardController = LocalSoftwareKeyboardController.current
        // Remembered so the same requester stays attached to the name field across recompositions.
        val focusRequester = remember { FocusRequester() }
        // 进入页面后聚焦名称输入框并弹出键盘
        LaunchedEffect(Unit) {
            // Runs once, after the first composition has attached the requester to the name field.
            // The keyboard controller can be null, hence the safe call.
            focusRequester.requestFocus()
            keyboardController?.show()
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The back arrow goes through the dispatcher, so the unsaved-changes BackHandler
            // covers it too.
            AppTopBar(
                title = stringResource(2131888381),
                actions = {
                    TextButton(onClick = { viewModel.save() }) {
                        Text(stringResource(2131888855))
                    }
                },
                onBack = { onBackPressedDispatcher.onBackPressed() }
            )
            Spacer(Modifier.height(24.dp))
            // Click previews the cover, long click calls onCoverLoaded, and a load error clears
            // the cover.
            CoverImage(
                cover = viewModel.editState.cover,
                size = 120.dp,
                placeholder = 2131231009,
                onClick = { viewModel.previewCover(context, it) },
                onLongClick = { viewModel.onCoverLoaded(it) },
                onError = { viewModel.clearCover() },
            )
            Spacer(Modifier.height(12.dp))
            // 没有封面地址时显示“添加”，否则显示“修改”
            val coverButtonText = if (viewModel.editState.cover is UrlCover) {
                if ((viewModel.editState.cover as UrlCover).url.isBlank()) {
                    HelperUtils.getString(2131886818)
                } else {
                    HelperUtils.getString(2131887201)
                }
            } else {
                // Any cover that is not a UrlCover gets the same text as one with a non-blank url.
                HelperUtils.getString(2131887201)
            }
            // Sets the menu flag first so ComposeMenuDialog is composed, then starts the sheet's
            // show animation on the same sheetState.
            RoundButton(
                text = coverButtonText,
                textColor = appColors().textPrimary,
                backgroundColor = appColors().buttonBackground,
                fontSize = TextSizes.Normal,
                fontWeight = FontWeight.Medium,
                onClick = {
                    viewModel.showCoverMenu()
                    scope.launch { sheetState.show() }
                }
            )
            Spacer(Modifier.height(36.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .elasticScroll()
            ) {
                // Carries focusRequester, which makes it the field focused on entry.
                ComposeTextItem(
                    title = stringResource(2131889276),
                    value = viewModel.editState.name,
                    hint = stringResource(2131889277),
                    focusRequester = focusRequester,
                    onValueChange = { viewModel.updateName(it) }
                )
                DividerLine()
                ComposeInputItem(
                    title = stringResource(2131889278),
                    value = viewModel.editState.description.value,
                    hint = stringResource(2131889279),
                    onValueChange = { viewModel.updateDescription(it) }
                )
            }
        }
    }
}

/**
 * Suspend function object that downloads imagePath through the view model and, when that yields a
 * file, starts the crop on it with a fresh png output path.
 */
private class SaveImage(
    private val activity: PressEditActivity, private val imagePath: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 获取图片文件后进入裁剪
        val file = activity.viewModel.downloadImage(activity, imagePath)
        // A null file starts no crop.
        if (file != null) {
            // Calls the launcher's member directly with CropParams, bypassing the Uri extension,
            // because the image is already a local file. The null is the launch options argument.
            activity.coverPickLauncher.launch(
                CropParams(file, PathUtils.createFilePath(activity, suffix = "png"), 0f, 0f),
                null
            )
        }
    }
}
