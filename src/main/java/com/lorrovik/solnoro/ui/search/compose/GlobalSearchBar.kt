package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SearchInputField
import com.lorrovik.solnoro.ui.compose.theme.AppDimens
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/**
 * The global search page's bar: the query field, whose search button runs [onSearch] for a query that is not blank
 * and is not the one whose results are shown ([committedQuery]), and the cancel text that leaves the page.
 */
@Composable
fun GlobalSearchBar(
    query: String,
    committedQuery: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onCancel: () -> Unit,
) {
    val canSearch = query.isNotBlank() && query.trim() != committedQuery
    Row(
        modifier = Modifier
            .background(AppTheme.colors.searchBarBackground, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(12.dp))
        SearchInputField(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            value = query,
            hint = stringResource(R.string.text_search),
            textSize = AppDimens.textSizeNormal,
            textColor = AppTheme.colors.textPrimary,
            hintColor = AppTheme.colors.textHint,
            backgroundColor = AppTheme.colors.inputBackground,
            trailingIcon = {
                Icon(
                    Icons.Default.Search,
                    contentDescription = stringResource(R.string.text_search),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(20.dp)
                        .clickable(enabled = canSearch, onClick = onSearch),
                    tint = if (canSearch) AppTheme.colors.textAccent else AppTheme.colors.textHint,
                )
            },
            onValueChange = onQueryChange,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onCancel,
                )
                .padding(vertical = 4.dp),
            color = AppTheme.colors.textAccent,
            fontSize = AppDimens.textSizeNormal,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.width(12.dp))
    }
}
