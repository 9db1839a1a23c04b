package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import components.ExpandableList
import components.SettingsGroupList
import components.stringRes

// Matches a single HTML tag.
val htmlTagRegex = Regex("<[^>]+>")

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
    // Unlike ChapterFilterBar, the items here are built anew on every recomposition, since the row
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
    val title = stringRes(2131887685)
    val label = stringRes(2131887416)
    val subtitle = stringRes(2131887515)
    // The groups are rebuilt only when one of the three strings changes, so recompositions reuse
    // the same lists.
    val groups = remember(title, label, subtitle) {
        listOf(
            buildDefaultItems(title, subtitle, {}, {}),
            buildSettingsItems(title, label, subtitle, true, {}, {}, {})
        )
    }
    SettingsGroupList(groups, onClick, null)
}
