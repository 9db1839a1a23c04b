package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/*
 * Sheets that pick one item of a list: options shown by their text, and sort rules with their icon.
 */

/** One row of a choice sheet: the optional icon, the label, the radio mark of the current choice. */
@Composable
private fun ChoiceRow(label: String, selected: Boolean, iconRes: Int? = null, enabled: Boolean = true, onClick: () -> Unit) = Row(
    Modifier.fillMaxWidth().heightIn(min = 52.dp).clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    if (iconRes != null && iconRes != 0) {
        Icon(painterResource(iconRes), null, Modifier.size(20.dp), tint = appColors().iconPrimary)
        Spacer(Modifier.width(12.dp))
    }
    Text(
        label,
        Modifier.weight(1f),
        color = if (!enabled) appColors().textHint else if (selected) appColors().primary else appColors().textPrimary,
        fontSize = FontSizes.body,
    )
    RadioButton(
        selected = selected,
        onClick = null,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(selectedColor = appColors().primary, unselectedColor = appColors().textSecondary),
    )
}

/** A sheet's title line. */
@Composable
private fun ChoiceTitle(title: String) {
    if (title.isNotBlank()) {
        Text(
            title,
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            color = appColors().textPrimary,
            fontSize = FontSizes.title,
            fontWeight = FontWeight.Medium,
        )
    }
}

/** Picks one of [options] (shown by their text); the one at [selectedIndex] is marked. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> OptionBottomSheet(
    title: String,
    selectedIndex: Int,
    options: List<T>,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onOptionSelected: (T) -> Unit,
) = ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, containerColor = appColors().sheetBackground) {
    Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 12.dp)) {
        ChoiceTitle(title)
        options.forEachIndexed { index, option ->
            ChoiceRow(option.toString(), index == selectedIndex) { onOptionSelected(option) }
        }
    }
}

/** Picks one sort of [items] (shown by their text); the one at [selectedIndex] is marked, its index handed on. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleSelectBottomSheet(
    title: String,
    selectedIndex: Int,
    items: List<*>,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onSwitchSort: (Int) -> Unit,
) = ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, containerColor = appColors().sheetBackground) {
    Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 12.dp)) {
        ChoiceTitle(title)
        items.forEachIndexed { index, item ->
            val label = if (item is SortRule) item.title else item.toString()
            ChoiceRow(label, index == selectedIndex) { onSwitchSort(index) }
        }
    }
}

/**
 * The sort sheet of a page: the page's name as title, one row per sort rule (its icon and title); the
 * rule whose order is [defSortOrder] is marked, and a tap hands on the rule's order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortRuleSheet(
    pageName: String,
    defSortOrder: Int,
    sortRules: List<SortRule>,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSortSelected: (Int) -> Unit,
) = ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = appColors().sheetBackground) {
    Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 12.dp)) {
        ChoiceTitle(pageName)
        sortRules.forEach { rule ->
            ChoiceRow(rule.title, rule.rule == defSortOrder, rule.icon, rule.enabled) { onSortSelected(rule.rule) }
        }
    }
}
