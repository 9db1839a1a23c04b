package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.lorrovik.solnoro.ui.compose.components.ImageRow
import strings.addNormalized
import app.theme4.Palette
import theme.TextSizes
import uikit.EmptyView
import app.client.feature.note.contract.dialog.LoadingView
import uikit.colorOf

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
    // Nothing is composed when every part is blank or the list is empty.
    if (!joinedText.isBlank()) {
        SearchResultItem(text = joinedText, keyword = keyword, maxLines = 1)
    }
}

@Composable
internal fun SearchLoadingState() {
    // A polite live region lets accessibility services announce the loading state without
    // interrupting current speech.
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
    EmptyView(2131231333, stringResource(2131888093))
}

@Composable
internal fun SearchResultImages(
    imageUrlList: List<String>,
    maxVisibleCount: Int,
    coverLoader: (Int, String) -> Unit,
) {
    // An empty list composes nothing, so neither the row nor its test tag appears.
    if (imageUrlList.isEmpty()) {
        return
    }
    // A single image always shows one slot, and a maxVisibleCount below 1 also falls back to one.
    // Otherwise maxVisibleCount is passed on unchanged, even when it exceeds the list size: 2 URLs
    // with a max of 4 give 4.
    val visibleImageCount = if (imageUrlList.size == 1 || maxVisibleCount < 1) 1 else maxVisibleCount
    ImageRow(
        Modifier.fillMaxWidth().testTag("global_search_result_images"),
        imageUrlList,
        visibleImageCount,
        dimensionResource(2131165748),
        coverLoader = coverLoader,
    )
}
