/*
 * Renders one saved item as a bordered card in a note screen, with a footer under it that holds an
 * optional link button and the creation date. The item's title, content, url and images are first
 * reduced to an ordered list of sections and a link-button flag. That result is remembered and is
 * rebuilt only when those fields or the column count change. Each section is drawn in list order
 * inside the card. A shared context-menu state ties the card's anchor to the menu drawn over it.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.utils.extensions.toDisplayString
import com.lorrovik.solnoro.ui.compose.components.ImagePreviewRow
import com.lorrovik.solnoro.ui.compose.components.RichText
import com.lorrovik.solnoro.ui.compose.components.TextVariant
import android.view.ContextMenu
import contextmenu.contextMenuAnchor
import contextmenu.rememberContextMenuState
import typography.compactTextStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import java.util.Date

/**
 * Removes every run from "<" to the next ">" so that only visible text is left; the result is used
 * only to decide whether content counts as blank, never for display.
 */
internal val htmlTagRegex = Regex("<[^>]+>")

@Composable
internal fun RelevantDataItem(
    modifier: Modifier,
    fragmentActivity: FragmentActivity,
    item: CategoryContent2,
    maxLines: Int,
    columns: Int,
    selected: Boolean,
    position: Int,
    editable: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    onItemClick: (CategoryContent2) -> Unit,
    onLinkClick: (String) -> Unit,
    onEdit: (CategoryContent2) -> Unit,
    onCopy: (CategoryContent2) -> Unit,
    onDelete: (CategoryContent2) -> Unit,
    onLongClick: () -> Unit,
    onMenuDismiss: () -> Unit,
) {
    val shape = RoundedCornerShape(AppTheme.dimens.cardCornerRadius)
    val horizontalPadding = AppTheme.dimens.cardHorizontalPadding
    val verticalPadding = AppTheme.dimens.cardVerticalPadding
    val sectionSpacing = AppTheme.dimens.sectionSpacing
    val footerSpacing = AppTheme.dimens.footerSpacing
    val imageSpacing = dimensionResource(2131165748)
    // One pixel converted to dp, so the border stays a single physical pixel at any screen
    // density.
    val borderWidth = with(LocalDensity.current) { 1.toDp() }
    val menuState = rememberContextMenuState()
    val title = item.title
    val content = item.content
    val url = item.url
    val images = item.images
    // Keyed on the fields read inside plus columns; maxLines, selection and createdDateTime are
    // used only when drawing, so changing them does not rebuild the sections.
    val uiModel = remember(
        title,
        content,
        url,
        images,
        columns,
    ) {
        val hasTitle = item.title.isNotBlank()
        // Content that holds only markup or non-breaking spaces counts as blank
        val contentText = htmlTagRegex.replace(item.content, "").replace("&nbsp;", " ").trim()
        // For example, "<p>&nbsp;</p>" becomes "&nbsp;", then " ", then "" after trimming, so
        // hasContent is false.
        val hasContent = contentText.isNotBlank()
        val hasImages = item.images.isNotEmpty()
        // With no title, content or images, the url is shown in place of the content
        val isContentAsUrl = hasTitle.not() && hasContent.not() && hasImages.not() && item.url.isNotBlank()
        // The order of the add calls is the order shown on the card: title, then content or url,
        // then images.
        val sections = buildList<RelevantSection> {
            if (hasTitle) {
                add(RelevantSection.Title(text = item.title))
            }
            if ((hasContent || isContentAsUrl)) {
                val text = if (isContentAsUrl) {
                    item.url
                } else {
                    item.content
                }
                add(RelevantSection.Content2(text = text, isUrlContent = isContentAsUrl))
            }
            if (hasImages) {
                val imageUrls = item.images.map { it.image }
                // A lone image always gets one column whatever columns is; for example, columns =
                // 3 gives 1 column for one image but 3 columns for four images.
                val cols = if (item.images.size == 1) {
                    1
                } else {
                    columns
                }
                add(RelevantSection.ImagesItem(urls = imageUrls, column = cols))
            }
        }
        // The url gets a button only when it is not already the content; for example, title "A"
        // with url "x" shows "A" plus a button, while an item with only url "x" shows "x" as
        // content and no button.
        val showLinkButton = (item.url.isNotBlank() && !isContentAsUrl)
        RelevantDataItemUiModel(
            sections = sections,
            showLinkButton = showLinkButton,
        )
    }
    // The Box lets the context menu be placed over the card and footer without taking part in the
    // column layout.
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Clip comes before border, background and the click handler, so the ripple and the
            // fill stay inside the rounded shape. Padding comes last, so the tap area also covers
            // the padded edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .border(borderWidth, colorResource(2131099791), shape)
                    .background(colorResource(2131099865), shape)
                    .contextMenuAnchor(menuState)
                    .combinedClickable(
                        onLongClick = onLongClick,
                        onClick = remember(onItemClick, item) { { onItemClick(item) } },
                    )
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                verticalArrangement = Arrangement.spacedBy(sectionSpacing),
            ) {
                uiModel.sections.forEach { section ->
                    when (section) {
                        is RelevantSection.Title -> {
                            RichText(
                                modifier = Modifier.fillMaxWidth(),
                                text = section.text,
                                variant = TextVariant.Title,
                                maxLines = maxLines,
                                selectable = true,
                                onLinkClick = onLinkClick,
                            )
                        }

                        is RelevantSection.Content2 -> {
                            // Only the content section receives the selection state and its change
                            // callback; the title uses its own selectable text.
                            ContentText(
                                text = section.text,
                                variant = TextVariant.Body,
                                maxLines = maxLines,
                                selected = selected,
                                onSelectedChange = onSelectedChange,
                                onLinkClick = onLinkClick,
                            )
                        }

                        is RelevantSection.ImagesItem -> {
                            // imageSpacing serves both as the outer padding around the image row
                            // and as the gap passed to it.
                            Box(modifier = Modifier.fillMaxWidth().padding(imageSpacing)) {
                                ImagePreviewRow(
                                    Modifier.fillMaxWidth(),
                                    section.urls,
                                    section.column,
                                    imageSpacing,
                                    dimensionResource(2131165748),
                                    remember(fragmentActivity) {
                                        { urls: List<String>, index: Int ->
                                            previewImages(fragmentActivity, urls, index)
                                        }
                                    },
                                )
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(footerSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (uiModel.showLinkButton) {
                    LinkButton(remember(onLinkClick, item) { { onLinkClick(item.url) } })
                }
                // The weighted spacer takes all free width, so the date stays at the end of the
                // row whether or not the link button is shown.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = Date(item.createdDateTime).toDisplayString(false, true),
                    color = colorResource(2131100764),
                    fontSize = AppTheme.fontSizes.small,
                    maxLines = 1,
                    style = compactTextStyle(),
                )
            }
        }
        // The menu opens from the same state that the card's anchor modifier uses. Edit, copy,
        // delete and dismiss are handed on with the item, its position and whether it is editable.
        ContextMenu(menuState) {
            RelevantDataMenu(editable, position, item, onEdit, onCopy, onDelete, onMenuDismiss)
        }
    }
}
