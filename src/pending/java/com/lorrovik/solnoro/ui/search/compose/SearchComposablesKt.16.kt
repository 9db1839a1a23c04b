package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import style.captionStyle
import theme.AppTextSize
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * Shows the type and the source of a book search result, separated by a dot.
 * Renders nothing when both are blank.
 */
@Composable
fun BookSourceInfo(
    bookId: Long,
    typeText: String?,
    sourceName: String?,
    iconUrl: String?
) {
    // Trimming first means a whitespace-only value such as "  " counts as absent, the same as null
    // or empty.
    val resolvedTypeText = typeText?.trim()?.takeIf { it.isNotEmpty() }
    val resolvedSourceName = sourceName?.trim()?.takeIf { it.isNotEmpty() }
    // Returning here emits no empty Row.
    if (resolvedTypeText == null && resolvedSourceName == null) return

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (resolvedTypeText != null) {
            // 2131230995: drawable resource id of the type icon
            SourceInfoItem(
                2131230995,
                resolvedTypeText,
                iconUrl,
                Modifier
            )
        }

        // The dot shows only between two present parts, never leading or trailing.
        if (resolvedTypeText != null && resolvedSourceName != null) {
            Box(
                // 2131165694: dimen resource id of the separator's horizontal padding
                modifier = Modifier
                    .padding(horizontal = dimensionResource(2131165694))
                    .testTag("global_search_book_type_source_separator")
            ) {
                Text(
                    text = "·",
                    color = appColors().textSecondary,
                    fontSize = AppTextSize.Small,
                    style = captionStyle
                )
            }
        }

        // Only the source item takes weight(1f), so it fills the width left after the type item
        // and separator. The tag carries bookId so each result's icon gets its own tag.
        if (resolvedSourceName != null) {
            // 2131231061: drawable resource id of the source icon
            SourceInfoItem(
                2131231061,
                resolvedSourceName,
                iconUrl,
                Modifier.weight(1f),
                "global_search_book_source_icon_$bookId"
            )
        }
    }
}
