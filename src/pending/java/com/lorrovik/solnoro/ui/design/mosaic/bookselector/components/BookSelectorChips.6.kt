package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import widgets.TitleText

/**
 * Read through a composable getter, so each composition picks up the current SelectorStyle colors.
 */
private val colors: SelectorStyle.Colors @Composable @ReadOnlyComposable get() = SelectorStyle.colors

private val dimens: SelectorStyle @Composable @ReadOnlyComposable get() = SelectorStyle

@Composable
fun BookSelectorTopBar(
    selectedCount: Int,
    isSearchMode: Boolean,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(2131165718))
                .padding(horizontal = dimensionResource(2131165694)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .animateContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TitleText("\u9009\u62e9\u4e66\u7c4d")
                Spacer(modifier = Modifier.height(dimensionResource(2131165619)))
                Row(
                    modifier = Modifier.animateContentSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Selected count, shown only while at least one book is selected
                    AnimatedVisibility(
                        visible = selectedCount > 0,
                        enter = fadeIn() + slideInHorizontally { it },
                        exit = fadeOut() + slideOutHorizontally { it }
                    ) {
                        Text(text = selectedCount.toString())
                    }
                }
            }
            if (!isSearchMode) {
                IconButton(onClick = onSearch) {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                }
            } else {
                // Takes the search button's place
                Spacer(modifier = Modifier.size(dimensionResource(2131165707)))
            }
        }
    }
}

@Composable
internal fun BookSelectorSearchField(
    query: String,
    hintText: String,
    clearContentDescription: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.page, vertical = dimens.space8)
            .heightIn(min = 44.dp)
            .clip(RoundedCornerShape(dimens.radiusLg))
            .background(colors.surfaceMuted)
            .padding(horizontal = dimens.space12),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens.space8)
    ) {
        AppIcon(
            icon = AppIcons.Search,
            size = 16.dp,
            tint = colors.textSecondary
        )
        MosaicTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = dimens.space8),
            placeholder = hintText,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
        )
        // A query of only whitespace counts as empty here, so it shows no clear button. Clearing
        // only sends "" through onQueryChange; the caller owns the query state.
        if (query.isNotBlank()) {
            MosaicIconButton(
                icon = AppIcons.Close,
                contentDescription = clearContentDescription,
                onClick = { onQueryChange("") },
                size = 36.dp,
                variant = MosaicButtonVariant.Tertiary
            )
        } else {
            // Reserves the clear button's 36.dp while the query is blank, so the text field keeps
            // the same width when the button appears or disappears.
            Spacer(modifier = Modifier.size(36.dp))
        }
    }
}

@Composable
internal fun BookSelectorEmptyState(
    title: String,
    subtitle: String,
    action: MosaicHeroAction?,
    supportingContent: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Fills whatever space the caller gives and centers the empty state within it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        MosaicEmptyState(
            title = title,
            subtitle = subtitle,
            icon = AppIconRes.layers(
                outline = AppIcons.NoteStack,
                contentDescription = null
            ),
            action = action,
            supportingContent = supportingContent,
            modifier = Modifier.padding(horizontal = dimens.page, vertical = dimens.pageTop)
        )
    }
}

@Composable
internal fun BookSelectorNoteListItem(
    item: NoteSelectorItemUiState,
    onToggleSelected: (NoteBookSelection) -> Unit,
    modifier: Modifier = Modifier
) {
    MosaicListRow(
        title = item.bookName,
        subtitle = item.noteCountText,
        leading = {
            BookSelectorStableImage(
                coverUrl = item.coverUrl,
                contentDescription = item.bookName,
                modifier = Modifier
                    .size(width = dimens.coverWidth, height = dimens.coverHeight)
                    .clip(RoundedCornerShape(dimens.radiusXs))
            )
        },
        trailing = {
            BookSelectorSelectionMark(selected = item.isSelected)
        },
        onClick = { onToggleSelected(item.selection) },
        modifier = modifier
            .padding(horizontal = dimens.page),
        minHeight = 80.dp,
        supportingContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                MosaicStatusColorChip(argb = item.readStatusColor)
                Text(
                    text = item.readStatusName,
                    style = MosaicTheme.typography.micro,
                    color = MosaicTheme.colors.textSecondary
                )
            }
        }
    )
}

@Composable
private fun BookSelectorSelectionMark(
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // When selected, the border matches the fill, so only the filled circle shows. When
    // unselected, the border outlines the surface color.
    Box(
        modifier = modifier
            .size(28.dp)
            .clip(CircleShape)
            .background(
                if (selected) {
                    MosaicTheme.colors.actionPrimary
                } else {
                    MosaicTheme.colors.surface
                }
            )
            .border(
                width = 1.dp,
                color = if (selected) {
                    MosaicTheme.colors.actionPrimary
                } else {
                    MosaicTheme.colors.border
                },
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The check icon is drawn only for selected rows, tinted white over the primary fill.
        if (selected) {
            AppIcon(
                icon = AppIcons.Check,
                size = 18.dp,
                tint = Color.White
            )
        }
    }
}

@Composable
internal fun BookSelectorStableImage(
    coverUrl: String,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    // A blank or empty coverUrl never reaches AppAsyncImage. The placeholder gets the same
    // modifier, so the caller's size and clip apply to both branches alike.
    if (coverUrl.isNotBlank()) {
        AppAsyncImage(
            imageUrl = coverUrl,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    } else {
        Box(
            modifier = modifier.background(colors.border),
            contentAlignment = Alignment.Center
        ) {
            AppIcon(
                icon = AppIcons.Layers,
                size = 18.dp,
                tint = colors.textSecondary
            )
        }
    }
}
