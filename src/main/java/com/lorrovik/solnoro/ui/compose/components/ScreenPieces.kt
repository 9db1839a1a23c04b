package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/*
 * Pieces the screens build from: sheets with a title bar, list and grid cards that can be selected,
 * state messages, dividers, marks and the texts that highlight a search keyword.
 */

/** A sheet's icon action: the drawable, its description, what a click does and whether it is enabled. */
data class BottomSheetAction(
    val iconRes: Int,
    val contentDescription: String,
    val onClick: () -> Unit,
    val enabled: Boolean = true,
)

/** A row of a sheet's action list: the icon, the title, what a click does and whether it is enabled. */
data class BottomSheetItem(
    val iconRes: Int,
    val title: String,
    val onClick: () -> Unit,
    val enabled: Boolean = true,
)

/** A sheet's text action at the end of its title bar. */
data class SheetTitle(val title: String, val onClick: () -> Unit)

/** A sheet's icon action at the start of its title bar, with a divider under the bar when [showDivider]. */
data class SemanticsTagHolder(
    val iconRes: Int,
    val title: String,
    val onClick: () -> Unit,
    val showDivider: Boolean = false,
)

/** A sheet header's icon action: its icon, label, what a tap does, and a divider under the bar. */
typealias HeaderAction = SemanticsTagHolder

/** The sheet's title bar: the icon action, the centred title. */
@Composable
private fun SheetTitleBar(title: String, action: BottomSheetAction?, trailingIcon: HeaderAction? = null) = Row(
    Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    if (action != null) {
        IconButton(onClick = action.onClick, enabled = action.enabled) {
            Icon(painterResource(action.iconRes), action.contentDescription, tint = appColors().iconPrimary)
        }
    } else {
        Spacer(Modifier.size(48.dp))
    }
    Text(
        title,
        Modifier.weight(1f),
        color = appColors().textPrimary,
        fontSize = FontSizes.title,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )
    if (trailingIcon != null) {
        IconButton(onClick = trailingIcon.onClick) {
            Icon(painterResource(trailingIcon.iconRes), trailingIcon.title, tint = appColors().iconPrimary)
        }
    } else {
        Spacer(Modifier.size(48.dp))
    }
}

/** A modal sheet with a title bar (its icon action closes it) above the content, padded by [contentPadding]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    title: String,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    action: BottomSheetAction? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    trailingIcon: HeaderAction? = null,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = modifier,
    sheetState = sheetState,
    containerColor = appColors().bottomSheetBackground,
    dragHandle = { BottomSheetDefaults.DragHandle() },
) {
    SheetTitleBar(title, action, trailingIcon)
    if (trailingIcon?.showDivider == true) HorizontalDivider(color = appColors().divider)
    Column(Modifier.fillMaxWidth().padding(contentPadding), content = content)
}

/**
 * A modal sheet with a title bar, content that scrolls when [isScrollable], and a bar at the bottom;
 * while not [dismissEnabled] it cannot be dragged or tapped away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppModalBottomSheet(
    title: String,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    dismissEnabled: Boolean = true,
    navigationAction: BottomSheetAction? = null,
    isScrollable: Boolean = false,
    bottomBar: @Composable () -> Unit = {},
    scrollContent: @Composable () -> Unit,
) = ModalBottomSheet(
    onDismissRequest = { if (dismissEnabled) onDismissRequest() },
    sheetState = sheetState,
    sheetGesturesEnabled = dismissEnabled,
    containerColor = appColors().bottomSheetBackground,
    dragHandle = { BottomSheetDefaults.DragHandle() },
) {
    SheetTitleBar(title, navigationAction)
    Box(
        Modifier.fillMaxWidth().weight(1f, fill = false).let {
            if (isScrollable) it.verticalScroll(rememberScrollState()) else it
        }.padding(horizontal = 16.dp),
    ) { scrollContent() }
    Box(Modifier.fillMaxWidth().padding(16.dp)) { bottomBar() }
}

/**
 * A modal sheet with a title above the content; [dismissEnabled] false keeps it from being dragged
 * or tapped away (while a move runs).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledBottomSheet(
    title: String,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    dismissEnabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    showDragHandle: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(
    onDismissRequest = { if (dismissEnabled) onDismissRequest() },
    modifier = modifier,
    sheetState = sheetState,
    sheetGesturesEnabled = dismissEnabled,
    containerColor = appColors().bottomSheetBackground,
    dragHandle = if (showDragHandle) ({ BottomSheetDefaults.DragHandle() }) else null,
) {
    Text(
        title,
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        color = appColors().textPrimary,
        fontSize = FontSizes.title,
        fontWeight = FontWeight.Medium,
    )
    Column(Modifier.fillMaxWidth().padding(contentPadding), content = content)
}

/** The sheet's confirm button, full width. */
@Composable
fun SheetConfirmButton(enabled: Boolean, onClick: () -> Unit, text: String = stringResource(android.R.string.ok)) = Button(
    onClick = onClick,
    enabled = enabled,
    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    colors = ButtonDefaults.buttonColors(containerColor = appColors().primary, contentColor = appColors().onPrimary),
) { Text(text, fontSize = FontSizes.body) }

/**
 * A full-width button in the given colours and corner; while [isLoading] it shows a progress ring
 * and takes no clicks.
 */
object ActionButtons {
    @Composable
    fun LoadingActionButton(
        modifier: Modifier = Modifier,
        title: String,
        containerColor: Color,
        contentColor: Color,
        fontSize: TextUnit,
        fontWeight: FontWeight = FontWeight.Normal,
        cornerRadius: Dp,
        horizontalPadding: Dp,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        onClick: () -> Unit,
    ) = Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(cornerRadius),
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(18.dp), color = contentColor, strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
        }
        Text(title, color = contentColor, fontSize = fontSize, fontWeight = fontWeight)
    }
}

/** A centred message, with an action button under it when [actionText] is given. */
@Composable
fun StateMessage(
    modifier: Modifier = Modifier,
    message: String,
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
) = Column(
    modifier.fillMaxWidth().padding(24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(message, color = appColors().textSecondary, fontSize = FontSizes.body, textAlign = TextAlign.Center)
    if (actionText != null && onAction != null) {
        Spacer(Modifier.height(12.dp))
        TextButton(onClick = onAction) { Text(actionText, color = appColors().primary) }
    }
}

/** The hint that a search for [keyword] found nothing. */
@Composable
fun NoSearchResult(keyword: String, modifier: Modifier = Modifier) = Text(
    highlightKeyword(stringResource(R.string.search_empty_results_tips) + " \u201c" + keyword + "\u201d", keyword, appColors().primary),
    modifier.padding(24.dp),
    color = appColors().textSecondary,
    fontSize = FontSizes.body,
    textAlign = TextAlign.Center,
)

/**
 * The empty state: a headline and tips, an action button when [showAction] (a progress ring while
 * [isLoading]); a tap on the view calls [onClick]; [content] follows under it.
 */
@Composable
fun NotesEmptyStateView(
    onClick: () -> Unit,
    headline: String,
    tips: String,
    showAction: Boolean,
    onActionClick: () -> Unit,
    actionText: String,
    isLoading: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    Modifier.fillMaxSize().clickable(onClick = onClick).padding(24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(headline, color = appColors().textPrimary, fontSize = FontSizes.title, textAlign = TextAlign.Center)
    Spacer(Modifier.height(8.dp))
    Text(tips, color = appColors().textSecondary, fontSize = FontSizes.body, textAlign = TextAlign.Center)
    if (showAction) {
        Spacer(Modifier.height(16.dp))
        Button(onClick = onActionClick, enabled = !isLoading) {
            if (isLoading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text(actionText)
        }
    }
    content()
}

/**
 * An empty-result block: the icon, the title, the message; when [onConfirm] is given the message is
 * a button that calls it (to create [keyword]).
 */
@Composable
fun AppAlertDialog(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    onConfirm: (() -> Unit)? = null,
    iconRes: Int? = null,
    keyword: String? = null,
) = Column(
    modifier.fillMaxWidth().padding(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    if (iconRes != null) {
        Icon(painterResource(iconRes), null, Modifier.size(64.dp), tint = appColors().textHint)
        Spacer(Modifier.height(12.dp))
    }
    val titleText = if (keyword.isNullOrEmpty()) AnnotatedString(title) else highlightKeyword(title, keyword, appColors().primary)
    Text(titleText, color = appColors().textSecondary, fontSize = FontSizes.body, textAlign = TextAlign.Center)
    if (message != null) {
        Spacer(Modifier.height(12.dp))
        if (onConfirm != null) {
            Button(onClick = onConfirm) { Text(message) }
        } else {
            Text(message, color = appColors().textHint, fontSize = FontSizes.small, textAlign = TextAlign.Center)
        }
    }
}

/** A hint line in the accent colour on a light accent ground. */
@Composable
fun HintBanner(text: String?) = Text(
    text ?: "",
    Modifier.fillMaxWidth()
        .background(appColors().primary.copy(alpha = 0.08f), RoundedCornerShape(AppTheme.cornerRadius))
        .padding(horizontal = 12.dp, vertical = 8.dp),
    color = appColors().primary,
    fontSize = FontSizes.small,
)

/** A horizontal divider in the theme's divider colour. */
@Composable
fun ThinDivider(modifier: Modifier = Modifier, thickness: Dp = 0.5.dp) = HorizontalDivider(modifier, thickness, appColors().divider)

/** A horizontal divider of the given thickness and colour. */
@Composable
fun LineDivider(thickness: Dp, color: Color, modifier: Modifier = Modifier) = HorizontalDivider(modifier, thickness, color)

@Composable
fun ChapterDivider(modifier: Modifier, thickness: Dp) = ThinDivider(modifier, thickness)

/** The star that marks a starred chapter. */
@Composable
fun StarMark(modifier: Modifier = Modifier, size: Dp) = Icon(
    painterResource(R.drawable.ic_action_star),
    null,
    modifier.size(size),
    tint = appColors().warning,
)

@Composable
fun StarredMark(modifier: Modifier, size: Dp) = StarMark(modifier, size)

@Composable
fun ChapterStarIcon(modifier: Modifier, size: Dp) = StarMark(modifier, size)

/** A note's category as a small tag. */
@Composable
fun BooknoteTag(content: String, modifier: Modifier = Modifier) = Text(
    content,
    modifier
        .background(appColors().chipBackground, RoundedCornerShape(4.dp))
        .padding(horizontal = 6.dp, vertical = 2.dp),
    color = appColors().textSecondary,
    fontSize = FontSizes.small,
    maxLines = 1,
)

/** "prefix count suffix", the count in [countColor]. */
@Composable
fun SelectedCountText(
    count: Int,
    prefix: String,
    suffix: String,
    countColor: Color,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
) = Text(
    buildAnnotatedString {
        append(prefix)
        withStyle(SpanStyle(color = countColor)) { append(" $count ") }
        append(suffix)
    },
    modifier,
    color = color,
    style = style,
)

/** [text] with each occurrence of [keyword] (ignoring case) in [color]. */
fun highlightKeyword(text: String, keyword: String?, color: Color): AnnotatedString = buildAnnotatedString {
    append(text)
    if (keyword.isNullOrEmpty()) return@buildAnnotatedString
    var from = text.indexOf(keyword, ignoreCase = true)
    while (from >= 0) {
        addStyle(SpanStyle(color = color), from, from + keyword.length)
        from = text.indexOf(keyword, from + keyword.length, ignoreCase = true)
    }
}

/** The text style of a role: titles larger and medium weight, secondary text smaller. */
@Composable
private fun roleStyle(role: TextRole?): TextStyle = when (role) {
    TextRole.Title -> TextStyle(fontSize = FontSizes.title, fontWeight = FontWeight.Medium, color = appColors().textPrimary)
    TextRole.Secondary -> TextStyle(fontSize = FontSizes.small, color = appColors().textSecondary)
    else -> TextStyle(fontSize = FontSizes.body, color = appColors().textPrimary)
}

/**
 * The screens' text: in the style of [textRole] (unless colour, size or style are given), with
 * [keyword] highlighted; [maxLines] 0 or less means no limit.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
    keyword: String? = null,
    textRole: TextRole? = null,
) = Text(highlightKeyword(text, keyword, appColors().primary), modifier, color, fontSize, fontWeight, maxLines, style, textRole = textRole)

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
    textRole: TextRole? = null,
) = androidx.compose.material3.Text(
    text,
    modifier,
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
    overflow = TextOverflow.Ellipsis,
    style = roleStyle(textRole).merge(style),
)

/** A review's title in the role's style; [currentOrder] is the list's sort order, which the title does not show. */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String,
    currentOrder: Any? = null,
    typography: TextRole = TextRole.Title,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text = text, modifier = modifier, maxLines = maxLines, textRole = typography)

/**
 * Text in a role's style; when [selectable] the reader can select it. Links in it are tapped
 * through [onLinkClick].
 */
@Composable
fun RoleText(
    modifier: Modifier = Modifier,
    text: String,
    role: TextRole,
    maxLines: Int = Int.MAX_VALUE,
    selectable: Boolean = false,
    onLinkClick: (String) -> Unit = {},
) {
    val url = Regex("https?://\\S+").find(text)?.value
    val body: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (url != null) modifier.clickable { onLinkClick(url) } else modifier,
            maxLines = maxLines,
            textRole = role,
        )
    }
    if (selectable) androidx.compose.foundation.text.selection.SelectionContainer { body() } else body()
}

/** Images in a grid of [columnCount] columns; a tap hands on its index and the whole list. */
@Composable
fun ImageGrid(
    modifier: Modifier = Modifier,
    urls: List<String>,
    columnCount: Int,
    horizontalSpacing: Dp = 4.dp,
    verticalSpacing: Dp = 4.dp,
    onItemClick: (Int, List<String>) -> Unit,
) = Column(modifier, verticalArrangement = Arrangement.spacedBy(verticalSpacing)) {
    val columns = columnCount.coerceAtLeast(1)
    urls.chunked(columns).forEachIndexed { row, rowUrls ->
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(horizontalSpacing)) {
            rowUrls.forEachIndexed { column, url ->
                val index = row * columns + column
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                    modifier = Modifier.weight(1f).aspectRatio(1f)
                        .clip(RoundedCornerShape(4.dp))
                        .background(appColors().imageBackground)
                        .clickable { onItemClick(index, urls) },
                )
            }
            repeat(columns - rowUrls.size) { Spacer(Modifier.weight(1f)) }
        }
    }
}

/** [ImageGrid] with the tap handing on the list first. */
@Composable
fun SimpleImageWall(
    modifier: Modifier = Modifier,
    images: List<String>,
    columnCount: Int,
    onImageClick: (List<String>, Int) -> Unit,
) = ImageGrid(modifier, images, columnCount, onItemClick = { index, list -> onImageClick(list, index) })

/** How a selectable card shows its selection: by its border, or by its own control. */
enum class SelectableCardType { Card, CardWithControl }

private fun Modifier.selectableCard(
    selected: Boolean,
    enabled: Boolean,
    shape: Shape,
    containerColor: Color,
    borderColor: Color,
    role: Role,
    onClick: () -> Unit,
): Modifier = clip(shape)
    .background(containerColor, shape)
    .border(BorderStroke(if (selected) 1.dp else 0.5.dp, borderColor), shape)
    .clickable(enabled = enabled, role = role, onClick = onClick)

/** A list card: leading, headline with supporting text, trailing; its border marks the selection. */
@Composable
fun SelectableListCard(
    selected: Boolean,
    enabled: Boolean,
    shape: Shape,
    modifier: Modifier = Modifier,
    containerColor: Color,
    borderColor: Color,
    leadingContent: @Composable () -> Unit,
    headlineContent: @Composable () -> Unit,
    supportingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    onClick: () -> Unit,
) = Row(
    modifier.selectableCard(selected, enabled, shape, containerColor, if (selected) appColors().primary else borderColor, Role.RadioButton, onClick)
        .padding(horizontal = 12.dp, vertical = 10.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    leadingContent()
    Spacer(Modifier.width(12.dp))
    Column(Modifier.weight(1f)) {
        headlineContent()
        supportingContent()
    }
    trailingContent()
}

/** A grid card around the content; with [SelectableCardType.Card] its border marks the selection. */
@Composable
fun SelectableGridCard(
    selected: Boolean,
    enabled: Boolean,
    shape: Shape,
    modifier: Modifier = Modifier,
    type: SelectableCardType = SelectableCardType.Card,
    role: Role = Role.Checkbox,
    containerColor: Color,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) = Box(
    modifier.selectableCard(
        selected, enabled, shape, containerColor,
        if (selected && type == SelectableCardType.Card) appColors().primary else Color.Transparent, role, onClick,
    ).padding(12.dp),
    content = content,
)

/** The radio mark of a selectable card. */
@Composable
fun SelectionIndicator(selected: Boolean, enabled: Boolean) = RadioButton(
    selected = selected,
    onClick = null,
    enabled = enabled,
    colors = RadioButtonDefaults.colors(selectedColor = appColors().primary, unselectedColor = appColors().textSecondary),
)

/** A group's cover: a rounded square with the group's initial. */
@Composable
fun GroupPickerCover(group: GroupPickerItem) = Box(
    Modifier.size(40.dp).background(appColors().surfaceVariant, RoundedCornerShape(AppTheme.cornerRadius)),
    contentAlignment = Alignment.Center,
) {
    Text(group.name.take(1), color = appColors().textSecondary, fontSize = FontSizes.title)
}

/** A group's name, the search keyword highlighted, in the accent colour when selected. */
@Composable
fun GroupPickerTitle(group: GroupPickerItem, keyword: String, selected: Boolean) = Text(
    text = group.name,
    color = if (selected) appColors().primary else appColors().textPrimary,
    fontSize = FontSizes.body,
    maxLines = 1,
    keyword = keyword,
)

/** A group's book count. */
@Composable
fun GroupPickerSubtitle(group: GroupPickerItem) =
    Text(text = group.bookCount.toString(), color = appColors().textSecondary, fontSize = FontSizes.small, maxLines = 1)

/** A grid cell of a group: cover, name and count, the radio mark in its corner. */
@Composable
fun GroupPickerGridCardContent(group: GroupPickerItem, selected: Boolean, enabled: Boolean, keyword: String) =
    Box(Modifier.fillMaxWidth()) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
            GroupPickerCover(group)
            Spacer(Modifier.height(8.dp))
            GroupPickerTitle(group, keyword, selected)
            GroupPickerSubtitle(group)
        }
        Box(Modifier.align(Alignment.TopEnd)) { SelectionIndicator(selected, enabled) }
    }

/** A box around a lazy list that draws a thin scroll bar at its end while the list can scroll. */
@Composable
fun ScrollbarBox(state: LazyListState, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    val barColor = appColors().textHint
    Box(
        modifier.drawWithContent {
            drawContent()
            val info = state.layoutInfo
            val total = info.totalItemsCount
            val visible = info.visibleItemsInfo.size
            if (total > 0 && visible < total) {
                val barHeight = size.height * visible / total
                val top = (size.height - barHeight) * state.firstVisibleItemIndex / (total - visible).coerceAtLeast(1)
                drawRoundRect(
                    barColor,
                    Offset(size.width - 3.dp.toPx(), top.coerceIn(0f, size.height - barHeight)),
                    Size(2.dp.toPx(), barHeight),
                    CornerRadius(1.dp.toPx()),
                )
            }
        },
        content = content,
    )
}

/** Lazy list items the state lists add. */
object StateListLambdas {
    /** The list's tail: room under the last item so it can scroll clear of the bottom bar. */
    val scrollTail: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}

/** The paging status of a list. */
enum class PaginationStatus { IDLE, LOADING, ERROR, END }

/**
 * A paged list's state: its status, whether more pages follow, how close to the end the next page is
 * fetched, and the load state (LoadingState, ErrorResult, IdleState) that the screen shows.
 */
data class PaginationState(
    val status: PaginationStatus = PaginationStatus.IDLE,
    val canLoadMore: Boolean = true,
    val prefetchDistance: Int = 4,
    val loadState: ComponentDefaults = IdleState,
)

/** A paged fetch's failed state, with what it failed on. */
sealed class PagingFetchDataState : ComponentDefaults() {
    data class Error(val exception: Throwable) : PagingFetchDataState()
}

/** Marks a selected row with [color] behind it. */
fun Modifier.selectionBackground(selected: Boolean, color: Color): Modifier =
    if (selected) background(color) else this

/** A toggle that expands or collapses a row while [enabled]. */
fun Modifier.expandToggleClickable(onToggle: () -> Unit, enabled: Boolean): Modifier =
    clickable(enabled = enabled, role = Role.Button, onClick = onToggle)

/** Lifts the dragged row above the others and moves it by the drag's offset (in pixels). */
fun Modifier.draggableItem(state: DragState): Modifier = composed {
    val offset = state.offsetState.value as? Number
    if (offset == null) this else zIndex(1f).graphicsLayer { translationY = offset.toFloat() }
}

/** The review page's tab: the selected sort option and the sort order its list loads in. */
class BookTab(val selectedIndex: androidx.compose.runtime.MutableIntState, val sortOrder: Int)

/** The bottom button bar's semantics: the label it is announced by. */
data class BottomButtonBar(val semanticsLabel: String)

/** Each menu item paired with the click that hands it to [onItemClick]. */
fun <T> buildMenuItems(items: List<T>, onItemClick: (T) -> Unit): List<Pair<T, () -> Unit>> =
    items.map { item -> item to { onItemClick(item) } }
