package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import apptheme.AppFontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import app.ui.util2.DateFormatter
import formatting.sectionTitleStyle
import stateview.EmptyStateContent
import stateview.ErrorStateContent

@Composable
internal fun GlobalSearchErrorState(
    message: String,
    onRetry: () -> Unit
) {
    // The polite live region lets screen readers announce the error when it appears, without
    // cutting off speech already in progress. The test tag lets UI tests find this state.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("global_search_error_state")
            .semantics { liveRegion = LiveRegionMode.Polite },
        contentAlignment = Alignment.Center
    ) {
        // The retry callback is passed through unchanged, so the caller decides what a retry
        // reruns.
        ErrorStateContent(message, stringResource(id = 2131888835), onRetry)
    }
}

@Composable
internal fun GlobalSearchEmptyState() {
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
    // The formatted timestamp is kept to one line so a long date cannot wrap the section header.
    Text(
        text = DateFormatter.format(title),
        modifier = modifier,
        color = appColors().textPrimary,
        fontSize = AppFontSizes.title,
        maxLines = 1,
        style = sectionTitleStyle()
    )
}
