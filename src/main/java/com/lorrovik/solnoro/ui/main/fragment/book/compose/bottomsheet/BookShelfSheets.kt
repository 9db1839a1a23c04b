/*
 * Builds the Compose pieces of the bookshelf settings bottom sheets: clickable menu rows with an
 * icon, a label and a trailing control, section headers, checkbox rows, dropdown pickers and
 * fixed-height selector rows. Each composable draws only the values passed in and reports taps
 * through its callbacks. The dropdowns are the exception, since they keep their open or closed
 * flag locally with remember. BookShelfSettingsSheet is the entry point and stacks the title-mode
 * section and the group picker inside BottomSheetContainer. Most sections share one layout: a
 * BookBottomSheetHeader, a spacer, then a SettingsCard that holds the controls.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.TitleStyle
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import typography.defaultTextStyle
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as AppTextSize
import com.lorrovik.solnoro.ui.compose.theme.appColors
import widget.SettingsCard

/**
 * A full-width row with an icon and a title, plus a subtitle and a small trailing icon on the
 * right; a tap anywhere on the row calls onClick. The content slot sits in the same Box as the
 * subtitle group, so a caller can anchor something there, such as a dropdown, without changing the
 * row layout.
 */
@Composable
fun BookActionMenuItem(
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the modifier chain, so the padded area is part of the
    // touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = dimensionResource(2131165416),
                vertical = dimensionResource(2131165461),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty contentDescription gives the icon no spoken label, so the title text carries
        // the meaning.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(2131165508)),
            tint = appColors().iconTint,
        )
        Spacer(Modifier.width(dimensionResource(2131165416)))
        // Weighted children are measured after the unweighted ones, so the trailing subtitle group
        // keeps its natural width and the title column takes whatever space is left.
        Column(Modifier.weight(1f)) {
            Text(
                text = title,
                color = appColors().textPrimary,
                fontSize = AppTextSize.Normal,
                style = defaultTextStyle(),
            )
        }
        Spacer(Modifier.width(dimensionResource(2131165416)))
        // A Box stacks its children instead of placing them side by side, so content() and the
        // subtitle row share the same top-left anchor.
        Box {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = subtitle,
                    color = appColors().textPrimary,
                    fontSize = AppTextSize.Small,
                    style = defaultTextStyle(),
                )
                Spacer(Modifier.width(3.dp))
                Icon(
                    painter = painterResource(2131231336),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                    tint = appColors().iconTint,
                )
            }
            // content() is drawn after the subtitle row, so it is layered above it.
            content()
        }
    }
}

/**
 * Uses the same layout as BookActionMenuItem, but with a fixed icon and a Switch at the end. A tap
 * on the row calls onClick and a tap on the switch calls onCheckedChange, so the two callbacks are
 * independent.
 */
@Composable
fun ChapterActionMenuItem(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = dimensionResource(2131165416),
                vertical = dimensionResource(2131165461),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(2131230995),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(2131165508)),
            tint = appColors().iconTint,
        )
        Spacer(Modifier.width(dimensionResource(2131165416)))
        Column(Modifier.weight(1f)) {
            Text(
                text = title,
                color = appColors().textPrimary,
                fontSize = AppTextSize.Normal,
                style = defaultTextStyle(),
            )
        }
        Spacer(Modifier.width(dimensionResource(2131165416)))
        // Lets the switch keep its own size instead of the minimum touch target
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            // The switch only shows the checked value it is given and does not flip by itself; the
            // caller must pass the new value back.
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}

/**
 * A header line for a settings section; the weighted Spacer fills the rest of the row, which keeps
 * the title at the start.
 */
@Composable
fun BookBottomSheetHeader(
    title: String,
) {
    Row(Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = appColors().textHeader,
            fontSize = AppTextSize.Small,
            fontWeight = FontWeight.Medium,
            style = defaultTextStyle(),
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * A row for one section: a leading checkbox bound to checked, the title filling the middle, then
 * the count as text. The second checkbox, for section visibility, is drawn only when allowToggle
 * is true; otherwise sectionVisible and onSectionDisplayToggle have no effect.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SectionDisplayOptions(
    title: String,
    count: Int,
    checked: Boolean,
    sectionVisible: Boolean,
    allowToggle: Boolean,
    onCheckChanged: (Boolean) -> Unit,
    onSectionDisplayToggle: (Boolean) -> Unit,
) {
    // With minimum interactive size enforcement turned off, each checkbox takes only its own size,
    // which keeps the rows compact.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = onCheckChanged)
            Text(text = title, modifier = Modifier.weight(1f))
            Text(text = count.toString())
            if (allowToggle) {
                Checkbox(checked = sectionVisible, onCheckedChange = onSectionDisplayToggle)
            }
        }
    }
}

/**
 * A checkbox followed by a weighted title, with the same compact touch targets as
 * SectionDisplayOptions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CheckableOptionRow(
    @StringRes titleRes: Int,
    title: String,
    checked: Boolean,
    onCheckChanged: (Boolean) -> Unit,
) {
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = onCheckChanged)
            Text(text = title, modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Shows a checkbox, an icon and the title, then the count as text that opens a dropdown when
 * tapped. The count can be tapped only while selected is true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GridCountOption(
    title: String,
    count: Int,
    checked: Boolean,
    selected: Boolean,
    onCheckChanged: (Boolean) -> Unit,
    onSelectGridCount: (Int) -> Unit,
) {
    // The open flag of the dropdown. It is remembered without a key, so it survives recompositions
    // that bring a new count.
    val expanded = remember { mutableStateOf(false) }
    // This state is keyed on count, so a new count from the caller resets it; for example, count
    // going from 3 to 4 recreates the state holding 4.
    val selectedCount = remember(count) { mutableStateOf(count) }
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = onCheckChanged)
            Icon(
                painter = painterResource(2131231143),
                contentDescription = "",
                tint = appColors().iconTint,
            )
            Text(text = title, modifier = Modifier.weight(1f))
            Box {
                Text(
                    text = count.toString(),
                    modifier = Modifier.clickable(enabled = selected) { expanded.value = true },
                )
                // DropdownMenu anchors to the enclosing Box, so it opens at the count text.
                // Dismissing it only closes it and does not call onSelectGridCount.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                ) {
                    // Choosing the item first closes the menu, then reports the remembered count
                    // to the caller.
                    DropdownMenuItem(
                        text = { Text(text = selectedCount.value.toString()) },
                        onClick = {
                            expanded.value = false
                            onSelectGridCount(selectedCount.value)
                        },
                    )
                }
            }
        }
    }
}

/**
 * A clickable row that holds only a checkbox and whose height follows count in pixels. For
 * example, 48 px at density 2.0 gives 24dp plus 36dp, a 60dp row. The content is wrapped in
 * AppTheme.
 */
@Composable
fun BookSelectorGridRow(
    selected: Boolean,
    count: Int,
    onClick: () -> Unit,
    onCheckChanged: (Boolean) -> Unit,
) {
    // Row height is the given pixel size plus 36dp
    val rowHeight = with(LocalDensity.current) { count.toDp() } + 36.dp
    AppTheme {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(rowHeight)
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = selected, onCheckedChange = onCheckChanged)
        }
    }
}

/**
 * Shows a header, then a card with the enum name of the current mode and a switch for the note
 * count badge. Tapping the name opens a dropdown of TitleStyle values; picking one closes the menu
 * and calls onModeChanged. The shown name comes only from the mode parameter, so it changes only
 * when the caller passes the new mode back.
 */
@Composable
fun BookTitleDisplayModeSection(
    mode: TitleStyle,
    checked: Boolean,
    onModeChanged: (TitleStyle) -> Unit,
    onShowNoteCountBadgeChanged: (Boolean) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    val selectedIndex = remember { mutableStateOf(0) }
    BookBottomSheetHeader(stringResource(2131887118))
    Spacer(Modifier.height(dimensionResource(2131165416)))
    SettingsCard {
        Column {
            Box {
                Text(
                    text = mode.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { expanded.value = true },
                )
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                ) {
                    // One menu item for each TitleStyle constant, in declaration order, labelled
                    // with the constant's name.
                    TitleStyle.values().forEachIndexed { index, style ->
                        DropdownMenuItem(
                            text = { Text(text = style.name) },
                            onClick = {
                                selectedIndex.value = index
                                expanded.value = false
                                onModeChanged(style)
                            },
                        )
                    }
                }
            }
            // The switch sits below the mode text in the same column, shows checked, and reports
            // each toggle to onShowNoteCountBadgeChanged.
            Switch(checked = checked, onCheckedChange = onShowNoteCountBadgeChanged)
        }
    }
}

/**
 * Measured the same way as BookSelectorGridRow; for example, a count of 0 gives a 36dp row.
 */
@Composable
fun BookSelectorListRow(
    selected: Boolean,
    count: Int,
    onClick: () -> Unit,
    onCheckChanged: (Boolean) -> Unit,
) {
    // Row height is the given pixel size plus 36dp
    val rowHeight = with(LocalDensity.current) { count.toDp() } + 36.dp
    AppTheme {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(rowHeight)
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = selected, onCheckedChange = onCheckChanged)
        }
    }
}

/**
 * Shows count with a checkbox that is ticked only when checkedIndex equals count. For example,
 * checkedIndex 3 with count 3 ticks it, and checkedIndex 2 does not. The callback receives the new
 * Boolean, not the count.
 */
@Composable
fun ColumnCountSection(
    count: Int,
    checkedIndex: Int,
    onCheckChanged: (Boolean) -> Unit,
) {
    BookBottomSheetHeader(stringResource(2131887175))
    Spacer(Modifier.height(dimensionResource(2131165416)))
    SettingsCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = count.toString(), modifier = Modifier.weight(1f))
            Checkbox(checked = checkedIndex == count, onCheckedChange = onCheckChanged)
        }
    }
}

/**
 * Lists each criterion as full-width clickable text built from its toString(); a tap passes that
 * same object back. An empty list leaves an empty column under the header.
 */
@Composable
fun BookSortSheetContent(
    sortCriteriaList: List<Any>,
    onSettingChanged: (Any) -> Unit,
) {
    BookBottomSheetHeader(stringResource(2131887169))
    Spacer(Modifier.height(dimensionResource(2131165416)))
    SettingsCard {
        Column {
            // The list order is the display order, and no sorting or de-duplication is done here.
            sortCriteriaList.forEach { criteria ->
                Text(
                    text = criteria.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSettingChanged(criteria) },
                )
            }
        }
    }
}

/**
 * A titled sheet built on BottomSheetContainer and driven by the given sheetState. It passes the
 * title mode and the badge flag with their callbacks to BookTitleDisplayModeSection, and passes
 * gridCount to BookGroupPickerSheetContent, which shows it as text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookShelfSettingsSheet(
    setting: BookShelfDisplaySetting,
    bookTitleDisplayMode: TitleStyle,
    showNoteCountBadge: Boolean,
    gridCount: Int,
    sheetState: SheetState,
    onSettingChanged: (BookShelfDisplaySetting) -> Unit,
    onBookTitleDisplayModeChanged: (TitleStyle) -> Unit,
    onShowNoteCountBadgeChanged: (Boolean) -> Unit,
    onBookActionMenuSettingClicked: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    val title = stringResource(2131887119)
    // The lambda defers the call, so onDismissRequest runs only when the container asks to
    // dismiss.
    BottomSheetContainer(title, sheetState, { onDismissRequest() }) {
        Column {
            BookTitleDisplayModeSection(
                mode = bookTitleDisplayMode,
                checked = showNoteCountBadge,
                onModeChanged = onBookTitleDisplayModeChanged,
                onShowNoteCountBadgeChanged = onShowNoteCountBadgeChanged,
            )
            // gridCount is passed in as selectedIndex; tapping this section calls
            // onBookActionMenuSettingClicked.
            BookGroupPickerSheetContent(
                selectedIndex = gridCount,
                onItemClick = onBookActionMenuSettingClicked,
            )
        }
    }
}

/**
 * Shows a checkbox, booksPerRowCount as the main label, and count as trailing text. Tapping the
 * trailing text calls onBooksPerRowCountChange with count, but only while selected is true; for
 * example, count 5 with selected true reports 5.
 */
@Composable
fun BooksPerRowSection(
    count: Int,
    booksPerRowCount: Int,
    selected: Boolean,
    onCheckChanged: (Boolean) -> Unit,
    onBooksPerRowCountChange: (Int) -> Unit,
) {
    BookBottomSheetHeader(stringResource(2131887120))
    Spacer(Modifier.height(dimensionResource(2131165416)))
    SettingsCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = selected, onCheckedChange = onCheckChanged)
            Text(text = booksPerRowCount.toString(), modifier = Modifier.weight(1f))
            Text(
                text = count.toString(),
                modifier = Modifier.clickable(enabled = selected) { onBooksPerRowCountChange(count) },
            )
        }
    }
}

/**
 * Shows a header and a card with selectedIndex as text. A tap calls onItemClick with no argument,
 * so the caller decides what happens next.
 */
@Composable
fun BookGroupPickerSheetContent(
    selectedIndex: Int,
    onItemClick: () -> Unit,
) {
    BookBottomSheetHeader(stringResource(2131887029))
    Spacer(Modifier.height(dimensionResource(2131165416)))
    SettingsCard {
        Text(
            text = selectedIndex.toString(),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick() },
        )
    }
}
