/*
 * Builds the press management screen in Compose, where presses are listed, searched,
 * multi-selected and then renamed or merged through dialogs. All state comes from the activity's
 * PressViewModel through its pressManagement object. Composables read that state, and every click
 * or text change goes back to a viewModel method, so the UI holds no copy of the data apart from
 * scroll positions. Content puts any open dialog first, then a column holding the top bar and
 * search field, the keyed list with its scroll-to-top controls, and the bottom action buttons.
 * initView installs Content as the activity's content.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.model.vo.RecordPair
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog as CommonDialog
import com.lorrovik.solnoro.ui.compose.overscroll.overscrollEffect
import com.lorrovik.solnoro.viewmodel.press.PressManagementViewModel
import com.lorrovik.solnoro.viewmodel.press.PressViewModel
import app.ui3.BaseActivity
import image.createImageRequest
import kotlinx.coroutines.launch
import androidx.activity.compose.setContent
import scroll.rememberOverscrollState
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors
import com.lorrovik.solnoro.ui.compose.components.TopBar

class PressManagementActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and stays the same across
     * configuration changes.
     */
    val viewModel: PressViewModel by viewModels()
    /**
     * A getter rather than a stored field, so each read during composition goes through the
     * current viewModel.
     */
    val uiState: PressManagementViewModel
        get() = viewModel.pressManagement

    // タイトルバーと検索欄
    @Composable
    private fun ShowPressEditDialog(
        title: String,
        pressName: String,
        hint: String,
        positiveBtnEnable: Boolean,
        onDismiss: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onPositiveButtonClick: () -> Unit,
        onValueChange: (String) -> Unit,
        onSearchModeChange: (Boolean) -> Unit
    ) {
        // IntrinsicSize.Max sizes the box to its tallest child, the top bar. The search field's
        // fillMaxSize then covers exactly the bar's area instead of growing the header.
        Box(modifier = Modifier.height(IntrinsicSize.Max)) {
            // The title click goes to onNegativeButtonClick and the navigation icon to onDismiss.
            // Content wires these to scrolling to the top and finishing the activity.
            TopBar(
                title = title,
                subtitle = pressName,
                actions = {
                    IconButton(onClick = { onSearchModeChange(true) }) {
                        Icon(imageVector = Icons.Default.Search, contentDescription = null)
                    }
                    IconButton(onClick = onPositiveButtonClick) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }
                },
                onTitleClick = onNegativeButtonClick,
                onNavigationClick = onDismiss,
            )
            // positiveBtnEnable decides here whether the search field is shown over the bar, not
            // whether a button is enabled.
            AnimatedVisibility(visible = positiveBtnEnable, label = "") {
                TextField(
                    value = hint,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxSize(),
                    singleLine = true,
                    trailingIcon = {
                        IconButton(onClick = { onSearchModeChange(false) }) {
                            // Closing reports false through onSearchModeChange; the field's own
                            // visibility then follows from the caller's state.
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    },
                )
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun PressCheckItem(
        recordPair: RecordPair?,
        isChecked: Boolean,
        onCheckedChange: (isChecked: Boolean) -> Unit
    ) {
        // Turning off minimum interactive enforcement lets the Checkbox lay out without the
        // enlarged touch-target padding, so rows stay compact.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isChecked, onCheckedChange = onCheckedChange)
                Text(text = recordPair?.first.toString())
            }
        }
    }

    // 出版社名を入力するダイアログ
    @Composable
    fun PressNameDialog(
        onDismissRequest: () -> Unit,
        title: String,
        pressName: String,
        onValueChange: (String) -> Unit,
        onNegativeButtonClick: () -> Unit,
        onPositiveButtonClick: () -> Unit,
    ) {
        val hint = stringResource(id = R.string.text_hint_edit_press_name)
        val desc = stringResource(id = R.string.desc_edit_press)
        // Both the dismiss request and the cancel button are passed through unchanged. Content
        // sends both to dismissEditDialog.
        CommonDialog(
            onDismissRequest = { onDismissRequest() },
            title = title,
            positiveText = stringResource(id = android.R.string.ok),
            onPositiveClick = { onPositiveButtonClick() },
            negativeText = stringResource(id = android.R.string.cancel),
            onNegativeClick = { onNegativeButtonClick() },
            content = {
                TextField(
                    value = pressName,
                    onValueChange = onValueChange,
                    placeholder = { Text(text = hint) }
                )
            },
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun PressListItem(
        bookCollection: BookCollection?,
        isChecked: Boolean,
        positiveBtnEnable: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        onPressClick: (BookCollection?) -> Unit,
    ) {
        // Same compact-checkbox setting as PressCheckItem. Without it, each row would grow to the
        // minimum touch-target height.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The whole row is clickable and hands back the possibly null collection as given,
            // whether or not a checkbox is shown.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onPressClick(bookCollection) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checkboxes appear only while Content passes select mode in this flag.
                if (positiveBtnEnable) {
                    Checkbox(checked = isChecked, onCheckedChange = onCheckedChange)
                }
                // A null collection or missing logo becomes an empty url, which PressLogoImage
                // treats as blank and shows the default icon. The alpha value 40f gives a 40 dp
                // logo.
                PressLogoImage(url = bookCollection?.logoUrl ?: "", alpha = 40f)
                Text(text = bookCollection?.name ?: "")
            }
        }
    }

    @Composable
    fun PressLogoImage(url: String, alpha: Float) {
        // clip comes before background, so the background is painted as a circle. The alpha
        // argument is used as the side length in dp.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(themeColors().logoBackground)
                .size(alpha.dp),
            contentAlignment = Alignment.Center
        ) {
            // ロゴが無い場合は既定のアイコンを表示
            if (url.isBlank()) {
                Icon(
                    painter = painterResource(id = 2131231009),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(0.6f),
                    tint = themeColors().logoTint
                )
            } else {
                AsyncImage(
                    model = createImageRequest(LocalContext.current, url),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    @Composable
    override fun Content() {
        val context = LocalContext.current

        // 選択モードまたは検索モード中は戻る操作でモードを抜ける
        BackHandler(enabled = uiState.isSelectMode || uiState.isSearchMode()) {
            viewModel.exitMode()
        }

        if (uiState.isShowEditDialog()) {
            // The dialog title depends on the selection: exactly one name in pressNameList picks
            // the first string, and any other count picks the second.
            val title = if (uiState.pressNameList.size == 1) {
                stringResource(id = 2131888121)
            } else {
                stringResource(id = 2131887003)
            }
            PressNameDialog(
                onDismissRequest = { viewModel.dismissEditDialog() },
                title = title,
                pressName = uiState.editPressName(),
                onValueChange = { viewModel.updateEditPressName(it) },
                onNegativeButtonClick = { viewModel.dismissEditDialog() },
                onPositiveButtonClick = { viewModel.confirmEditPress() },
            )
        }

        // The merge dialog gets the edit name and the presses that findPresses returns for the
        // selected names. Cancel and dismiss both close it.
        if (uiState.isShowMergeDialog()) {
            MergePressDialog(
                pressName = uiState.editPressName(),
                pressList = viewModel.findPresses(uiState.pressNameList),
                onDismissRequest = { viewModel.dismissMergeDialog() },
                onNegativeButtonClick = { viewModel.dismissMergeDialog() },
                onPositiveButtonClick = { viewModel.confirmMergePress() },
            )
        }

        Column(
            modifier = Modifier
                .background(themeColors().background)
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // A pressCount of 12 gives the subtitle "12 家"; null leaves the subtitle empty.
            val pressCountText = if (uiState.pressCount == null) "" else "${uiState.pressCount} 家"
            ShowPressEditDialog(
                title = stringResource(id = 2131888384),
                pressName = pressCountText,
                hint = uiState.searchKeyword(),
                positiveBtnEnable = uiState.isSearchMode(),
                onDismiss = { finish() },
                onNegativeButtonClick = { viewModel.scrollToTop() },
                onPositiveButtonClick = { viewModel.enterSelectMode() },
                onValueChange = { viewModel.updateSearchKeyword(it) },
                onSearchModeChange = { viewModel.setSearchMode(it) },
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The list and overscroll states are remembered here, outside AnimatedVisibility,
                // so hiding and showing the list keeps the scroll position.
                val listState = rememberLazyListState()
                val overscrollState = rememberOverscrollState()
                val scope = rememberCoroutineScope()
                // The effect restarts whenever scrollToTopSignal changes and jumps to the first
                // item without animation. It also runs once on first composition.
                LaunchedEffect(uiState.scrollToTopSignal()) {
                    listState.scrollToItem(0)
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(start = 12.dp, top = 6.dp, end = 0.dp)
                        .navigationBarsPadding()
                        .animateContentSize()
                ) {
                    // The receiver is written as this@Row because the Box scope does not provide
                    // this AnimatedVisibility overload.
                    this@Row.AnimatedVisibility(visible = uiState.isPressListVisible(), label = "") {
                        LazyColumn(
                            state = listState,
                            modifier = Modifier
                                .fillMaxSize()
                                .overscrollEffect(overscrollState)
                        ) {
                            // Keys let Compose keep item state in line when the list is filtered
                            // or reordered. LazyColumn requires that no two items share a key.
                            itemsIndexed(
                                uiState.pressList(),
                                key = { index, press -> buildPressKey(press, index) }
                            ) { _, press ->
                                PressListItem(
                                    bookCollection = press,
                                    isChecked = uiState.checkedPressNames.contains(press.name),
                                    positiveBtnEnable = uiState.isSelectMode,
                                    onCheckedChange = { viewModel.togglePressChecked(press, it) },
                                    onPressClick = { viewModel.openPressDetail(context, it) },
                                )
                            }
                        }
                    }
                }
                // Shown only when the list has more than one item. Unlike the signal-driven jump,
                // this button animates the scroll.
                AnimatedVisibility(visible = uiState.pressList().size > 1) {
                    IconButton(onClick = { scope.launch { listState.animateScrollToItem(0) } }) {
                        Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = null)
                    }
                }
            }
            // The rename button appears as soon as at least one press id is checked, and it opens
            // the edit dialog through showEditDialog.
            AnimatedVisibility(visible = !uiState.checkedPressIds().isEmpty()) {
                TextButton(onClick = { viewModel.showEditDialog() }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(id = 2131888121))
                }
            }
            AnimatedVisibility(visible = uiState.isSelectMode) {
                TextButton(onClick = { viewModel.exitMode() }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(id = android.R.string.cancel))
                }
            }
        }
    }

    override fun initView() {
        setContent {
            Content()
        }
    }


    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (AuthorSearchResetAction) read them. */
        const val DEFAULT_VALUE = 0


        // 一覧の項目キーを生成する
        fun buildPressKey(bookCollection: BookCollection, index: Int): String {
            // A positive id gives a key such as "press_7" for id 7. Any other id falls back to
            // name, logo and position.
            return if (bookCollection.id > 0L) {
                "press_${bookCollection.id}"
            } else {
                // Blank parts become placeholders. For example, id 0 with an empty name and logo
                // at index 3 gives "press_fallback_blank_no_logo_3". The index keeps presses with
                // the same name and logo apart.
                val name = if (bookCollection.name.isBlank()) "blank" else bookCollection.name
                val logo = if (bookCollection.logoUrl.isBlank()) "no_logo" else bookCollection.logoUrl
                "press_fallback_${name}_${logo}_$index"
            }
        }
    }

}
