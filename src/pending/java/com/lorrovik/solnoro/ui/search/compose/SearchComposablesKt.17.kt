package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import widget.HorizontalSpacer

// One search result row: a leading icon, a gap, then the title and subtitle texts.
@Composable
fun SearchResultItem(
    index: Int,
    title: String,
    subtitle: String,
    modifier: Modifier,
    label: String? = null
) {
    // Vertical centering keeps the icon level with the text block when the texts wrap.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // index goes to vectorResource, so it must be a vector drawable resource ID, not a list
        // position. The null contentDescription makes the icon decorative, so screen readers skip
        // it.
        Icon(
            imageVector = ImageVector.vectorResource(index),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(2131165416))
                // The test tag is only applied when a label is given.
                .then(if (label != null) Modifier.testTag(label) else Modifier),
            tint = AppTheme.colors.iconTint
        )
        HorizontalSpacer(2131165619, Modifier)
        createTimeAutoUpdate(title, subtitle, null)
    }
}
