/*
 * Builds a Compose modal bottom-sheet menu whose options come from a caller-supplied list of
 * SheetMenuOption. SheetMenu hosts SheetMenuContent inside AppModalBottomSheet. The content stacks
 * an optional title, the entries and an optional cancel button, and shows the entries as a
 * two-column grid or a single-column list depending on an integer style. List and grid render
 * every option the same way, through SheetMenuItem, SelectableCard, SheetMenuRow and
 * SheetMenuText. Each click is reported as an (index, option) pair. These functions keep no
 * selection state of their own: highlighting reads each option's isSelected, and the caller owns
 * the SheetState and decides what a selection or dismissal does.
 */
package com.lorrovik.common.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.components.AppModalBottomSheet
import com.lorrovik.solnoro.ui.compose.components.SelectableCard
import com.lorrovik.solnoro.ui.compose.components.SelectableCardStyle
import com.lorrovik.solnoro.ui.compose.components.SheetCancelButton
import com.lorrovik.solnoro.ui.compose.components.SheetTitle
import model.SheetMenuOption
import style.sheetTextStyle
import theme.LocalCardColors
import com.lorrovik.solnoro.ui.compose.theme.appColors
import java.util.ArrayList

/** Menu label, emphasized when the entry is selected; at most two lines. */
@Composable
fun SheetMenuText(
    text: String,
    selected: Boolean,
    textAlign: TextAlign,
    modifier: Modifier,
) {
    // The explicit color, size and weight passed here override the matching fields of
    // sheetTextStyle(), which still supplies everything else.
    Text(
        text = text,
        modifier = modifier,
        color = appColors().textPrimary,
        fontSize = 14.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = sheetTextStyle(),
    )
}

/** Single-column menu list. */
@Composable
fun SheetMenuList(
    items: ArrayList<SheetMenuOption>?,
    topPadding: Dp,
    onItemSelected: (Int, SheetMenuOption) -> Unit,
) {
    // The 520.dp height cap makes a long menu scroll inside this list instead of growing the
    // sheet. Top spacing is applied as content padding, so it scrolls away with the first entry.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().heightIn(max = 520.dp),
        contentPadding = PaddingValues(top = topPadding),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
    ) {
        // A null list shows as an empty column. The index is the entry's position, and it is used
        // for both the callback and the test tag.
        itemsIndexed(items.orEmpty()) { index, item ->
            SheetMenuItem(index, item, 0.dp) { onItemSelected(index, item) }
        }
    }
}

/** One clickable menu entry drawn as a card. */
@Composable
fun SheetMenuItem(
    index: Int,
    item: SheetMenuOption,
    minHeight: Dp,
    onItemClick: () -> Unit,
) {
    // Card colors are read from the composition local and handed to SelectableCard.
    val cardColors = LocalCardColors.current
    // The outer Box owns the click target, so the whole width is tappable, not only the card's
    // content.
    Box(
        Modifier
            .fillMaxWidth()
            .heightIn(min = minHeight)
            .clickable(onClick = onItemClick)
            .semantics {
                // Exposes the option's isSelected flag to accessibility services as the node's
                // selected state.
                selected = item.isSelected
                // The accessibility click action invokes the same callback as a touch.
                onClick {
                    onItemClick()
                    // Returning true reports the action as handled.
                    true
                }
            }
            .testTag("sheet_menu_item_$index"),
        contentAlignment = Alignment.Center,
    ) {
        // The card repeats the full width and minimum height so it covers the same area as the
        // clickable Box around it.
        SelectableCard(
            item.isSelected,
            true,
            cardColors,
            Modifier.fillMaxWidth().heightIn(min = minHeight),
            SelectableCardStyle.CardWithoutControl,
            color = appColors().cardBackground,
        ) {
            // When minHeight is larger than the row, this Box keeps the row vertically centred.
            Box(Modifier.heightIn(min = minHeight), contentAlignment = Alignment.Center) {
                // item.menuIcon is used as a drawable resource id and loaded on each composition.
                SheetMenuRow(painterResource(item.menuIcon), item.menuTitle, item.isSelected)
            }
        }
    }
}

/** Icon followed by the label. */
@Composable
fun SheetMenuRow(
    icon: Painter,
    text: String,
    selected: Boolean,
) {
    // The same dimension resource pads all four sides of the row.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165439), vertical = dimensionResource(2131165439)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content description is null, so accessibility services read the label text instead
        // of the icon.
        Icon(icon, null, Modifier.size(dimensionResource(2131165530)), appColors().iconTint)
        Spacer(Modifier.width(dimensionResource(2131165416)))
        // weight(1f) gives the label whatever width remains after the icon and spacer, so long
        // text wraps and ellipsizes rather than pushing past the edge.
        SheetMenuText(text, selected, TextAlign.Start, Modifier.weight(1f))
    }
}

/** Two-column menu grid. */
@Composable
fun SheetMenuGrid(
    items: ArrayList<SheetMenuOption>?,
    topPadding: Dp,
    onItemSelected: (Int, SheetMenuOption) -> Unit,
) {
    // Options fill the grid row by row. With five options, for example, there are three rows, and
    // the last holds one cell in the left column.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxWidth().heightIn(max = 520.dp),
        contentPadding = PaddingValues(top = topPadding),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
    ) {
        // Indices run across rows: entries 0 and 1 share the first row, and entries 2 and 3 share
        // the second.
        itemsIndexed(items.orEmpty()) { index, item ->
            SheetMenuItem(index, item, 0.dp) { onItemSelected(index, item) }
        }
    }
}

/** Sheet body: optional title, the entries (grid when style is 2, list otherwise) and an optional cancel button. */
@Composable
fun SheetMenuContent(
    title: String?,
    showTitle: Boolean,
    items: ArrayList<SheetMenuOption>?,
    style: Int,
    showCancel: Boolean,
    onItemSelected: (Int, SheetMenuOption) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // navigationBarsPadding keeps the entries and the cancel button above the system navigation
    // bar.
    Column(
        Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .background(appColors().sheetBackground, RectangleShape)
    ) {
        // The title text is passed through as given, even when it is null.
        if (showTitle) {
            SheetTitle(title)
            Spacer(Modifier.height(dimensionResource(2131165483)))
        }
        // weight(1f, fill = false) lets the entry area shrink when height is tight, so the cancel
        // button below stays on screen. It does not stretch the area to fill empty space.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .padding(horizontal = dimensionResource(2131165483))
        ) {
            // Without a title the entries get their own top spacing.
            if (style == 2) {
                // Only style 2 picks the grid; any other value, such as 0 or 1, falls to the list.
                // With a title, the spacer above already separates it from the entries, so top
                // padding is 0.dp.
                SheetMenuGrid(
                    items,
                    if (showTitle) 0.dp else dimensionResource(2131165483),
                    onItemSelected,
                )
            } else {
                SheetMenuList(
                    items,
                    if (showTitle) 0.dp else dimensionResource(2131165483),
                    onItemSelected,
                )
            }
        }
        if (showCancel) {
            // The cancel button calls the same onDismissRequest the sheet receives. The test tag
            // lets UI tests find it.
            SheetCancelButton(onDismissRequest, Modifier.testTag("sheet_menu_cancel"), null, false)
        }
    }
}

/** Modal bottom sheet hosting the menu. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetMenu(
    title: String?,
    showTitle: Boolean,
    items: ArrayList<SheetMenuOption>?,
    style: Int,
    showCancel: Boolean,
    sheetState: SheetState,
    onItemSelected: (Int, SheetMenuOption) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The caller's SheetState is passed straight through, so showing and hiding stay under the
    // caller's control.
    AppModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        // Choosing an entry does not call onDismissRequest here, so the caller decides whether the
        // sheet closes after a selection.
        SheetMenuContent(title, showTitle, items, style, showCancel, onItemSelected, onDismissRequest)
    }
}
