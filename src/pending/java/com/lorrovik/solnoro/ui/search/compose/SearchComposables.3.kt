package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.Spacing
import theme.contentHorizontal
import theme.contentVertical

// Column padded with the theme's content spacing; the caller chooses the vertical arrangement.
@Composable
fun SearchPaddedColumn(
    verticalArrangement: Arrangement.Vertical,
    content: @Composable ColumnScope.() -> Unit
) {
    // Children are always centered horizontally, and callers cannot pass a modifier. Without a
    // fill modifier the column wraps its widest child, so centering only aligns narrower children
    // against it.
    Column(
        modifier = Modifier.padding(
            horizontal = Spacing.contentHorizontal,
            vertical = Spacing.contentVertical
        ),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
