package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import cardstyle.dashboardElevation
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import com.lorrovik.solnoro.ui.compose.components.ComponentMarker
import com.lorrovik.solnoro.ui.compose.components.SubMenuItem
import contextmenu.ContextMenuHost
import contextmenu.MeasureMenuItems
import contextmenu.dragAnchor
import contextmenu.rememberDragState
import app.model5.Book
import searchmodel.Chapter
import app.model5.ItemAction
import app.model5.ItemKind
import searchmodel.Note
import app.model5.ReadingInsight
import app.model5.ReadingItem
import app.model5.RelevantItem
import app.model5.Review
import app.model5.SearchActionCapabilities
import theme.ShapeToken
import app.theme4.ThemeHolder
import themeshapes.themeShape

/**
 * Holds every ItemKind entry, so canLongClick is currently true for all results; remove a kind
 * here to turn off its long-press menu.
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
    val shape = themeShape(ShapeToken.Card)
    val canLongClick = SELECTABLE_KINDS.contains(item.kind)
    val longClickLabel = stringResource(2131886321)
    val dragState = rememberDragState()
    // Keyed on id and kind so that a card reused for a different result starts with its menu
    // closed.
    val menuExpanded = remember(item.id, item.kind) { mutableStateOf(false) }
    // Resets to 0 when the kind changes, since the menu items depend on the kind. MeasureMenuItems
    // fills it in again below.
    val menuWidth = remember(item.kind) { mutableIntStateOf(0) }

    val menuTextColor = ThemeHolder.colors().menuText
    val menuIconColor = ThemeHolder.colors().menuIcon
    val editItem = actionMenuItem(
        menuTextColor, menuIconColor, onMenuAction,
        stringResource(2131887685), 2131231104, ItemAction.Edit,
    )
    val copyItem = actionMenuItem(
        menuTextColor, menuIconColor, onMenuAction,
        stringResource(2131887416), 2131231065, ItemAction.Copy,
    )
    val deleteTitle = stringResource(2131887515)
    val deleteAction = ItemAction.Delete
    val deleteTextColor = ThemeHolder.colors().danger
    val deleteIconColor = ThemeHolder.colors().danger
    // Built directly rather than through actionMenuItem, so that both text and icon use the danger
    // colour.
    val deleteItem = ActionItem(
        deleteTitle, 2131231388, deleteTextColor, deleteIconColor,
        false, false, 0f,
        { onMenuAction(deleteAction) },
    )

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
            val noteItems = arrayListOf<ComponentMarker>(editItem, copyItem)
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
            // Send targets appear in this fixed order (Flomo, Writeathon, Inbox). With no
            // capability enabled the list is empty and nothing is added.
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
                noteItems.add(
                    SubMenuItem(
                        stringResource(2131888928), 2131231337,
                        menuTextColor, menuIconColor, false, sendTargets,
                    )
                )
            } else {
                noteItems.addAll(sendTargets)
            }
            // Delete stays last for notes, after any send targets, whether they are grouped or
            // not.
            noteItems.add(deleteItem)
            noteItems
        }
    }

    // Keyed like menuExpanded. The same source feeds combinedClickable on the outer column and the
    // ripple on the Card, so a press anywhere on the column shows on the card.
    val interactionSource = remember(item.id, item.kind) { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isChapter = item is Chapter
    val highlightColor = if (isChapter) {
        if (ThemeHolder.isDark()) {
            Color.White.copy(alpha = 0.12f)
        } else {
            Color.Black.copy(alpha = 0.06f)
        }
    } else {
        Color.Transparent
    }
    // In a dark theme a pressed chapter card is white at 12% alpha laid over cardBackground. In a
    // light theme it is black at 6%.
    val cardColor = if (isChapter && isPressed) {
        highlightColor.compositeOver(ThemeHolder.colors().cardBackground)
    } else {
        ThemeHolder.colors().cardBackground
    }

    Box(modifier.fillMaxWidth()) {
        val anchorModifier = Modifier.fillMaxWidth().dragAnchor(dragState)
        // Chapter cards get no click handling on the column. Their press state instead tints the
        // card background through highlightColor, and the interaction source is passed on to the
        // content.
        val clickModifier = if (isChapter) {
            Modifier
        } else {
            // Indication is null here because the ripple is drawn on the Card after clip(shape),
            // which keeps it inside the card outline.
            Modifier.combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onLongClickLabel = if (canLongClick) longClickLabel else null,
                onLongClick = if (canLongClick) {
                    { menuExpanded.value = true }
                } else {
                    null
                },
                onClick = onClick,
            ).semantics(
                mergeDescendants = item !is Note && item !is RelevantItem && item !is ReadingInsight,
            ) {}
        }
        // These tags use each type's own id, and they are added alongside the kind-and-id tag on
        // the Card.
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
            // The tag joins the kind name and the id, so results of different kinds with the same
            // id still get distinct tags.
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
        // MeasureMenuItems reports the menu width into menuWidth before the menu is shown.
        // SearchResultActionMenu then reads that width.
        if (menuItems.isNotEmpty()) {
            MeasureMenuItems(menuItems.toList(), { menuWidth.intValue = it }, null)
            ContextMenuHost(dragState) {
                SearchResultActionMenu(menuItems, menuExpanded, menuWidth)
            }
        }
    }
}
