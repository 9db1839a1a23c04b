package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import apptheme.Dimens
import com.lorrovik.solnoro.ui.compose.theme.appColors
import apptheme.footerTextSize
import apptheme.itemSpacing
import searchmodel.SearchResult
import stringres.formatStringResource
import textstyle.footerTextStyle
import widgets.ResourceIcon

@Composable
internal fun SearchResultFooter(item: SearchResult) {
    val footerText = item.footerText
    // The test tag joins the result type name and id, so a row can be told apart from others that
    // share an id but differ in type.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("global_search_result_footer_" + item.type.name + "_" + item.id),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (footerText.isNotBlank()) {
            // Whitespace-only footer text counts as blank and is not shown. Non-blank text stays
            // on one line, is ellipsized, and takes the width left beside the time.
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
        // A time of 0 is treated as no time, so both the icon and the time text are left out.
        if (item.time != 0L) {
            ResourceIcon(2131165416, Modifier)
            TimeText(item.time)
        }
    }
}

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
        // Arguments are passed by position in a different order from this function's parameters,
        // so a reorder on either side must be matched here.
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
