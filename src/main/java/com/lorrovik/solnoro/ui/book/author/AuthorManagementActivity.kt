/*
 * Shows a screen for managing a list of authors. Every visible part is drawn from the
 * AuthorViewModel's uiState, and taps on the data are sent back to the view model as calls. Each
 * time Content recomposes it reads that state to decide which dialogs to show (progress, confirm,
 * delete, merge), whether the top bar shows its search field, the author list with its section
 * index, a row of checkable author options and the check-mode action bar. Back presses leave check
 * mode first, then search mode, and only then close the activity. Author data is reloaded from the
 * lifecycle callback set up in initView.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar
import app.ui3.BaseActivity as BaseComposeActivity
import coil.compose.AsyncImage
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.model.vo.Author as AuthorVO
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog as ContentDialog
import com.lorrovik.solnoro.ui.compose.components.ProgressDialog
import com.lorrovik.solnoro.viewmodel.author.AuthorSearchState
import com.lorrovik.solnoro.viewmodel.author.AuthorViewModel
import com.lorrovik.solnoro.viewmodel.author.ConfirmPending
import com.lorrovik.solnoro.viewmodel.author.TaskRunning
import dialog.MergeAuthorDialog
import event.observeLifecycle
import format.appendSuffix
import kotlinx.coroutines.launch
import scroll.rememberOverscrollState as rememberAppOverscrollEffect
import com.lorrovik.solnoro.ui.compose.theme.appColors
import util.ResUtils.getString as getResString
import image.createImageRequest as imageModel

class AuthorManagementActivity : BaseComposeActivity() {
    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (AuthorSearchResetAction) read them. */
        const val INITIAL_STATE = 0
    }


    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and outlives
     * configuration changes such as rotation.
     */
    val viewModel: AuthorViewModel by viewModels()

    /**
     * Reads viewModel.uiState again on every access instead of keeping a copy, so each read in
     * Content sees whatever state the view model holds at that moment.
     */
    val uiState: AuthorSearchState
        get() = viewModel.uiState

    override fun initView() {
        // Both callback arguments are ignored, so refreshAuthorData runs on every notification
        // observeLifecycle delivers for this activity, not on one chosen event.
        observeLifecycle(this) { _, _ ->
            viewModel.refreshAuthorData()
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Content() {
        val context = LocalContext.current
        // Back is intercepted only while check mode or search mode is on; otherwise the system
        // handles it normally. If both modes are on, one press leaves only check mode and a second
        // press leaves search.
        BackHandler(enabled = uiState.isCheckMode || uiState.isSearchMode) {
            if (uiState.isCheckMode) {
                viewModel.exitCheckMode()
            } else {
                viewModel.quitSearch()
            }
        }
        // Shown for as long as taskState is TaskRunning. Because the dialog is cancelable,
        // dismissing it calls cancelTask instead of just hiding it.
        if (uiState.taskState is TaskRunning) {
            // progress text is built with the activity's getString, not stringResource
            val message = getString(2131888106, appendSuffix(uiState.progress, "%"))
            ProgressDialog(
                text = message,
                onDismissRequest = { viewModel.cancelTask() },
                cancelable = true
            )
        }
        // Both ways of dismissing the dialog go to dismissConfirm; only the confirm button reaches
        // confirm().
        if (uiState.confirmState is ConfirmPending) {
            ConfirmDialog(
                onDismissRequest = { viewModel.dismissConfirm() },
                title = stringResource(2131887653),
                message = stringResource(2131887678),
                confirmText = stringResource(2131888096),
                onConfirm = { viewModel.confirm() },
                dismissText = stringResource(2131887181),
                onDismiss = { viewModel.dismissConfirm() }
            )
        }
        // The title depends on how many authors are checked. Exactly one checked author picks the
        // first string; zero, two or more pick the second.
        if (uiState.showDeleteDialog) {
            val title = if (uiState.checkedAuthors.size == 1) {
                getResString(2131888118)
            } else {
                getResString(2131887002)
            }
            ContentDialog(
                title = title,
                dismissText = stringResource(2131887181),
                confirmText = stringResource(2131887406),
                onDismissRequest = { viewModel.dismissDeleteDialog() },
                onDismiss = { viewModel.dismissDeleteDialog() },
                onConfirm = { viewModel.deleteCheckedAuthors() }
            ) {
                // Lists the checked names separated by commas, e.g. authors named A and B give "A,
                // B".
                Text(text = uiState.checkedAuthors.joinToString(", ") { it.name })
            }
        }
        if (uiState.showMergeDialog) {
            // The merge options are rebuilt from checkedAuthors by buildMergeOptions on every
            // recomposition while the dialog is open.
            MergeAuthorDialog(
                title = uiState.mergeTitle,
                authors = viewModel.buildMergeOptions(uiState.checkedAuthors),
                onDismissRequest = { viewModel.dismissMergeDialog() },
                onCancel = { viewModel.dismissMergeDialog() },
                onConfirm = { viewModel.mergeAuthors() }
            )
        }
        // Keyed on the message, so this runs once per distinct value; a null message is skipped.
        // If the same message comes again with no other value in between, it is not handled again.
        LaunchedEffect(uiState.message) {
            uiState.message?.let { viewModel.consumeMessage(it) }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // The toolbar back follows the same order as BackHandler but also finishes the
            // activity when neither mode is on. BackHandler leaves that last case to the system.
            TopBar(
                title = stringResource(2131886931),
                subtitle = uiState.subtitle,
                keyword = uiState.keyword,
                isSearchMode = uiState.isSearchMode,
                onTitleClick = { viewModel.scrollToTop() },
                onBackClick = {
                    if (uiState.isCheckMode) {
                        viewModel.exitCheckMode()
                    } else if (uiState.isSearchMode) {
                        viewModel.quitSearch()
                    } else {
                        finish()
                    }
                },
                onSelectClick = { viewModel.enterCheckMode() },
                onSortClick = { viewModel.switchSortOrder() },
                onKeywordChange = { viewModel.search(it) },
                onSearchModeChange = {
                    if (it) viewModel.beginSearch() else viewModel.quitSearch()
                }
            )
            // weight(1f) gives this row all the height left between the top bar and the two
            // optional bottom rows.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // One list state is shared by the LazyColumn and the section index, so tapping a
                // section letter scrolls the same list the user sees.
                val listState = rememberLazyListState()
                val overscrollEffect = rememberAppOverscrollEffect()
                val scope = rememberCoroutineScope()
                // Runs once on first composition and again each time the view model changes
                // scrollToTopKey, for example through scrollToTop from a title tap. It jumps to
                // the first item with no animation.
                LaunchedEffect(uiState.scrollToTopKey) {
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
                    // A new authors list fades in over the old one. Both copies use the same
                    // listState while the fade runs.
                    Crossfade(targetState = uiState.authors, label = "") { authors ->
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .overscroll(overscrollEffect),
                            state = listState
                        ) {
                            // Keys come from authorCacheKey and must be unique within the list,
                            // since LazyColumn rejects duplicate keys. isChecked uses contains, so
                            // it depends on how Author defines equality.
                            itemsIndexed(authors, key = { index, author -> authorCacheKey(author, index) }) { _, author ->
                                AuthorRow(
                                    author = author,
                                    isCheckMode = uiState.isCheckMode,
                                    isChecked = uiState.checkedAuthors.contains(author),
                                    onCheckedChange = { viewModel.toggleChecked(author) },
                                    onAuthorClick = { viewModel.goAuthorDetail(context, it) }
                                )
                            }
                        }
                    }
                }
                // The section index is hidden when there are zero or one sections, since there
                // would be nothing to jump between.
                AnimatedVisibility(visible = uiState.sections.size > 1) {
                    Column(modifier = Modifier.fillMaxHeight()) {
                        uiState.sections.forEach { section ->
                            Text(
                                text = section,
                                modifier = Modifier.clickable {
                                    // scrollToItem is a suspend function, so it runs in the
                                    // remembered composition scope; positionOfSection gives the
                                    // target index.
                                    scope.launch {
                                        listState.scrollToItem(viewModel.positionOfSection(section))
                                    }
                                }
                            )
                        }
                    }
                }
            }
            // The options row is hidden when there are no options. Each checkbox gets its state
            // from isOptionChecked and sends changes to setOptionChecked.
            AnimatedVisibility(visible = !uiState.authorOptions.isEmpty()) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    uiState.authorOptions.forEach { option ->
                        CheckableAuthor(
                            authorVO = option,
                            checked = viewModel.isOptionChecked(option),
                            onCheckedChange = { viewModel.setOptionChecked(option, it) }
                        )
                    }
                }
            }
            // These buttons only open the delete and merge dialogs. Nothing is deleted or merged
            // until the user confirms in the dialog.
            AnimatedVisibility(visible = uiState.isCheckMode) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    IconButton(onClick = { viewModel.showDeleteDialog() }) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                    IconButton(onClick = { viewModel.showMergeDialog() }) {
                        Icon(Icons.Default.Edit, contentDescription = null)
                    }
                }
            }
        }
    }

    @Composable
    private fun TopBar(
        title: String,
        subtitle: String,
        keyword: String,
        isSearchMode: Boolean,
        onTitleClick: () -> Unit,
        onBackClick: () -> Unit,
        onSelectClick: () -> Unit,
        onSortClick: () -> Unit,
        onKeywordChange: (String) -> Unit,
        onSearchModeChange: (Boolean) -> Unit
    ) {
        // The menu's open state is kept locally and remembered across recompositions. Each item
        // closes the menu before calling its callback.
        val menuExpanded = remember { mutableStateOf(false) }
        // IntrinsicSize.Max makes the Box as tall as the bar, so the search TextField below, drawn
        // on top with fillMaxSize, covers exactly the bar's area.
        Box(modifier = Modifier.height(IntrinsicSize.Max)) {
            AppTopBar(
                title = title,
                subtitle = subtitle,
                actions = {
                    IconButton(onClick = { onSearchModeChange(true) }) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                    Box {
                        IconButton(onClick = { menuExpanded.value = true }) {
                            Icon(Icons.Default.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(
                            expanded = menuExpanded.value,
                            onDismissRequest = { menuExpanded.value = false }
                        ) {
                            DropdownMenuItem(onClick = {
                                menuExpanded.value = false
                                onSelectClick()
                            }) {
                                Icon(Icons.Default.Edit, contentDescription = null)
                            }
                            DropdownMenuItem(onClick = {
                                menuExpanded.value = false
                                onSortClick()
                            }) {
                                Icon(Icons.Default.List, contentDescription = null)
                            }
                        }
                    }
                },
                onBack = onBackClick,
                onTitleClick = onTitleClick
            )
            // When not searching nothing is drawn and the bar shows through. When searching, the
            // text field covers it, and its Close icon calls onSearchModeChange(false).
            Crossfade(targetState = isSearchMode, label = "") { searching ->
                if (searching) {
                    TextField(
                        value = keyword,
                        onValueChange = onKeywordChange,
                        modifier = Modifier.fillMaxSize(),
                        trailingIcon = {
                            IconButton(onClick = { onSearchModeChange(false) }) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * A null authorVO is shown as an empty name with the placeholder avatar, because orEmpty turns
     * the missing photo URL into a blank string.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun CheckableAuthor(
        authorVO: AuthorVO?,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // Turns off Material's 48dp minimum touch-target padding, so the checkbox takes only its
        // own size in the compact row.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = checked, onCheckedChange = onCheckedChange)
                AuthorAvatar(url = authorVO?.photoUrl.orEmpty(), size = 24.dp)
                Text(text = authorVO?.name.orEmpty())
            }
        }
    }

    @Composable
    private fun AuthorAvatar(url: String, size: Dp) {
        // The clip is applied before background, so the background colour fills only the circle
        // and not the square around it.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(appColors().avatarBackground)
                .size(size),
            contentAlignment = Alignment.Center
        ) {
            // An empty or whitespace-only URL shows the placeholder icon at 60% of the avatar
            // size. Any other URL is loaded and cropped to fill the circle.
            if (url.isBlank()) {
                Icon(
                    painter = painterResource(2131231313),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(0.6f),
                    tint = appColors().avatarIconTint
                )
            } else {
                AsyncImage(
                    model = imageModel(LocalContext.current, url),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun AuthorRow(
        author: Author?,
        isCheckMode: Boolean,
        isChecked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        onAuthorClick: (Author?) -> Unit
    ) {
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAuthorClick(author) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isCheckMode) {
                    Checkbox(checked = isChecked, onCheckedChange = onCheckedChange)
                }
                AuthorAvatar(url = author?.photoUrl.orEmpty(), size = 40.dp)
                Spacer(modifier = Modifier.width(12.dp))
                Text(text = author?.name.orEmpty())
            }
        }
    }

    /**
     * An author with a positive id gets a stable key, e.g. id 7 gives "author_7". Otherwise the
     * key combines name, douBanPersonageId and the list index, with placeholders for blank parts:
     * id 0, blank name and blank douBanPersonageId at index 3 give
     * "author_fallback_blank_no_douban_3". The index keeps fallback keys apart, but such a key
     * changes when the item moves.
     */
    private fun authorCacheKey(author: Author, index: Int): String {
        // An id-based key is "author_" followed by digits, so it can never equal a key starting
        // with "author_fallback_".
        return if (author.id > 0L) "author_${author.id}" else {
            "author_fallback_${author.name.ifBlank { "blank" }}_${author.douBanPersonageId.ifBlank { "no_douban" }}_$index"
        }
    }

}
