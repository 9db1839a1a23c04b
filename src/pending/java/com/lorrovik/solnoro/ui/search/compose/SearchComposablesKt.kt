/*
 * Builds the Compose pieces of a global search screen: screen-state selection, result cards with
 * long-press action menus, category tabs bound to a horizontal pager, headers, filters and empty,
 * loading and error views. GlobalSearchContent resolves the selected category from
 * GlobalSearchUiState, keeps a pager on it, and reports pages the user settles on through
 * onCategorySelect. SearchCategoryRow turns the pager's page and offset into a scroll target that
 * SearchCategoryTabs uses to blend tab title colours. Result cards build their menu entries from
 * the item's runtime type and the send capabilities, and share one expanded flag between the
 * long-click handler and the menu host. Keyword highlighting reuses ranges remembered per text and
 * keyword, so typing does not recompute them for unchanged text.
 */
@file:JvmName("SearchComposablesKt")

package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import app.model5.GlobalSearchUiState
import app.model5.ItemAction
import app.model5.ItemKind
import app.model5.SearchField
import androidx.compose.ui.res.colorResource as appColor
import typography.defaultTextStyle as defaultTextStyle
import app.theme4.Palette
import app.theme4.TextSizes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import app.theme4.Dimens
import com.lorrovik.solnoro.ui.compose.theme.appColors
import apptheme.footerTextSize
import apptheme.itemSpacing
import searchmodel.SearchResult
import androidx.compose.ui.res.stringResource as formatStringResource
import typography.captionStyle as footerTextStyle
import widgets.ResourceIcon
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Card
import androidx.compose.material3.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.semantics.Role
import common.cardShadow as dashboardElevation
import com.lorrovik.solnoro.ui.compose.components.ComponentMarker
import com.lorrovik.solnoro.ui.compose.components.SubMenuItem
import contextmenu.ContextMenuHost
import contextmenu.MeasureMenuItems
import menu.contextMenuAnchor as dragAnchor
import menu.rememberContextMenuState as rememberDragState
import app.model5.Book
import searchmodel.Chapter
import searchmodel.Note
import app.model5.ReadingInsight
import app.model5.ReadingItem
import app.model5.RelevantItem
import reading.Review
import app.model5.SearchActionCapabilities
import theme.ShapeToken
import app.theme4.ThemeHolder
import theme.themeShape
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import pagestate.rememberSearchPageState
import reading.NoteSearchResultState
import reading.ReviewSearchResultState
import app.model5.SearchCategory
import reading.SearchResultStyle
import reading.SearchSort
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.semantics.contentDescription
import com.lorrovik.solnoro.helper.keyedModifier
import com.lorrovik.solnoro.ui.compose.components.HighlightText
import com.lorrovik.solnoro.ui.compose.components.LabelFlowRow
import com.lorrovik.solnoro.ui.compose.components.TextRole as TextType
import com.lorrovik.solnoro.ui.note.compose.NoteContentText
import highlight.findKeywordRanges
import theme.itemPaddingHorizontal
import theme.itemPaddingVertical
import theme.itemSpacing
import theme.sectionSpacing
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.helper.rememberRoundedShape
import formatter.formatReadingStatus
import typography.compactTextStyle
import com.lorrovik.solnoro.ui.compose.components.TagRow
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.HighlightedText
import app.theme4.SizeTokens
import theme.gapMedium
import theme.gapSmall
import theme.gapTiny
import androidx.compose.foundation.layout.sizeIn
import com.lorrovik.solnoro.helper.themeShape
import shape.ShapeStyle
import typography.defaultTextStyle as defaultTextStyle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import com.lorrovik.solnoro.ui.compose.components.ImageRow
import strings.addNormalized
import uikit.EmptyView
import app.client.feature.note.contract.dialog.LoadingView
import androidx.compose.ui.res.colorResource as colorOf
import androidx.compose.runtime.setValue
import menu.ActionDropdownMenu
import menu.ActionMenuWidthMeasurer
import kotlin.collections.toList as toStableList
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import apptheme.AppFontSizes
import app.ui.util2.DateFormatter
import typography.AppTypography.sectionTitle as sectionTitleStyle
import stateview.EmptyStateContent
import stateview.ErrorStateContent
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.contentPaddingCompact
import theme.contentPaddingHorizontal
import theme.contentPaddingVertical
import com.lorrovik.solnoro.helper.taggedModifier
import com.lorrovik.solnoro.helper.themedShape
import model.BookSearchItem
import typography.defaultTextStyle as baseTextStyle
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import kotlinx.coroutines.launch
import model.SearchCategoryUiModel
import theme.AppTextSizes
import typography.defaultTextStyle as tabTitleTextStyle
import androidx.compose.foundation.layout.fillMaxHeight
import category.SubCategory
import java.util.ArrayList
import kotlin.math.abs
import typography.captionStyle as captionStyle
import theme.AppTextSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import widget.HorizontalSpacer
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.compose.components.TagChips
import constants.BookConstant
import readstatus.readStatusColor
import theme.gapLarge
import androidx.compose.foundation.border
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import app.model2.CoverImage
import shapes.shapeFor
import theme.ShapeKey
import typography.defaultTextStyle
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.RenderMode
import app.model5.ItemRef

/**
 * Holds every ItemKind entry, so a membership test against this set accepts any kind. The set is
 * built once, when the file's class is initialised.
 */
val SearchTypes: Set<ItemKind> = ItemKind.entries.toSet()

/**
 * The when returns the first branch that matches, so the order of the checks decides the state.
 * Tracing it: blank query and blank committed query give Initial; query "dog" with committed "cat"
 * and no selection gives Loading; query "cat " with committed "cat", no selection, no full error
 * and not searching passes the trim check and gives Empty; a non-empty selection without a full
 * error gives Results.
 */
fun GlobalSearchUiState.toSearchScreenState(): SearchScreenState {
    val selected = selectedFields
    return when {
        // A blank committed query alone is not enough for Initial; a non-blank typed query with a
        // blank committed query falls through to the next checks.
        committedQuery.isBlank() && query.isBlank() -> SearchScreenState.Initial
        // A typed query whose trimmed text differs from the committed query, with nothing
        // selected, counts as still loading. This check comes before the failure check, so a
        // pending new query hides a full error from the previous one.
        selected.isEmpty() && query.trim() != committedQuery -> SearchScreenState.Loading
        // A full error outranks both Empty and Results, so stale selected fields never show while
        // the whole search has failed.
        hasFullError -> SearchScreenState.Failure
        // Empty needs all three conditions: a committed query, no selected fields and no search in
        // flight. While isSearching is true this branch is skipped.
        committedQuery.isNotBlank() && selected.isEmpty() && !isSearching -> SearchScreenState.Empty
        // Any non-empty selection reaches Results here, because the only earlier branch that could
        // take it is the full-error one.
        selected.isNotEmpty() -> SearchScreenState.Results
        else -> SearchScreenState.Loading
    }
}

/**
 * Wraps the arguments into an ActionItem whose click runs allowAction with the given action; the
 * Boolean returned by allowAction becomes the lambda's result. The key and sortOrder are passed
 * through unchanged.
 */
fun searchActionItem(
    key: Long,
    sortOrder: Long,
    allowAction: (ItemAction) -> Boolean,
    label: String,
    iconRes: Int,
    action: ItemAction,
): ActionItem = ActionItem(
    label = label,
    iconRes = iconRes,
    key = key,
    sortOrder = sortOrder,
    onClick = { allowAction(action) },
)

/**
 * Used as an expression, the when must cover every SearchField case, so adding a field needs a
 * matching string resource branch here before this compiles.
 */
@Composable
fun SearchField.label(): String = stringResource(
    when (this) {
        SearchField.BookName -> R.string.search_note_field_book_name
        SearchField.BookAuthor -> R.string.search_note_field_book_author
        SearchField.BookTranslator -> R.string.search_note_field_book_translator
        SearchField.BookPress -> R.string.search_note_field_book_press
        SearchField.BookIsbn -> R.string.search_note_field_book_isbn
        SearchField.NoteContent -> R.string.search_note_field_note_content
        SearchField.NoteIdea -> R.string.search_note_field_note_idea
        SearchField.RelevantTitle -> R.string.search_note_field_relevant_title
        SearchField.RelevantContent -> R.string.search_note_field_relevant_content
        SearchField.RelevantBook -> R.string.search_note_field_relevant_book
        SearchField.ReviewTitle -> R.string.search_note_field_review_title
        SearchField.ReviewContent -> R.string.search_note_field_review_content
        SearchField.ChapterTitle -> R.string.search_note_field_chapter_title
        SearchField.ReadingInsight -> R.string.search_note_field_reading_insight
    }
)

/** Shows [text] with every occurrence of [keyword] highlighted. */
@Composable
fun SearchTextField(
    text: String,
    keyword: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
) {
    // The highlight colour is read from a colour resource and applied to the keyword matches in
    // the annotated string before GroupItemText draws it. Text past maxLines is cut with an
    // ellipsis; the default is a single line.
    GroupItemText(
        buildHighlightedText(appColor(2131100114), text, keyword),
        color = Palette.darkScheme.textPrimary,
        style = TextSizes.itemTextStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        modifier = modifier,
    )
}

/**
 * A full-width section label on the section background colour. The heading semantics let
 * accessibility services jump between sections by heading.
 */
@Composable
fun SearchLabelText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(Palette.darkScheme.sectionBackground)
            .padding(
                horizontal = dimensionResource(2131166162),
                vertical = dimensionResource(2131165722),
            )
            .semantics { heading() },
        color = Palette.darkScheme.textSecondary,
        fontSize = TextSizes.body,
        style = defaultTextStyle(),
    )
}

/**
 * A single row under a search result: footer text on the left, then an optional time icon and time
 * on the right. The test tag joins the item's type name and id, so each footer can be found on its
 * own in tests.
 */
@Composable
internal fun SearchResultFooter(item: SearchResult) {
    val footerText = item.footerText
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("global_search_result_footer_" + item.type.name + "_" + item.id),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The footer text takes all the width left over after the time part through weight(1f). It
        // stays on one line without soft wrapping and ends in an ellipsis, so a long footer never
        // pushes the time out of the row.
        if (footerText.isNotBlank()) {
            Text(
                text = formatStringResource(2131886299, footerText),
                modifier = Modifier.weight(1f),
                color = appColors().secondaryText,
                fontSize = Dimens.footerTextSize,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = footerTextStyle(),
            )
        } else {
            // Keeps the trailing time pushed to the end when there is no footer text
            Spacer(Modifier.weight(1f))
        }
        // A time of 0 counts as no time, and then neither the clock icon nor the time text is
        // composed.
        if (item.time != 0L) {
            ResourceIcon(2131165416, Modifier)
            TimeText(item.time)
        }
    }
}

/**
 * Places SearchItemMenuContent inside a result card with item spacing between its children. The
 * arguments are positional, so their order (menu state before the click handlers, index last) has
 * to follow SearchItemMenuContent's parameter order, not the order of this signature.
 */
@Composable
internal fun SearchItemMenu(
    item: SearchResult,
    query: String,
    index: Int,
    onClick: () -> Unit,
    onLongClick: (SearchResult) -> Unit,
    onAction: (SearchResult, Int) -> Unit,
    onSecondaryAction: (SearchResult, Int) -> Unit,
    menuExpanded: Boolean,
    onMenuExpandedChange: (Boolean) -> Unit,
) {
    SearchResultCard(Arrangement.spacedBy(Dimens.itemSpacing)) {
        SearchItemMenuContent(
            item,
            query,
            menuExpanded,
            onMenuExpandedChange,
            onClick,
            onLongClick,
            onAction,
            onSecondaryAction,
            index,
        )
    }
}

/**
 * Contains every ItemKind entry, so the canLongClick check in SearchResultCard passes for any item
 * kind.
 */
val SELECTABLE_KINDS: Set<ItemKind> = ItemKind.entries.toSet()

/**
 * 搜索结果卡片。长按弹出操作菜单，菜单项取决于结果类型；菜单项为空时不显示菜单。
 */
@Composable
fun SearchResultCard(
    modifier: Modifier,
    item: ReadingItem,
    keyword: String,
    onClick: () -> Unit,
    onTitleClick: (ReadingItem) -> Unit,
    onCoverClick: (ReadingItem) -> Unit,
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    isPinned: Boolean,
    onPinnedChange: (Boolean) -> Unit,
    maxLines: Int,
    onHighlightClick: (ReadingItem, Int) -> Unit,
    capabilities: SearchActionCapabilities,
    onMenuAction: (ItemAction) -> Unit,
) {
    // One theme shape is used for the clip, the elevation and the Card's own shape, so the ripple,
    // the shadow and the background all share the same outline.
    val shape = themeShape(ShapeToken.Card)
    // Decides both whether a long-click handler is installed and whether the long-click
    // accessibility label is set.
    val canLongClick = SELECTABLE_KINDS.contains(item.kind)
    val longClickLabel = stringResource(2131886321)
    val dragState = rememberDragState()
    // Keyed on id and kind, so when this card is reused for another result the menu starts closed.
    // The same state object goes to SearchResultCardContent and the action menu, and a long click
    // sets it to true.
    val menuExpanded = remember(item.id, item.kind) { mutableStateOf(false) }
    // Written by MeasureMenuItems below and read by SearchResultActionMenu. Keyed on kind only,
    // since the menu entries depend on the item's type.
    val menuWidth = remember(item.kind) { mutableIntStateOf(0) }

    // The theme colours are read once here and passed to every menu entry built through
    // actionMenuItem.
    val menuTextColor = ThemeHolder.colors().menuText
    val menuIconColor = ThemeHolder.colors().menuIcon
    // The edit entry is built once and shared by the menu lists of several item types below.
    val editItem = actionMenuItem(
        menuTextColor, menuIconColor, onMenuAction,
        stringResource(2131887685), 2131231104, ItemAction.Edit,
    )
    val copyItem = actionMenuItem(
        menuTextColor, menuIconColor, onMenuAction,
        stringResource(2131887416), 2131231065, ItemAction.Copy,
    )
    // Unlike the other entries, the delete entry is built directly as an ActionItem, so both its
    // title and its icon take the theme's danger colour.
    val deleteTitle = stringResource(2131887515)
    val deleteAction = ItemAction.Delete
    val deleteTextColor = ThemeHolder.colors().danger
    val deleteIconColor = ThemeHolder.colors().danger
    val deleteItem = ActionItem(
        deleteTitle, 2131231388, deleteTextColor, deleteIconColor,
        false, false, 0f,
        { onMenuAction(deleteAction) },
    )

    // Menu entries depend on the runtime type of the result, and in every branch delete is the
    // last entry. The when has no else branch and is used as a value, so it has to cover every
    // kind of ReadingItem that can reach it.
    val menuItems: List<ComponentMarker> = when (item) {
        is Book -> listOf(editItem, deleteItem)
        is RelevantItem -> if (item.sourceId != 0L) {
            listOf(editItem, deleteItem)
        } else {
            listOf(editItem, copyItem, deleteItem)
        }
        is Review -> listOf(editItem, copyItem, deleteItem)
        is Chapter -> listOf(
            actionMenuItem(
                menuTextColor, menuIconColor, onMenuAction,
                stringResource(2131886342), 2131231230, ItemAction.ViewChapterNotes,
            ),
            deleteItem,
        )
        is ReadingInsight -> listOf(editItem, deleteItem)
        is Note -> {
            // Note entries are added in a fixed order: edit, copy, the optional origin entry,
            // share, the send targets, then delete. A mutable list is used because the number of
            // entries depends on the note's flags and the capabilities.
            val noteItems = arrayListOf<ComponentMarker>(editItem, copyItem)
            // The extra entry that opens the original is added only when the note's isFromWeRead
            // flag is set.
            if (item.isFromWeRead) {
                noteItems.add(
                    actionMenuItem(
                        menuTextColor, menuIconColor, onMenuAction,
                        stringResource(2131888266), 2131231431, ItemAction.OpenWeReadOriginal,
                    )
                )
            }
            noteItems.add(
                actionMenuItem(
                    menuTextColor, menuIconColor, onMenuAction,
                    stringResource(2131889030), 2131231345, ItemAction.Share,
                )
            )
            // Each send target is added only when its capability flag is true, always in the same
            // order, and all of them share one icon. With all three flags false the list is empty.
            val sendTargets = buildList {
                if (capabilities.canSendToFlomo) {
                    add(
                        actionMenuItem(
                            menuTextColor, menuIconColor, onMenuAction,
                            stringResource(2131887776), 2131231337, ItemAction.SendToFlomo,
                        )
                    )
                }
                if (capabilities.canSendToWriteathon) {
                    add(
                        actionMenuItem(
                            menuTextColor, menuIconColor, onMenuAction,
                            stringResource(2131889561), 2131231337, ItemAction.SendToWriteathon,
                        )
                    )
                }
                if (capabilities.canSendToInbox) {
                    add(
                        actionMenuItem(
                            menuTextColor, menuIconColor, onMenuAction,
                            stringResource(2131887971), 2131231337, ItemAction.SendToInbox,
                        )
                    )
                }
            }
            // 发送目标可收进一个子菜单，否则平铺在菜单中
            if (capabilities.groupSendTargets && sendTargets.isNotEmpty()) {
                // With grouping on and all three targets available, the note menu is edit, copy,
                // share, one submenu holding the three targets, then delete: five entries. With
                // grouping off the same case gives seven flat entries.
                noteItems.add(
                    SubMenuItem(
                        stringResource(2131888928), 2131231337,
                        menuTextColor, menuIconColor, false, sendTargets,
                    )
                )
            } else {
                noteItems.addAll(sendTargets)
            }
            noteItems.add(deleteItem)
            noteItems
        }
    }

    // Shares the id and kind keys with menuExpanded. The same source feeds the clickable and the
    // Card's ripple indication, so the ripple follows the presses the click handler sees.
    val interactionSource = remember(item.id, item.kind) { MutableInteractionSource() }
    // Read only for chapters, where a press tints the card colour instead of showing a ripple.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isChapter = item is Chapter
    // Only chapter cards get a visible overlay: 12% white on a dark theme and 6% black on a light
    // one. Other kinds get transparent, and the value is also passed down to the card content.
    val highlightColor = if (isChapter) {
        if (ThemeHolder.isDark()) {
            Color.White.copy(alpha = 0.12f)
        } else {
            Color.Black.copy(alpha = 0.06f)
        }
    } else {
        Color.Transparent
    }
    // compositeOver blends the translucent overlay onto the card background and gives an opaque
    // colour. For example, 6% black over a white card gives a light grey that the Card can use as
    // its background.
    val cardColor = if (isChapter && isPressed) {
        highlightColor.compositeOver(ThemeHolder.colors().cardBackground)
    } else {
        ThemeHolder.colors().cardBackground
    }

    Box(modifier.fillMaxWidth()) {
        val anchorModifier = Modifier.fillMaxWidth().dragAnchor(dragState)
        // Chapter cards get no click handling on the outer column; their content receives the same
        // onClick, menu state and interaction source and handles presses itself.
        val clickModifier = if (isChapter) {
            Modifier
        } else {
            // Indication is null here because the ripple is drawn by the Card's indication
            // modifier from the same interaction source. That modifier comes after the clip, so
            // the ripple stays inside the card shape.
            Modifier.combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onLongClickLabel = if (canLongClick) longClickLabel else null,
                onLongClick = if (canLongClick) {
                    { menuExpanded.value = true }
                } else {
                    // Passing null for onLongClick turns long press off for kinds outside
                    // SELECTABLE_KINDS.
                    null
                },
                onClick = onClick,
            ).semantics(
                mergeDescendants = item !is Note && item !is RelevantItem && item !is ReadingInsight,
            ) {}
        }
        // The outer column adds a type-specific test tag built from the note, entry or chapter id.
        // The Card inside adds a generic tag built from kind and id.
        Column(
            anchorModifier
                .then(clickModifier)
                .then(
                    when (item) {
                        is Note -> Modifier.testTag("global_search_note_card_" + item.noteId)
                        is RelevantItem -> Modifier.testTag("global_search_relevant_card_" + item.entryId)
                        is Chapter -> Modifier.testTag("global_search_chapter_card_" + item.chapterId)
                        else -> Modifier
                    }
                )
        ) {
            // The modifier order matters: the clip comes before the indication, so the ripple is
            // cut to the shape, and the elevation is applied after them.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("global_search_result_card_" + item.kind.name + "_" + item.id)
                    .clip(shape)
                    .then(
                        if (!isChapter) {
                            Modifier.indication(interactionSource, ripple())
                        } else {
                            Modifier
                        }
                    )
                    .dashboardElevation(shape),
                shape = shape,
                backgroundColor = cardColor,
            ) {
                SearchResultCardContent(
                    item, keyword, maxLines, onHighlightClick, onTitleClick, onCoverClick,
                    onClick, canLongClick, menuExpanded, isExpanded, onExpandedChange,
                    isSelected, onSelectedChange, interactionSource, highlightColor,
                    isPinned, onPinnedChange,
                )
            }
        }
        // The menu and its measurer are composed only when there are entries. The measurer reports
        // its width into menuWidth, and SearchResultActionMenu reads that width to size the menu.
        if (menuItems.isNotEmpty()) {
            MeasureMenuItems(menuItems.toList(), { menuWidth.intValue = it }, null)
            // The host is bound to dragState, the same state that dragAnchor uses on the outer
            // column, so the menu opens anchored to this card.
            ContextMenuHost(dragState) {
                SearchResultActionMenu(menuItems, menuExpanded, menuWidth)
            }
        }
    }
}

// Lays out the global search content: the category header with its sort options,
// the inline status line and the category pager.
@Composable
fun ColumnScope.GlobalSearchContent(
    uiState: GlobalSearchUiState,
    onCategorySelect: (SearchCategory) -> Unit,
    onSortChange: (SearchSort) -> Unit,
    onBookClick: (Long) -> Unit,
    onBookCompleteToggle: (Long) -> Unit,
    onNoteClick: (NoteSearchResultState) -> Unit,
    onReviewClick: (ReviewSearchResultState) -> Unit,
    onPostClick: (Long) -> Unit,
    onExpandTag: (Long, Boolean) -> Unit,
    onExpandAuthor: (Long, Boolean) -> Unit,
    onExpandSource: (Long, Boolean) -> Unit,
    onLoadMore: (SearchCategory, Int) -> Unit,
    onRetry: (SearchCategory, Boolean) -> Unit,
    listBottomPadding: Int,
    onHistoryClick: (String, Int) -> Unit,
    resultStyle: SearchResultStyle,
    onClearSearch: (SearchCategory, Boolean) -> Unit
) {
    val categories = uiState.availableCategories
    // Falls back to the first category when the selected one is not available; nothing is shown without categories.
    val resolvedSelectedCategory = uiState.selectedCategory?.takeIf { it in categories }
        ?: categories.firstOrNull()
        ?: return
    // The index is always in range here, because the resolved category was taken from this same
    // list.
    val selectedIndex = categories.indexOf(resolvedSelectedCategory)
    // initialPage is only used the first time the pager state is created; later changes to the
    // selected category are handled by the LaunchedEffect below. pageCount reads the list lazily,
    // so it follows list changes.
    val pagerState = rememberPagerState(
        initialPage = selectedIndex,
        pageCount = { categories.size }
    )
    // One page-state holder is created for the whole pager and handed to every GlobalSearchPage,
    // so page-level state survives swiping between pages.
    val pageStates = rememberSearchPageState()

    // Keeps the pager on the selected category and reports the page the user settles on.
    LaunchedEffect(pagerState, categories, resolvedSelectedCategory) {
        // The effect restarts, and cancels the old collector, whenever the categories or the
        // resolved category change. It first scrolls to the selected page and only then starts
        // collecting. For example, with [Book, Note, Review] and Note selected it scrolls to page
        // 1; if the user then settles on page 2, onCategorySelect(Review) is called, the parent
        // selects Review, the effect restarts, and no scroll is needed because page 2 is already
        // current.
        val targetPage = categories.indexOf(resolvedSelectedCategory)
        if (pagerState.currentPage != targetPage) {
            pagerState.scrollToPage(targetPage)
        }
        // snapshotFlow emits the current settled page at once and again each time it changes. A
        // page equal to the resolved category is ignored, so the programmatic scroll above does
        // not echo back as a selection.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val category = categories.getOrNull(page)
            if (category != null && category != resolvedSelectedCategory) {
                onCategorySelect(category)
            }
        }
    }

    // Only the sort options whose category matches the resolved category are offered. The current
    // choice comes from selectedSorts and is null when none is stored for that category.
    val sortOptions = SearchSort.entries.filter { sort -> sort.category == resolvedSelectedCategory }
    SearchCategoryRow(
        categories,
        selectedIndex,
        pagerState,
        sortOptions,
        uiState.selectedSorts[resolvedSelectedCategory],
        onSortChange
    )

    // Searching outranks partial failure, so while a search is in flight the failure line is
    // hidden even if partialFailure is still set.
    val statusKind = when {
        uiState.isSearching -> ItemKind.Searching
        uiState.partialFailure -> ItemKind.PartialFailure
        else -> ItemKind.None
    }
    // AnimatedContent crossfades the status line whenever statusKind changes. The label only names
    // the transition for tooling.
    AnimatedContent(
        targetState = statusKind,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165694)),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.CenterStart,
        label = "global_search_inline_status"
    ) { status ->
        SearchStatusLine(kind = status)
    }

    // weight(1f) gives the pager the column height left after the header and status line, which is
    // why this function is a ColumnScope extension. Keying pages by category keeps each page's
    // state tied to its category, not to its position.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .testTag("global_search_pager"),
        key = { page -> categories[page] }
    ) { page ->
        GlobalSearchPage(
            category = categories[page],
            pageStates = pageStates,
            uiState = uiState,
            onBookClick = onBookClick,
            onBookCompleteToggle = onBookCompleteToggle,
            onNoteClick = onNoteClick,
            onReviewClick = onReviewClick,
            onPostClick = onPostClick,
            onExpandTag = onExpandTag,
            onExpandAuthor = onExpandAuthor,
            onExpandSource = onExpandSource,
            onLoadMore = onLoadMore,
            onRetry = onRetry,
            listBottomPadding = listBottomPadding,
            onHistoryClick = onHistoryClick,
            resultStyle = resultStyle,
            onClearSearch = onClearSearch
        )
    }
}

/**
 * One relevant-content search result. A result that belongs to a book shows the book
 * header with its details; any other result shows its matched title, content, images
 * and label. The source book row follows when the result has a source.
 */
@Composable
fun bookSearchItem(
    item: RelevantItem,
    keyword: String,
    index: Int,
    onImageClick: (List<String>, Int) -> Unit,
    onBookClick: (RelevantItem) -> Unit,
    onLinkClick: (String) -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    expanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
) {
    // Used as the merged accessibility description of the book header row, formatted from a string
    // resource with the book name.
    val description = stringResource(2131886326, item.contentBookName)
    // Keyed on the item and its book, so a reused composable does not keep another item's press
    // state.
    val interactionSource = remember(item.id, item.contentBookId) { MutableInteractionSource() }
    // Only affects the bottom padding: a result with a source name and a nonzero sourceId gets the
    // tighter dimension resource, because the source row follows below.
    val hasSource = item.sourceName.isNotBlank() && item.sourceId != 0L
    Column(
        modifier = Modifier.padding(
            start = Dimens.itemPaddingHorizontal,
            top = Dimens.itemPaddingVertical,
            end = Dimens.itemPaddingHorizontal,
            bottom = if (hasSource) dimensionResource(2131165389) else Dimens.itemPaddingVertical,
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            // A nonzero contentBookId switches the whole body to the book header layout; title,
            // content, images and label are then not shown.
            if (item.contentBookId != 0L) {
                // The whole header row is one button: one tap calls onBookClick with the item, a
                // long press calls onLongClick, and the merged semantics read the description
                // above.
                Row(
                    modifier = keyedModifier(
                        "global_search_relevant_content_book_",
                        item.id,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(2131165707))
                            .combinedClickable(
                                interactionSource = interactionSource,
                                indication = null,
                                role = Role.Button,
                                onLongClick = onLongClick,
                                onClick = { onBookClick(item) },
                            )
                            .semantics(mergeDescendants = true) { contentDescription = description },
                    ),
                ) {
                    // Book cover thumbnail
                    BookCover(item.contentBookCoverUrl)
                    Spacer(Modifier.width(Dimens.itemSpacing))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165694)),
                    ) {
                        // Each pair holds a format string resource and the book detail it is
                        // formatted with. NoteCountBadges drops pairs whose detail is blank.
                        BookNameText(item.contentBookName, keyword)
                        // Label resource paired with the book detail it labels
                        NoteCountBadges(
                            listOf(
                                2131886292 to item.contentBookAuthor,
                                2131886341 to item.contentBookPress,
                                2131886330 to item.contentBookIsbn,
                                2131886319 to item.contentBookPublishDate,
                            ),
                            keyword,
                        )
                    }
                }
            } else {
                // The title is drawn in the title role, limited to two lines, and carries the same
                // link, click and long-click handlers as the content below.
                if (item.title.isNotBlank()) {
                    HighlightText(
                        Modifier.fillMaxWidth(),
                        item.title,
                        keyword,
                        TextType.Title,
                        2,
                        onLinkClick = onLinkClick,
                        onClick = onClick,
                        onLongClick = onLongClick,
                    )
                }
                if (item.content.isNotBlank()) {
                    val content = item.content
                    // Match ranges are computed once for each content and keyword pair, so
                    // recompositions caused by other state reuse them.
                    val ranges = remember(content, keyword) { findKeywordRanges(item.content, keyword) }
                    // The body is collapsed to four lines; the caller owns the expanded flag and
                    // updates it through onExpandChange.
                    NoteContentText(
                        content,
                        keyword,
                        TextType.Body,
                        maxLines = 4,
                        expanded = expanded,
                        onExpandChange = onExpandChange,
                        onLinkClick = onLinkClick,
                        onClick = onClick,
                        onLongClick = onLongClick,
                        highlightRanges = ranges,
                    )
                }
                SearchResultImages(item.images, index, onImageClick)
                if (item.label.isNotBlank()) {
                    LabelFlowRow(listOf(item.label), modifier = Modifier.fillMaxWidth())
                }
            }
        }
        // The source row is shown when either the source name is non-blank or sourceBookId is
        // nonzero; only when both are missing is it left out.
        if (!(item.sourceName.isBlank() && item.sourceBookId == 0L)) {
            Spacer(Modifier.height(Dimens.sectionSpacing))
            SourceBookRow(item, onBookClick)
        }
    }
}

/**
 * 书籍状态徽标：以传入颜色作底色，白色文字单行居中显示。
 */
@Composable
fun BookStatusBadge(
    statusText: String,
    color: Color,
) {
    // The clip comes before the background, so the badge colour, drawn at 90% alpha, fills only
    // the rounded shape. The text stays on one centred line and ends in an ellipsis when too long.
    val shape = rememberRoundedShape(Dimens.Small)
    Text(
        text = statusText,
        modifier = Modifier
            .testTag("global_search_book_status_badge")
            .clip(shape)
            .background(color.copy(alpha = 0.9f), shape)
            .padding(
                horizontal = dimensionResource(2131165748),
                vertical = dimensionResource(2131165507),
            ),
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        lineHeight = 14.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = compactTextStyle(),
    )
}

@Composable
fun SearchResultItem(
    readingInsight: ReadingInsight,
    title: String,
    highlighted: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onSecondaryClick: (ReadingInsight) -> Unit,
    onQuaternaryClick: (ReadingInsight) -> Unit,
) {
    // 只有需要显示阅读日期时才把它算进状态文本.
    val readDate = if (readingInsight.showReadDate) readingInsight.readDate else null
    // When showReadDate is false, the first argument becomes 0 while the last argument still
    // carries the raw readDate. For example, showReadDate false and readDate 1000 call the
    // formatter with 0 first and 1000 last.
    val statusText = formatReadingStatus(
        readDate ?: 0L,
        readingInsight.readingStatus,
        readingInsight.readProgress,
        readingInsight.readDate,
    )
    // Wraps the insight content in a result card with item spacing between its children; the
    // status text computed above is passed in ready to show.
    SearchResultCard(Arrangement.spacedBy(Dimens.itemSpacing())) {
        SearchResultContent(
            readingInsight,
            statusText,
            title,
            highlighted,
            onClick,
            onLongClick,
            onSecondaryClick,
            onQuaternaryClick,
        )
    }
}

/**
 * A note-style result: highlighted content, a quoted idea, attachments and tags, followed by the
 * source row when a book or timestamp is present.
 */
@Composable
fun SearchCategoryCard(
    category: SearchCategory,
    keyword: String,
    index: Int,
    onAttachmentClick: () -> Unit,
    onSourceClick: (SearchCategory) -> Unit,
    onTextClick: (String) -> Unit,
    onTextLongClick: (String, Int) -> Unit,
    onTextDoubleClick: (String, Int) -> Unit,
    contentExpanded: Boolean,
    onContentExpandedChange: (Boolean) -> Unit,
    ideaExpanded: Boolean,
    onIdeaExpandedChange: (Boolean) -> Unit,
) {
    // Only affects the bottom padding: with both a book name and a nonzero bookId, the tighter
    // dimension resource is used because the source row follows.
    val hasBook = category.bookName.isNotBlank() && category.bookId != 0L
    Column(
        modifier = Modifier.padding(
            start = SizeTokens.gapMedium(),
            top = SizeTokens.gapSmall(),
            end = SizeTokens.gapMedium(),
            bottom = if (hasBook) dimensionResource(2131165389) else SizeTokens.gapSmall(),
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SizeTokens.gapTiny()),
        ) {
            // Content and idea are composed only when non-blank. Each gets its own remembered
            // ranges and its own expanded flag from the caller.
            if (category.content.isNotBlank()) {
                // Keyword match ranges, recomputed when the text or the keyword changes
                val highlights = remember(category.content, keyword) {
                    findKeywordRanges(category.content, keyword)
                }
                HighlightedText(
                    text = category.content,
                    keyword = keyword,
                    role = TextRole.Body,
                    maxLines = 4,
                    expanded = contentExpanded,
                    onExpandedChange = onContentExpandedChange,
                    onClick = onTextClick,
                    onLongClick = onTextLongClick,
                    onDoubleClick = onTextDoubleClick,
                    highlights = highlights,
                )
            }
            // The idea uses the secondary text role and is drawn quoted, which sets it apart from
            // the main content above.
            if (category.idea.isNotBlank()) {
                val highlights = remember(category.idea, keyword) {
                    findKeywordRanges(category.idea, keyword)
                }
                HighlightedText(
                    text = category.idea,
                    keyword = keyword,
                    role = TextRole.Secondary,
                    maxLines = 4,
                    expanded = ideaExpanded,
                    onExpandedChange = onIdeaExpandedChange,
                    onClick = onTextClick,
                    onLongClick = onTextLongClick,
                    onDoubleClick = onTextDoubleClick,
                    quoted = true,
                    highlights = highlights,
                )
            }
            // The category's index is passed along with the attachments.
            SearchResultAttachments(category.attachments, index, onAttachmentClick)
            if (category.tags.isNotEmpty()) {
                TagRow(
                    tags = category.tags,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // The source row appears when there is a book name, or when the timestamp is both enabled
        // and nonzero. For example, a blank book name with showTimestamp true and timestamp 0
        // shows no row.
        if (category.bookName.isNotBlank() || (category.showTimestamp && category.timestamp != 0L)) {
            Spacer(Modifier.height(SizeTokens.gapMedium()))
            SearchResultSource(category, onSourceClick)
        }
    }
}

// Search composables: the book note-count badge and the formatted result rows.

@Composable
internal fun NoteCountBadge(modifier: Modifier, label: String) {
    // The outer box insets the badge from the bottom-end corner by a small dimension resource. The
    // inner box has a minimum width and height so a short label such as "3" still gets a full
    // badge. The label stays on one line with no soft wrap and ends in an ellipsis.
    val shape = themeShape(ShapeStyle.BADGE)
    Box(
        modifier = modifier.padding(
            end = dimensionResource(2131165507),
            bottom = dimensionResource(2131165507)
        ),
        contentAlignment = Alignment.BottomEnd
    ) {
        Box(
            modifier = Modifier
                .testTag("global_search_book_note_count_badge")
                .sizeIn(
                    minWidth = dimensionResource(2131165483),
                    minHeight = dimensionResource(2131165483)
                )
                .clip(shape)
                .background(Color.Black.copy(alpha = 0.8f), shape)
                .padding(
                    horizontal = dimensionResource(2131165619),
                    vertical = dimensionResource(2131165619)
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                label,
                color = Color.White,
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = defaultTextStyle()
            )
        }
    }
}

/**
 * The Int of each pair is a format string resource, and the String is the value formatted into it,
 * so every kept pair becomes one formatted line that is highlighted against the label.
 */
@Composable
internal fun NoteCountBadges(list: List<Pair<Int, String>>, label: String) {
    // Entries with a blank value are skipped.
    list.filter {
        !it.component2().isBlank()
    }.forEach {
        SearchResultItem(
            text = stringResource(
                it.component1(),
                it.component2()
            ),
            label = label
        )
    }
}

/**
 * Shows a highlighted line in the secondary text colour at body size, two lines at most unless
 * maxLines is given.
 */
@Composable
internal fun SearchResultItem(
    text: String,
    keyword: String,
    maxLines: Int = 2,
    modifier: Modifier = Modifier,
) {
    // Occurrences of the keyword are drawn in the highlight color resource
    val highlightedText = highlightKeyword(colorOf(2131100114), text, keyword)
    GroupTitleText(
        highlightedText,
        Palette.darkScheme.textSecondary,
        TextSizes.body,
        maxLines = maxLines,
        modifier = modifier,
    )
}

/**
 * Normalizes each value into a new list, drops the blank results and joins the rest with " / " on
 * one line. For example, if the normalized list holds "Ann", " " and "Bo", the text shown is "Ann
 * / Bo".
 */
@Composable
internal fun SearchResultJoinedText(
    values: List<String>,
    keyword: String,
) {
    val normalizedValues = ArrayList<String>(values.size)
    for (value in values) {
        addNormalized(value, normalizedValues)
    }
    // Blank parts are dropped, the rest is shown on a single line
    val joinedText = normalizedValues.filter { !it.isBlank() }.joinToString(" / ")
    // When every part is blank, nothing is composed, not even an empty line.
    if (!joinedText.isBlank()) {
        SearchResultItem(text = joinedText, keyword = keyword, maxLines = 1)
    }
}

@Composable
internal fun SearchLoadingState() {
    // The polite live region makes accessibility services announce the loading text when it
    // appears, without interrupting speech in progress.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("global_search_loading_state")
            .semantics { liveRegion = LiveRegionMode.Polite },
        contentAlignment = Alignment.Center,
    ) {
        LoadingView(stringResource(2131886320))
    }
}

@Composable
internal fun SearchEmptyState() {
    // Shows the shared empty view with an illustration drawable and a message string resource.
    EmptyView(2131231333, stringResource(2131888093))
}

@Composable
internal fun SearchResultImages(
    imageUrlList: List<String>,
    maxVisibleCount: Int,
    coverLoader: (Int, String) -> Unit,
) {
    // No images means nothing is composed, so ImageRow never gets an empty list.
    if (imageUrlList.isEmpty()) {
        return
    }
    // A single image, or a limit below 1, shows one image; otherwise the limit is passed through
    // as given. For example, 5 urls with a limit of 3 give 3, 3 urls with a limit of 0 give 1, and
    // 2 urls with a limit of 5 pass 5 on to ImageRow.
    val visibleImageCount = if (imageUrlList.size == 1 || maxVisibleCount < 1) 1 else maxVisibleCount
    ImageRow(
        Modifier.fillMaxWidth().testTag("global_search_result_images"),
        imageUrlList,
        visibleImageCount,
        dimensionResource(2131165748),
        coverLoader = coverLoader,
    )
}

@Composable
fun SearchTopBar(
    onBack: () -> Unit
) {
    // Delegates to chapterLoading with the search action title and the back handler.
    chapterLoading(
        title = stringResource(R.string.action_search),
        onBack = onBack
    )
}

/**
 * The explicit search field of the current selection; null means no single field was picked.
 */
private val SearchUiState.effectiveSelectedSearchField: SearchField?
    get() = searchFieldSelection.explicitSearchField()

private val SearchUiState.isGlobalMode: Boolean
    get() = mode == SearchMode.GLOBAL

/**
 * Smart-casts mode to SECTION_DETAIL to read its section type; in any other mode there is no
 * section type.
 */
private val SearchUiState.currentSectionType: NoteSectionType?
    get() = if (mode is SearchMode.SECTION_DETAIL) {
        mode.type
    } else {
        null
    }

/**
 * The "all" filter counts as selected whenever no explicit field is chosen.
 */
private fun SearchUiState.selectedGlobalFilterAll(): Boolean {
    return effectiveSelectedSearchField == null
}

private fun SearchUiState.selectedGlobalFilterBookName(): Boolean {
    return effectiveSelectedSearchField == SearchField2.SEARCH_FIELD_BOOK_NAME
}

private fun SearchUiState.selectedGlobalFilterNote(): Boolean {
    return effectiveSelectedSearchField == SearchField2.SEARCH_FIELD_NOTE
}

@Composable
fun SearchFilterMenu(
    fields: ArrayList<SearchField>,
    selectedField: SearchField?,
    onSelected: (SearchField) -> Unit
) {
    // The filter button is shown as active whenever a field is selected.
    val isActive = selectedField != null
    // Keyed on the fields list, so a new list closes a menu that was open.
    var expanded by remember(fields) { mutableStateOf(false) }
    var menuWidth by remember { mutableIntStateOf(0) }
    // With a selected field, the button label is a format string holding that field's label;
    // without one, the generic filter text is used.
    val buttonLabel = selectedField?.let { stringResource(R.string.note_search_filter_field, searchFieldLabel(it)) }
        ?: stringResource(R.string.note_search_filter)

    // The selected field gets selected = true and a trailing check icon; the others get no
    // trailing icon. Picking an entry calls onSelected with its field, and each entry's tag is
    // built from the field name for tests.
    val menuItems = fields.map { field ->
        ActionItem(
            title = searchFieldLabel(field),
            iconRes = R.drawable.ic_search_line,
            iconTint = AppColors.current().iconColor,
            titleColor = AppColors.current().textColor,
            action = { onSelected(field) },
            selected = selectedField == field,
            trailingIconRes = if (selectedField == field) R.drawable.ic_check_line else null,
            trailingIconTint = AppColors.current().accentColor,
            tag = "global_search_field_menu_${field.name}"
        )
    }

    Box {
        SearchFilterButton(
            title = stringResource(R.string.note_search_field),
            label = buttonLabel,
            active = isActive,
            onClick = { expanded = true }
        )
        // Reports the width that the dropdown below is given
        ActionMenuWidthMeasurer(menuItems.toStableList(), { menuWidth = it }, null)
        // The dropdown is sized by the width reported above and closes through its dismiss
        // callback, which sets expanded back to false.
        ActionDropdownMenu(expanded, menuWidth, menuItems, { expanded = false })
    }
}

@Composable
private fun DeleteBottomSheetContent(
    pendingCount: Int,
    pendingDeleteWarningText: String,
    pendingDeleteHeightHintText: String,
    pendingDeleteUndoHintText: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // Any count above 1 picks the plural title; 1, or a count of 0, gets the singular one. The two
    // hint lines are shown in the order given, and there is no highlight text.
    ConfirmActionBottomSheetContent(
        title = if (pendingCount > 1) {
            stringResource(R.string.note_search_delete_selected_disable_title)
        } else {
            stringResource(R.string.note_search_delete_disable_title)
        },
        bodyText = pendingDeleteWarningText,
        highlightText = null,
        hintTexts = listOf(
            pendingDeleteHeightHintText,
            pendingDeleteUndoHintText
        ),
        confirmText = stringResource(R.string.common_confirm_delete),
        cancelText = stringResource(R.string.common_cancel),
        onCancel = onCancel,
        onConfirm = onConfirm,
    )
}

@Composable
internal fun GlobalSearchErrorState(
    message: String,
    onRetry: () -> Unit
) {
    // Centred error content with a retry action; the polite live region announces the error
    // message when it appears.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("global_search_error_state")
            .semantics { liveRegion = LiveRegionMode.Polite },
        contentAlignment = Alignment.Center
    ) {
        ErrorStateContent(message, stringResource(id = 2131888835), onRetry)
    }
}

@Composable
internal fun GlobalSearchEmptyState() {
    // Centred empty content with an illustration and a message string resource, tagged so tests
    // can find it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("global_search_empty_state"),
        contentAlignment = Alignment.Center
    ) {
        EmptyStateContent(2131231333, stringResource(id = 2131887696))
    }
}

@Composable
internal fun GlobalSearchTitle(
    title: Long,
    modifier: Modifier = Modifier
) {
    // 时间戳为 0 时不显示标题
    if (title == 0L) return
    // The Long is a timestamp that DateFormatter turns into the title text, shown on a single
    // line.
    Text(
        text = DateFormatter.format(title),
        modifier = modifier,
        color = appColors().textPrimary,
        fontSize = AppFontSizes.title,
        maxLines = 1,
        style = sectionTitleStyle()
    )
}

@Composable
fun ChapterSearchItem(
    book: Book,
    searchText: String,
    interactionSource: MutableInteractionSource,
    accentColor: Color,
    onClick: () -> Unit,
    onBookClick: (Book) -> Unit,
    onLongClick: () -> Unit
) {
    // book.bookId is the owning book, while book.id is used as the chapter id in test tags and
    // element ids.
    val bookId = book.bookId
    val chapterId = book.id
    // The book row below the chapter is only shown for chapters that belong to a named book
    val showBook = bookId != 0L && !book.name.isBlank()
    // The merged description is read for the whole chapter block, so the title and path are not
    // announced separately.
    val chapterDescription = stringResource(R.string.search_label_chapter_book, book.title)
    Column(modifier = Modifier.fillMaxWidth()) {
        // The padding comes after the clickable in the modifier chain, so the touch area covers
        // the padded space too. The bottom padding tightens when the book row follows.
        Column(
            modifier = HelperUtils.testTagWithId(
                "global_search_chapter_action_",
                chapterId,
                Modifier.fillMaxWidth()
                    .padding(top = dimensionResource(2131165707))
                    .combinedClickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Button,
                        onLongClickLabel = stringResource(R.string.label_search_res_chapter),
                        onLongClick = onLongClick,
                        onClick = onClick
                    )
                    .semantics(mergeDescendants = true) {
                        contentDescription = chapterDescription
                    }
            ).padding(
                start = AppTheme.contentPaddingHorizontal,
                top = AppTheme.contentPaddingVertical,
                end = AppTheme.contentPaddingHorizontal,
                bottom = if (showBook) AppTheme.contentPaddingCompact else AppTheme.contentPaddingVertical
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165694))
        ) {
            // The chapter title is highlighted against the search text and limited to two lines.
            SearchResultTitle(
                text = book.title,
                keyword = searchText,
                modifier = Modifier.testTag("global_search_chapter_title_$chapterId"),
                maxLines = 2
            )
            // The chapter path, when not blank, goes under the title, at most two lines, with no
            // keyword passed for highlighting.
            if (!book.path.isBlank()) {
                SearchResultSubtitle(
                    text = book.path,
                    keyword = "",
                    maxLines = 2,
                    modifier = HelperUtils.testTagWithId(
                        "global_search_chapter_path_",
                        chapterId,
                        Modifier.fillMaxWidth()
                    )
                )
            }
        }
        if (showBook) {
            // The book row reuses the chapter's long-click handler, so a long press anywhere on
            // the result acts the same way.
            ChapterBookRow(
                book = book,
                onBookClick = onBookClick,
                onLongClick = onLongClick,
                accentColor = accentColor,
                modifier = Modifier.padding(
                    start = AppTheme.contentPaddingHorizontal,
                    end = AppTheme.contentPaddingHorizontal,
                    bottom = AppTheme.contentPaddingVertical
                )
            )
        }
    }
}

// Draws the book row of a chapter search result: the book cover, the book title,
// an optional author line and the click handling.
@Composable
fun SearchChapterBookItem(
    item: BookSearchItem,
    onItemClick: (BookSearchItem) -> Unit,
    onItemLongClick: () -> Unit,
    rippleColor: Color,
    modifier: Modifier,
) {
    // Keyed on the row's id and book id, so a reused row does not carry over another item's press
    // state.
    val interactionSource = remember(item.id, item.bookId) { MutableInteractionSource() }
    val shape = themedShape(AppTheme.itemShape)
    val description = stringResource(2131886326, item.bookTitle)
    // The clip comes before combinedClickable, so the ripple, drawn in the given colour, stays
    // inside the item shape. The padding is applied first, so it sits outside the clickable area.
    val rowModifier = modifier
        .fillMaxWidth()
        .padding(top = dimensionResource(2131165707))
        .clip(shape)
        .combinedClickable(
            interactionSource = interactionSource,
            indication = ripple(color = rippleColor),
            role = Role.Button,
            onLongClick = onItemLongClick,
            onClick = {
                onItemClick(item)
            },
        )
        // Merged so the whole row is announced with one description
        .semantics(mergeDescendants = true) { contentDescription = description }
    Row(
        modifier = taggedModifier("global_search_chapter_book_", item.id, rowModifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.testTag("global_search_chapter_cover_" + item.id)) {
            // The cover sits in its own box only so the box can carry a per-item test tag.
            SingleCoverImage(item.cover, true)
        }
        Spacer(Modifier.width(dimensionResource(2131165416)))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165694)),
        ) {
            Text(
                text = item.bookTitle,
                modifier = Modifier.testTag("global_search_chapter_book_title_" + item.id),
                color = appColors().textPrimary,
                fontSize = AppTheme.fontSizes.title,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = baseTextStyle(),
            )
            // The author line appears only when the author is not blank, and it is limited to one
            // line.
            if (item.author.isNotBlank()) {
                LabelText(
                    item.author,
                    "",
                    Modifier.testTag("global_search_chapter_book_author_" + item.id),
                    1,
                )
            }
        }
    }
}

// Category tab row of the search screen: one tab per category plus an indicator,
// laid out by a custom measure policy; tapping a tab scrolls the pager to it.
@Composable
internal fun SearchCategoryTabs(
    modifier: Modifier,
    categories: List<SearchCategoryUiModel>,
    selectedIndex: Int,
    pagerState: PagerState,
    scrollTarget: PageScrollTarget,
) {
    // With no categories there is nothing to lay out, so no scroll state, requesters or effect are
    // created.
    if (categories.isEmpty()) return

    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // One requester and one interaction source per category, rebuilt when the list changes. Both
    // maps are keyed by the category value, so a category appearing twice shares one entry.
    val bringIntoViewRequesters = remember(categories) {
        categories.associateWith { BringIntoViewRequester() }
    }
    val interactionSources = remember(categories) {
        categories.associateWith { MutableInteractionSource() }
    }

    // Keep the tab of the page being scrolled to visible in the row.
    LaunchedEffect(pagerState.targetPage, categories) {
        val category = categories.getOrNull(pagerState.targetPage) ?: return@LaunchedEffect
        bringIntoViewRequesters[category]?.bringIntoView()
    }

    val tabMinHeight = dimensionResource(2131165393)
    val tabStartSpacing = dimensionResource(2131165694)
    val indicatorTopSpacing = dimensionResource(2131166162)
    val indicatorBottomSpacing = dimensionResource(2131166162)
    val indicatorWidth = dimensionResource(2131165508)
    val indicatorHeight = dimensionResource(2131165619)
    val tabEndSpacing = dimensionResource(2131165694)

    // The policy is rebuilt when any spacing or the scroll target changes, so layout runs again
    // with the current pager position.
    val measurePolicy = remember(
        indicatorWidth,
        indicatorHeight,
        tabStartSpacing,
        indicatorTopSpacing,
        indicatorBottomSpacing,
        tabEndSpacing,
        scrollTarget,
    ) {
        SearchCategoryTabsMeasurePolicy(
            indicatorWidth,
            indicatorHeight,
            tabStartSpacing,
            indicatorTopSpacing,
            indicatorBottomSpacing,
            tabEndSpacing,
            scrollTarget,
        )
    }

    // The tabs are emitted first, in list order, and the indicator box last, so the measure policy
    // receives the indicator as the final measurable.
    Layout(
        content = {
            categories.forEachIndexed { index, category ->
                val isSelected = selectedIndex == index
                // Both maps were built from this same list, so the lookup finds an entry;
                // requireNotNull throws otherwise.
                val interactionSource = requireNotNull(interactionSources[category])
                val isPressed by interactionSource.collectIsPressedAsState()
                // A pressed tab dims to 65% alpha over 100 ms and comes back when released. The
                // alpha is applied in a graphics layer, so the title is not measured again.
                val pressAlpha by animateFloatAsState(
                    targetValue = if (isPressed) 0.65f else 1f,
                    animationSpec = tween(durationMillis = 100),
                    label = "global_search_tab_title_press_alpha",
                )
                // The accessibility state text follows selectedIndex. The title colour below
                // follows the pager's scroll position instead.
                val stateText = if (isSelected) {
                    stringResource(2131886339)
                } else {
                    stringResource(2131886322)
                }
                Box(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(2131165707))
                        .bringIntoViewRequester(requireNotNull(bringIntoViewRequesters[category]))
                        .selectable(
                            selected = isSelected,
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = true,
                            role = Role.Tab,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        )
                        .semantics(mergeDescendants = false) {
                            stateDescription = stateText
                            selected = isSelected
                        }
                        .heightIn(min = tabMinHeight),
                    contentAlignment = Alignment.Center,
                ) {
                    // Used as a value, the when has to cover every SearchCategoryUiModel entry, so
                    // a new category needs a title resource here.
                    val titleRes = when (category) {
                        SearchCategoryUiModel.Book -> 2131886294
                        SearchCategoryUiModel.Note -> 2131886323
                        SearchCategoryUiModel.Relevant -> 2131886333
                        SearchCategoryUiModel.Review -> 2131886336
                        SearchCategoryUiModel.Chapter -> 2131886303
                        SearchCategoryUiModel.ReadingInsight -> 2131886331
                    }
                    val title = stringResource(titleRes)
                    val unselectedColor = appColors().tabTitleUnselected
                    val selectedColor = appColors().tabTitleSelected
                    // The title colour follows the pager scroll: the page being left fades out,
                    // the page being scrolled to fades in.
                    val colorFraction = when {
                        index == scrollTarget.currentIndex -> 1f - scrollTarget.offsetFraction
                        index == scrollTarget.targetIndex -> scrollTarget.offsetFraction
                        else -> 0f
                    }
                    Text(
                        text = title,
                        modifier = Modifier.graphicsLayer { alpha = pressAlpha },
                        color = lerp(unselectedColor, selectedColor, colorFraction),
                        fontSize = AppTextSizes.tabTitle,
                        fontWeight = FontWeight.Medium,
                        style = tabTitleTextStyle(),
                    )
                }
            }
            Box(
                Modifier
                    .width(indicatorWidth)
                    .height(indicatorHeight)
                    .clip(CircleShape)
                    .background(appColors().indicator, RectangleShape)
                    .testTag("global_search_category_indicator")
            )
        },
        modifier = modifier.horizontalScroll(scrollState),
        measurePolicy = measurePolicy,
    )
}

/**
 * 全局搜索分类选择行。
 *
 * 左侧为分类标签，占满剩余宽度；子分类多于一个时，
 * 右侧额外显示子分类选择器。
 */
@Composable
fun SearchCategoryRow(
    categories: List<SearchCategory>,
    currentIndex: Int,
    pagerState: PagerState,
    subCategories: ArrayList<SubCategory>,
    currentSubCategory: SubCategory?,
    onSelectSubCategory: (SubCategory) -> Unit,
) {
    // Reading the page and offset during composition makes the row recompose on every scroll
    // frame, which keeps the tab colours in step with the swipe.
    val currentPage = pagerState.currentPage
    val offsetFraction = pagerState.currentPageOffsetFraction
    val lastIndex = categories.size - 1
    // coerceAtLeast(0) keeps the range valid for an empty list, because coerceIn with a maximum of
    // -1 below the minimum of 0 would throw.
    val settledIndex = currentPage.coerceIn(0, lastIndex.coerceAtLeast(0))
    // 按滑动方向取相邻分类，越界时为 null
    val targetIndex = when {
        // Example: settled index 2 with offset -0.25 gives target index 1 and fraction 0.25;
        // settled index 0 with a negative offset gives no target.
        offsetFraction > 0f -> (settledIndex + 1).takeIf { it < categories.size }
        offsetFraction < 0f -> (settledIndex - 1).takeIf { it >= 0 }
        else -> null
    }
    // The fraction is the absolute offset limited to 0..0.5, so the current tab keeps at least
    // half of the selected colour.
    val pageTarget = CategoryPageTarget(
        settledIndex,
        targetIndex,
        abs(offsetFraction).coerceIn(0f, 0.5f)
    )
    // A single sub-category offers no choice, so the selector needs at least two.
    val hasSubCategories = subCategories.size > 1

    // The tabs take the remaining width through weight(1f) and fill the row height; the selector
    // keeps its own width on the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165707))
            .padding(end = dimensionResource(2131166162))
            .testTag("global_search_category_row"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchCategoryTabs(
            Modifier
                .weight(1f)
                .fillMaxHeight(),
            categories,
            currentIndex,
            pagerState,
            pageTarget
        )

        if (hasSubCategories) {
            Spacer(modifier = Modifier.width(dimensionResource(2131165694)))
            SubCategorySelector(subCategories, currentSubCategory, onSelectSubCategory)
        }
    }
}

/**
 * Shows the type and the source of a book search result, separated by a dot.
 * Renders nothing when both are blank.
 */
@Composable
fun BookSourceInfo(
    bookId: Long,
    typeText: String?,
    sourceName: String?,
    iconUrl: String?
) {
    // Null, empty and whitespace-only values all become null. For example, "  Novel " becomes
    // "Novel" and "   " becomes null.
    val resolvedTypeText = typeText?.trim()?.takeIf { it.isNotEmpty() }
    val resolvedSourceName = sourceName?.trim()?.takeIf { it.isNotEmpty() }
    // With both values missing, the function returns before composing the row.
    if (resolvedTypeText == null && resolvedSourceName == null) return

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (resolvedTypeText != null) {
            // 2131230995: drawable resource id of the type icon
            SourceInfoItem(
                2131230995,
                resolvedTypeText,
                iconUrl,
                Modifier
            )
        }

        // The dot separator appears only when both parts are present, so a single part never shows
        // a stray dot.
        if (resolvedTypeText != null && resolvedSourceName != null) {
            Box(
                // 2131165694: dimen resource id of the separator's horizontal padding
                modifier = Modifier
                    .padding(horizontal = dimensionResource(2131165694))
                    .testTag("global_search_book_type_source_separator")
            ) {
                Text(
                    text = "·",
                    color = appColors().textSecondary,
                    fontSize = AppTextSize.Small,
                    style = captionStyle
                )
            }
        }

        // The source part takes the width left in the row through weight(1f), and its icon gets a
        // test tag built from bookId. The same iconUrl is passed to both parts.
        if (resolvedSourceName != null) {
            // 2131231061: drawable resource id of the source icon
            SourceInfoItem(
                2131231061,
                resolvedSourceName,
                iconUrl,
                Modifier.weight(1f),
                "global_search_book_source_icon_$bookId"
            )
        }
    }
}

// One search result row: a leading icon, a gap, then the title and subtitle texts.
@Composable
fun SearchResultItem(
    index: Int,
    title: String,
    subtitle: String,
    modifier: Modifier,
    label: String? = null
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The index parameter is used as the vector drawable resource id. The icon is decorative,
        // so contentDescription is null.
        Icon(
            imageVector = ImageVector.vectorResource(index),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(2131165416))
                // The test tag is only applied when a label is given.
                .then(if (label != null) Modifier.testTag(label) else Modifier),
            tint = AppTheme.colors.iconTint
        )
        HorizontalSpacer(2131165619, Modifier)
        // The title and subtitle go to createTimeAutoUpdate without a third value.
        createTimeAutoUpdate(title, subtitle, null)
    }
}

@Composable
fun ReadStatusRow(reading: ReadingItem, keyword: String) {
    // A Book is rebuilt only when the status id or done count changes. It exists to derive the
    // status name and colour below from those two fields.
    val book = remember(reading.readStatusId, reading.readDoneCount) {
        Book().apply {
            readStatusId = reading.readStatusId
            readDoneCount = reading.readDoneCount
        }
    }

    // A horizontal layout: the cover on the left, then a column of title, people, status, source
    // and tags taking the rest of the width.
    Row(Modifier.padding(horizontal = SizeTokens.gapMedium, vertical = SizeTokens.gapSmall)) {
        // 封面
        BookCover(reading.cover, placeholder = reading.coverPlaceholder)
        Spacer(Modifier.width(SizeTokens.gapLarge))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165694))
        ) {
            // 书名与作者，关键词高亮
            HighlightTitle(reading.title, keyword)
            // Author, translator and press are passed as one list and shown highlighted against
            // the keyword.
            AuthorNamesText(listOf(reading.author, reading.translator, reading.press), keyword)
            // 阅读状态
            val readingStatusName = book.readingStatusName
            val statusColor = readStatusColor(book)
            // The badge needs both a non-blank status name and a non-null colour; missing either
            // one hides it.
            if (readingStatusName.isNotBlank() && statusColor != null) {
                BookStatusBadge(text = readingStatusName, backgroundColor = statusColor)
            }
            // 书籍类型、来源
            BookSourceInfo(
                reading.bookId,
                BookConstant.BOOK_TYPE_NAMES.getOrNull(reading.bookType),
                reading.source,
                keyword
            )

            // The tag chips row appears only when the reading item has tags.
            if (reading.tags.isNotEmpty()) {
                TagChips(reading.tags, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun ExpandableGroupHeader(
    title: String,
    expanded: Boolean = false,
    count: Int = 0,
) {
    // The thumbnail size depends on whether the group is expanded.
    val width = dimensionResource(if (expanded) 2131165686 else 2131165728)
    // Expanded and collapsed states use different width and height dimension resources, so the
    // thumbnail size changes with the flag.
    val height = dimensionResource(if (expanded) 2131165707 else 2131165757)
    val shape = shapeFor(ShapeKey.Thumbnail)
    // The border is drawn before the clip, along the same thumbnail shape, and the image is
    // cropped to fill the box.
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .border(dimensionResource(2131165271), appColors().border, shape)
            .clip(shape),
        contentAlignment = Alignment.Center,
    ) {
        CoverImage(
            modifier = Modifier.fillMaxSize(),
            model = title,
            contentScale = ContentScale.Crop,
        )
        // The count badge is shown only while collapsed.
        if (!expanded && count > 0) {
            // The badge is aligned to the box's bottom-end corner, and a count of 0 shows no
            // badge.
            NoteCountBadge(
                modifier = Modifier.align(Alignment.BottomEnd),
                text = count.toString(),
            )
        }
    }
}

@Composable
fun GroupTitleText(
    text: AnnotatedString,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight = FontWeight.Normal,
    maxLines: Int,
    modifier: Modifier,
) {
    // A thin Text wrapper: text past maxLines ends in an ellipsis, and the weight defaults to
    // normal unless the caller sets one.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = defaultTextStyle,
    )
}

/**
 * Contains every SearchCategory entry, built once when the file's class is initialised.
 */
val allSearchCategories: Set<SearchCategory> = SearchCategory.entries.toSet()

// The global search header lays out the search field and a cancel button.
@Composable
fun GlobalSearchHeader(
	query: String,
	itemType: ItemRef,
	onQueryChange: (String) -> Unit,
	onSearchSubmit: () -> Unit,
	onCancel: () -> Unit,
) {
	// The search field takes the remaining width through weight(1f), so the cancel button keeps
	// its size on the right.
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.testTag("global_search_header")
			.padding(
				start = dimensionResource(2131165552),
				top = dimensionResource(2131165748),
				end = dimensionResource(2131165483),
				bottom = dimensionResource(2131165748),
			),
		verticalAlignment = Alignment.CenterVertically,
	) {
		BottomSheetContainer.GlobalSearchField(
			query = query,
			hint = when (itemType) {
				ItemKind.Book -> stringResource(R.string.search_hint_book)
				is ItemKind.Note -> stringResource(R.string.search_hint_note)
				is ItemKind.Tag -> stringResource(R.string.search_hint_tag)
			},
			clearContentDescription = stringResource(R.string.common_clear),
			onQueryChange = onQueryChange,
			onSearchSubmit = onSearchSubmit,
			modifier = Modifier.weight(1f),
			clearEnabled = true,
			inputTestTag = "global_search_input",
			renderMode = RenderMode.LegacyView,
		)
		Spacer(modifier = Modifier.width(dimensionResource(2131165483)))
		// The cancel button has a minimum touch size from a dimension resource and uses the
		// theme's action text colour.
		TextButton(
			onClick = onCancel,
			modifier = Modifier
				.sizeIn(
					minWidth = dimensionResource(2131165707),
					minHeight = dimensionResource(2131165707),
				)
				.testTag("global_search_cancel"),
			colors = ButtonDefaults.textButtonColors(contentColor = ThemeHolder.colors().actionText),
		) {
			Text(text = stringResource(R.string.common_cancel))
		}
	}
}
