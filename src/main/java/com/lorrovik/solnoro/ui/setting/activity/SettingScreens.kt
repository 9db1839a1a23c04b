/*
 * Builds the Compose UI for the settings area. It has a home list of grouped category rows ending
 * in a rating row. A text-edit toolbar page shows pinned actions in a fixed card and the other
 * actions in a list that can be dragged into a new order and toggled visible. A
 * service-integration page holds a single clickable entry. Callers own all state: screens receive
 * lists, a dialog flag and callbacks, report clicks, moves and toggles back, and never change the
 * lists themselves.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.SectionHeader
import com.lorrovik.solnoro.ui.compose.components.SettingPage
import scroll.appVerticalScroll
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors
import toolbar.movableToolbarItems
import toolbar.pinnedToolbarItems
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import widget.rememberAppOverscrollEffect
import widget.rememberReorderHapticFeedback
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import androidx.compose.material3.Switch as SettingSwitch
import com.lorrovik.solnoro.ui.compose.components.SettingTopBar

/**
 * Starts SkillsActivity through an explicit intent built from the given context, with no extras.
 */
fun startSkillsActivity(context: Context) {
    context.startActivity(Intent(context, SkillsActivity::class.java))
}

/**
 * Starts SettingActivity the same way, through an explicit intent with no extras.
 */
fun startSettingActivity(context: Context) {
    context.startActivity(Intent(context, SettingActivity::class.java))
}

/**
 * Returns the fixed home layout: three groups holding two, three and three categories, in that
 * order. SettingsScreen draws groups and items in list order, so reordering entries here reorders
 * the screen. Each item's category is what onItemClicked later receives and what
 * SettingHomeItemRow builds its test tag from. A new list is built on every call.
 */
fun buildSettingGroups(): List<SettingHomeGroup> {
    return listOf(
        SettingHomeGroup(
            titleRes = 2131888972,
            items = listOf(
                SettingHomeItem(
                    category = SettingCategory.APPEARANCE,
                    iconResId = com.lorrovik.solnoro.R.drawable.ic_panda_colored_file_v2,
                    titleRes = com.lorrovik.solnoro.R.string.title_setting_category_appearance
                ),
                SettingHomeItem(
                    category = SettingCategory.CONTENT_SHOW,
                    iconResId = com.lorrovik.solnoro.R.drawable.ic_panda_colored_content_v2,
                    titleRes = com.lorrovik.solnoro.R.string.title_setting_category_content_show
                )
            )
        ),
        SettingHomeGroup(
            titleRes = 2131888974,
            items = listOf(
                SettingHomeItem(
                    category = SettingCategory.NOTE_CREATE,
                    iconResId = com.lorrovik.solnoro.R.drawable.ic_panda_colored_pen_v2,
                    titleRes = com.lorrovik.solnoro.R.string.title_setting_category_note_create
                ),
                SettingHomeItem(
                    category = SettingCategory.OCR,
                    iconResId = com.lorrovik.solnoro.R.drawable.ic_panda_colored_scan_v2,
                    titleRes = com.lorrovik.solnoro.R.string.title_setting_category_ocr
                ),
                SettingHomeItem(
                    category = SettingCategory.READ_TIMING,
                    iconResId = com.lorrovik.solnoro.R.drawable.ic_panda_colored_stopwatch_v2,
                    titleRes = com.lorrovik.solnoro.R.string.title_setting_category_read_timing
                )
            )
        ),
        SettingHomeGroup(
            titleRes = 2131888973,
            items = listOf(
                SettingHomeItem(
                    category = SettingCategory.DATA_INPUT,
                    iconResId = com.lorrovik.solnoro.R.drawable.ic_panda_colored_file_transfer_v2,
                    titleRes = 2131887498
                ),
                SettingHomeItem(
                    category = SettingCategory.SCOPE_STORAGE,
                    iconResId = com.lorrovik.solnoro.R.drawable.ic_panda_colored_scope_storage_v2,
                    titleRes = com.lorrovik.solnoro.R.string.title_setting_category_scope_storage
                ),
                SettingHomeItem(
                    category = SettingCategory.SERVICE_INTEGRATION,
                    iconResId = com.lorrovik.solnoro.R.drawable.ic_panda_colored_settings_v2,
                    titleRes = com.lorrovik.solnoro.R.string.title_setting_service_integration
                )
            )
        )
    )
}

/**
 * Cross-fade for content swaps: the new content fades in over 180 ms while the old one fades out
 * over 160 ms, both starting at once. SizeTransform with a snap spec makes the container take the
 * new size immediately instead of animating it. clip = false lets the fading content draw outside
 * the container's bounds.
 */
fun AnimatedContentTransitionScope<*>.createScaleTransition(): ContentTransform {
    return (fadeIn(animationSpec = tween(180, easing = LinearOutSlowInEasing)) togetherWith
            fadeOut(animationSpec = tween(160, easing = FastOutLinearInEasing)))
        .using(SizeTransform(clip = false) { _, _ -> snap() })
}

/**
 * Card holding a lazy list of rows that can be dragged by their handles. Each time the dragged row
 * passes another slot, onMove receives the from and to indices within list. The list is never
 * changed here, so the caller must apply the move and recompose for the new order to show. Rows
 * are keyed by item.id, and Compose lazy lists require those keys to be unique within list.
 */
@Composable
fun ReorderableSettingsList(
    modifier: Modifier,
    list: ArrayList<TextEditToolbarSettingItem>,
    onMove: (Int, Int) -> Unit,
    onVisibilityChanged: (TextEditToolbarSettingItem, Boolean) -> Unit
) {
    // One LazyListState is shared by the LazyColumn and the reorderable state, so the library can
    // map drag positions onto the same items and scroll positions.
    val lazyListState = rememberLazyListState()
    val hapticFeedback = rememberReorderHapticFeedback()
    // Set by the handle's drag start and drag stop callbacks and read only when choosing the
    // overscroll effect. Because it is remembered state, flipping it recomposes this list.
    var isReordering by remember { mutableStateOf(false) }
    // Overscroll is turned off while an item is being dragged.
    val overscrollEffect = rememberAppOverscrollEffect(!isReordering)
    // from.index and to.index are lazy-list positions, which equal positions in list because every
    // element emits exactly one item. A move from index 2 to 1 calls onMove(2, 1), then plays the
    // move haptic.
    val reorderableState = rememberReorderableLazyListState(lazyListState) { from, to ->
        onMove(from.index, to.index)
        hapticFeedback.performMove()
    }

    SettingCard(modifier = modifier) {
        LazyColumn(
            state = lazyListState,
            overscrollEffect = overscrollEffect
        ) {
            // This key must match the key given to ReorderableItem so the library can follow the
            // dragged row across recompositions while its index changes.
            itemsIndexed(
                items = list,
                key = { _, item -> item.id }
            ) { index, item ->
                ReorderableItem(reorderableState, key = item.id) { isDragging ->
                    TextEditToolbarSettingRow(
                        item = item,
                        isDragging = isDragging,
                        dragHandleModifier = Modifier.draggableHandle(
                            onDragStarted = {
                                isReordering = true
                                hapticFeedback.performDragStart()
                            },
                            onDragStopped = {
                                isReordering = false
                            }
                        ),
                        onVisibilityChanged = onVisibilityChanged
                    )
                    // The divider sits inside the ReorderableItem so it moves with its row during
                    // a drag. The last row gets none, so a list of three rows draws two dividers.
                    if (index != list.lastIndex) {
                        SettingDivider()
                    }
                }
            }
        }
    }
}

/**
 * Page for the text-edit toolbar. The caller turns showRestoreDefaultDialog on in response to
 * onRestoreDefaultClicked. The dismiss button and an outside dismiss both call
 * onRestoreDefaultDismissed, while confirming calls only onRestoreDefaultConfirmed. That handler
 * must therefore clear the flag too, or the dialog stays up.
 */
@Composable
fun TextEditToolbarSettingScreen(
    items: List<TextEditToolbarSettingItem>,
    showRestoreDefaultDialog: Boolean,
    onRestoreDefaultClicked: () -> Unit,
    onRestoreDefaultConfirmed: () -> Unit,
    onRestoreDefaultDismissed: () -> Unit,
    onMove: (Int, Int) -> Unit,
    onVisibilityChanged: (TextEditToolbarSettingItem, Boolean) -> Unit,
    onBackPressed: () -> Unit
) {
    // The dialog is composed only while the flag is true; turning the flag off removes it on the
    // next recomposition.
    if (showRestoreDefaultDialog) {
        ConfirmDialog(
            onDismissRequest = onRestoreDefaultDismissed,
            title = stringResource(2131887653),
            message = stringResource(2131889205),
            confirmText = stringResource(2131887406),
            onConfirm = onRestoreDefaultConfirmed,
            dismissText = stringResource(2131887181),
            onDismiss = onRestoreDefaultDismissed
        )
    }
    SettingPage(
        title = stringResource(2131889206),
        actions = {
            TextButton(onClick = onRestoreDefaultClicked) {
                // The action button uses the same string resource as the dialog title, so the
                // button and the dialog it opens carry the same wording.
                Text(stringResource(2131887653))
            }
        },
        onBackPressed = onBackPressed
    ) {
        // Copies items into a new ArrayList because the list composable takes that type. The copy
        // is rebuilt whenever this content recomposes.
        TextEditToolbarSettingList(ArrayList(items), onMove, onVisibilityChanged)
    }
}

/**
 * A single toolbar action row. A tap anywhere on the row and a flip of the switch both call
 * onVisibilityChanged: the tap passes the inverse of item.visible, and the switch passes its new
 * checked value. A drag handle appears only when dragHandleModifier is non-null, which is how
 * pinned rows are drawn without one. isDragging affects only the handle's tint.
 */
@Composable
fun TextEditToolbarSettingRow(
    item: TextEditToolbarSettingItem,
    isDragging: Boolean,
    dragHandleModifier: Modifier?,
    onVisibilityChanged: (TextEditToolbarSettingItem, Boolean) -> Unit
) {
    val context = LocalContext.current
    // The test tag appends the raw id; for example, id "bold" gives
    // "text_edit_toolbar_setting_row_bold".
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("text_edit_toolbar_setting_row_" + item.id)
            .heightIn(min = dimensionResource(2131165728))
            .clickable { onVisibilityChanged(item, !item.visible) }
            .padding(
                horizontal = dimensionResource(2131166161),
                vertical = dimensionResource(2131165416)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon shown for each toolbar action id.
        val iconRes = when (item.id) {
            "format_clear" -> 2131231393
            "underlined" -> 2131231395
            "cursor_left" -> 2131231042
            "cursor_right" -> 2131231045
            "indent" -> 2131231185
            "italic" -> 2131231173
            "highlight" -> 2131231008
            "strike_through" -> 2131231370
            "choice_image" -> 2131231165
            "ocr" -> 2131231329
            "bold" -> 2131230993
            "redo" -> 2131231131
            "undo" -> 2131231130
            "fullscreen" -> 2131231110
            else -> 2131231196
        }
        // Ids missing from the when above fall through to its else icon, so a new action id shows
        // that fallback icon until it gets its own branch.
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(2131165508)),
            tint = themeColors().textPrimary
        )
        // The same spacing dimension separates icon, label, switch and handle.
        Spacer(Modifier.width(dimensionResource(2131165416)))
        // Label shown for each toolbar action id.
        val labelRes = when (item.id) {
            "format_clear" -> 2131887782
            "underlined" -> 2131889298
            "cursor_left" -> 2131887455
            "cursor_right" -> 2131887456
            "indent" -> 2131887973
            "italic" -> 2131887995
            "highlight" -> 2131887848
            "strike_through" -> 2131889170
            "choice_image" -> 2131886815
            "ocr" -> 2131888252
            "bold" -> 2131887022
            "redo" -> 2131888755
            "undo" -> 2131889299
            "fullscreen" -> 2131887784
            else -> 2131889302
        }
        // The label comes from context.getString with the id-to-resource mapping above, and
        // unknown ids get the else label. weight(1f) gives the label all leftover width, which
        // keeps the switch and handle pinned to the right edge. Long labels are cut to one line
        // with an ellipsis.
        Text(
            text = context.getString(labelRes),
            modifier = Modifier.weight(1f),
            color = themeColors().textPrimary,
            fontSize = FontSizes.small,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = plainTextStyle()
        )
        Spacer(Modifier.width(dimensionResource(2131165416)))
        // The switch reports the new checked state. For a row tap this equals !item.visible, so
        // the caller receives the same meaning from both paths.
        SettingSwitch(
            checked = item.visible,
            onCheckedChange = { onVisibilityChanged(item, it) }
        )
        // Only movable rows pass a handle modifier. It is appended after size, so drag gestures
        // are picked up over the icon's area.
        if (dragHandleModifier != null) {
            Spacer(Modifier.width(dimensionResource(2131165416)))
            // The colours are read once here, and the tint switches between the primary and
            // secondary icon colour depending on isDragging.
            val colors = themeColors()
            Icon(
                imageVector = ImageVector.vectorResource(2131231144),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(2131165508))
                    .then(dragHandleModifier),
                tint = if (isDragging) colors.iconPrimary else colors.iconSecondary
            )
        }
    }
}

/**
 * Splits list into pinned and movable parts. Pinned rows go in a plain card with no handle and no
 * reordering. Movable rows go to ReorderableSettingsList, which fills the remaining height. The
 * indices that list sends to onMove count only the movable items, not positions in the full list.
 */
@Composable
fun TextEditToolbarSettingList(
    list: ArrayList<TextEditToolbarSettingItem>,
    onMove: (Int, Int) -> Unit,
    onVisibilityChanged: (TextEditToolbarSettingItem, Boolean) -> Unit
) {
    // Both helpers take the full list. The pinned part feeds the fixed card, and the movable part
    // is passed on as the ArrayList the reorderable list requires.
    val pinnedItems = pinnedToolbarItems(list)
    val movableItems = movableToolbarItems(list)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(stringResource(2131889202))
        SettingCard {
            pinnedItems.forEachIndexed { index, item ->
                TextEditToolbarSettingRow(
                    item = item,
                    isDragging = false,
                    dragHandleModifier = null,
                    onVisibilityChanged = onVisibilityChanged
                )
                // Dividers go between pinned rows only, not after the last one; a single pinned
                // item gets no divider.
                if (index != pinnedItems.lastIndex) {
                    SettingDivider()
                }
            }
        }
        Spacer(Modifier.height(dimensionResource(2131165722)))
        SectionHeader(stringResource(2131889207))
        // weight(1f) gives the reorderable card the height left in this Column. Its LazyColumn
        // then scrolls inside that space instead of running past the screen.
        ReorderableSettingsList(Modifier.weight(1f), movableItems, onMove, onVisibilityChanged)
    }
}

/**
 * Draws a section header, then a card of rows with dividers between them. Each row's click passes
 * its own item, so the handler learns which category was chosen.
 */
@Composable
fun SettingGroupSection(
    group: SettingHomeGroup,
    onItemClicked: (SettingHomeItem) -> Unit
) {
    SectionHeader(stringResource(group.titleRes))
    SettingCard {
        group.items.forEachIndexed { index, item ->
            SettingHomeItemRow(item) { onItemClicked(item) }
            if (index != group.items.lastIndex) {
                SettingDivider()
            }
        }
    }
}

/**
 * Home screen. The outer Column pads for the status and navigation bars and keeps the top bar
 * fixed, while the inner Column scrolls with the groups and the rate row. Spacing goes between
 * groups but not after the last, and the rate row follows after its own gap, so an empty groups
 * list still shows the rate row.
 */
@Composable
fun SettingsScreen(
    groups: List<SettingHomeGroup>,
    onItemClicked: (SettingHomeItem) -> Unit,
    onRateClicked: () -> Unit,
    onBackPressed: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SettingTopBar(
            title = stringResource(2131888952),
            onBackPressed = { onBackPressed() }
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .appVerticalScroll()
                .padding(horizontal = dimensionResource(2131166162)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With three groups, two spacers are drawn, one between each pair.
            groups.forEachIndexed { index, group ->
                SettingGroupSection(group, onItemClicked)
                if (index != groups.lastIndex) {
                    Spacer(Modifier.height(dimensionResource(2131165722)))
                }
            }
            Spacer(Modifier.height(dimensionResource(2131165748)))
            RateRow(onRateClicked)
            Spacer(Modifier.height(dimensionResource(2131166162)))
        }
    }
}

/**
 * Centred icon and text. The whole row is clickable, and its minimum height keeps the touch target
 * from shrinking to the text.
 */
@Composable
fun RateRow(onRateClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = dimensionResource(2131165707))
            .clickable(onClick = onRateClicked),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint comes from a colour resource rather than the theme colours used elsewhere, so
        // it does not follow themeColors().
        Icon(
            imageVector = ImageVector.vectorResource(2131231149),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(2131165483)),
            tint = colorResource(2131100030)
        )
        Spacer(Modifier.width(dimensionResource(2131165722)))
        Text(
            text = stringResource(2131889000),
            color = themeColors().textAccent,
            fontSize = FontSizes.medium,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = plainTextStyle()
        )
    }
}

/**
 * A home row for one category. The test tag uses the enum name; for example, SettingCategory.OCR
 * gives "setting_home_item_OCR". Because clickable is applied before padding, the padded area also
 * responds to taps.
 */
@Composable
fun SettingHomeItemRow(
    item: SettingHomeItem,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .testTag("setting_home_item_" + item.category.name)
            .clickable { onClick() }
            .fillMaxWidth()
            .heightIn(min = dimensionResource(2131165718))
            .padding(
                horizontal = dimensionResource(2131166161),
                vertical = dimensionResource(2131165748)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading icon and the title come from the item, and the trailing chevron-style icon
        // is the same for every row.
        Icon(
            imageVector = ImageVector.vectorResource(item.iconResId),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(2131165508)),
            tint = themeColors().iconPrimary
        )
        Spacer(Modifier.width(dimensionResource(2131166161)))
        // weight(1f) makes the title take the space between the icons, so the trailing icon stays
        // at the right edge. Long titles are cut to one line.
        Text(
            text = stringResource(item.titleRes),
            modifier = Modifier.weight(1f),
            color = themeColors().textPrimary,
            fontSize = FontSizes.large,
            fontWeight = FontWeight.Medium,
            lineHeight = FontSizes.largeLineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = plainTextStyle()
        )
        Spacer(Modifier.width(dimensionResource(2131166161)))
        Icon(
            imageVector = ImageVector.vectorResource(2131231044),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(2131166145)),
            tint = themeColors().iconSecondary
        )
    }
}

/**
 * A thin divider used between rows in every card here, with separate start and end insets taken
 * from dimension resources.
 */
@Composable
fun SettingDivider() {
    Divider(
        modifier = Modifier.padding(
            start = dimensionResource(2131165702),
            end = dimensionResource(2131166161)
        ),
        color = themeColors().divider,
        thickness = dimensionResource(2131165391)
    )
}

/**
 * Service-integration page with one card holding the text "COS". Tapping it calls
 * onCosConfigClicked. clickable is applied before padding, so the whole padded full-width area
 * responds.
 */
@Composable
fun SettingsTopBarScreen(
    onBackPressed: () -> Unit,
    onCosConfigClicked: () -> Unit
) {
    SettingPage(
        title = stringResource(com.lorrovik.solnoro.R.string.title_setting_service_integration),
        onBackPressed = onBackPressed
    ) {
        Column(modifier = Modifier.padding(horizontal = dimensionResource(2131166162))) {
            SettingCard {
                Text(
                    text = "COS",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onCosConfigClicked)
                        .padding(dimensionResource(2131166161))
                )
            }
        }
    }
}

/** Settings pages that compiled activities call with their composer. */
object SettingScreens {

    /** The service integration page, as ServiceIntegrationSettingActivity's Content calls it. */
    @JvmStatic
    fun ServiceIntegrationScreen(onBack: () -> Unit, onOpenCosConfig: () -> Unit, composer: Composer, changed: Int) =
        CompiledArgs.run(composer) { SettingsTopBarScreen(onBack, onOpenCosConfig) }
}
