/*
 * Composable helpers that build lists of clickable action items and hand them to shared list
 * components, plus a one-line section heading. The two item builders are composable because they
 * read color resources and the theme's color scheme, so they must be called during composition.
 * ChapterListContent passes the two-item list to ExpandableList. ChapterFilterBar groups the
 * two-item and three-item lists and passes them to SettingsGroupList.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import fonts.ContentColorRole
import app.network2.AppUtils
import app.theme4.ThemeHolder
import app.ui.util2.TextViewUtils
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.remember
import components.ExpandableList
import components.SettingsGroupList
import components.stringRes

// Matches any HTML tag, e.g. "<b>" or "</p>".
val htmlTagRegex = Regex("<[^>]+>")

/**
 * Shows a full-width heading whose text has the same start and end padding and the same top and
 * bottom padding.
 */
@Composable
fun SectionTitle(title: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(androidx.compose.ui.res.colorResource(R.color.transparent)),
        contentAlignment = Alignment.TopStart
    ) {
        // With softWrap off and maxLines set to 1, a long title stays on one line and ends in an
        // ellipsis instead of pushing the layout taller.
        Text(
            text = title,
            modifier = Modifier.padding(
                start = androidx.compose.ui.res.dimensionResource(R.dimen.shape_space16),
                top = androidx.compose.ui.res.dimensionResource(R.dimen.gap_2),
                end = androidx.compose.ui.res.dimensionResource(R.dimen.shape_space16),
                bottom = androidx.compose.ui.res.dimensionResource(R.dimen.gap_2)
            ),
            color = androidx.compose.ui.res.colorResource(R.color.period_secondary),
            fontSize = 18.sp,
            fontWeight = ContentColorRole.Secondary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TextViewUtils.createDefaultBookState()
        )
    }
}

// The middle item is only added when showSecondary is set.
@Composable
fun buildSettingsItems(
    title: String,
    subtitle: String,
    footer: String,
    showSecondary: Boolean,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit
): List<ActionItem> = buildList {
    // The first item is always added, with the title and onFirstClick.
    add(
        ActionItem(
            title = title,
            icon = R.drawable.ic_round_sync_line,
            iconColor = androidx.compose.ui.res.colorResource(R.color.period_secondary),
            titleColor = androidx.compose.ui.res.colorResource(R.color.period_secondary),
            onClick = onFirstClick
        )
    )
    // With showSecondary false the result is [title, footer]; with true it is [title, subtitle,
    // footer], always in that order.
    if (showSecondary) {
        add(
            ActionItem(
                title = subtitle,
                icon = R.drawable.ic_round_op_dashboard_filled,
                iconColor = androidx.compose.ui.res.colorResource(R.color.period_secondary),
                titleColor = androidx.compose.ui.res.colorResource(R.color.period_secondary),
                onClick = onSecondClick
            )
        )
    }
    // Unlike the other items, the icon color here comes from the theme's surface color, read when
    // this builder runs.
    add(
        ActionItem(
            title = footer,
            icon = R.drawable.ic_cloud_sync,
            iconColor = ThemeHolder.getColorScheme().surface,
            titleColor = androidx.compose.ui.res.colorResource(R.color.period_secondary),
            onClick = onThirdClick
        )
    )
}

/**
 * Always returns two items. The call buildSettingsItems(a, x, b, false, f, x2, g) yields the same
 * icons, colors, titles and callbacks as buildDefaultItems(a, b, f, g).
 */
@Composable
fun buildDefaultItems(
    title: String,
    subtitle: String,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
): List<ActionItem> = listOf(
    ActionItem(
        title = title, icon = R.drawable.ic_round_sync_line,
        iconColor = androidx.compose.ui.res.colorResource(R.color.period_secondary),
        titleColor = androidx.compose.ui.res.colorResource(R.color.period_secondary), onClick = onFirstClick
    ),
    ActionItem(
        title = subtitle, icon = R.drawable.ic_cloud_sync,
        iconColor = ThemeHolder.getColorScheme().surface,
        titleColor = androidx.compose.ui.res.colorResource(R.color.period_secondary), onClick = onSecondClick
    )
)

/**
 * onClickRow is bound to the first item and onClickEnd to the second. onClickFooter goes straight
 * to ExpandableList, together with expanded and chapterCount.
 */
@Composable
fun ChapterListContent(
    expanded: Boolean,
    chapterCount: Int,
    onClickRow: () -> Unit,
    onClickEnd: () -> Unit,
    onClickFooter: () -> Unit
) {
    // Nothing is shown when there are no chapters.
    if (chapterCount <= 0) return
    // The items here are built anew on every recomposition, since the row
    // callbacks are passed in.
    ExpandableList(
        expanded,
        chapterCount,
        buildDefaultItems(stringRes(2131887685), stringRes(2131887515), onClickRow, onClickEnd),
        onClickFooter
    )
}

@Composable
fun ChapterFilterBar(onClick: (Int) -> Unit) {
    // These string ids are the same ones ChapterListContent uses, so both screens show the same
    // labels.
    val title = stringRes(2131887685)
    val label = stringRes(2131887416)
    val subtitle = stringRes(2131887515)
    // The items are built during composition; the groups list is rebuilt only when the items
    // change, so recompositions reuse the same list.
    val defaultItems = buildDefaultItems(title, subtitle, {}, {})
    // Passing true includes the middle item, so the second group holds three items: title, label,
    // subtitle.
    val settingsItems = buildSettingsItems(title, label, subtitle, true, {}, {}, {})
    val groups = remember(defaultItems, settingsItems) {
        listOf(
            defaultItems,
            settingsItems
        )
    }
    // Every item callback above is an empty lambda, so onClick, passed here with a null third
    // argument, is the only click handler this screen supplies.
    SettingsGroupList(groups, onClick, null)
}
