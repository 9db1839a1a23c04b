package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import base.BaseComposeActivity
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.formatSmartDateTime
import com.lorrovik.common.utils.extensions.toPlainText
import com.lorrovik.solnoro.ui.compose.components.BooknoteTag
import com.lorrovik.solnoro.ui.compose.components.SimpleImageWall
import com.lorrovik.solnoro.ui.compose.components.Text
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.RichNoteText
import dragmenu.DragPopup
import dragmenu.dragAnchor
import dragmenu.rememberDragState
import shapes.resolveShape
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import typography.captionStyle
import uikit.cardOutline
import uikit.themeColor

import java.util.Date

class RelatedNoteListActivity : BaseComposeActivity() {

    enum class RelatedNoteBlockType {
        TITLE,
        CONTENT,
        IMAGE_WALL,
        CATEGORY_TAG,
    }

    /**
     * One related note as a card with its title, content, images and category tag,
     * followed by the book name and the creation time.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun RelatedNoteItem(
        modifier: Modifier,
        note: Note,
        keyword: String,
        position: Int,
        contentMaxLines: Int,
        showCategory: Boolean,
        contentExpanded: Boolean,
        onContentAction: (String) -> Unit,
        onOpenUrl: (String) -> Unit,
        onOpenBook: (Note) -> Unit,
        onClick: (Note) -> Unit,
        onEdit: (Note) -> Unit,
        onCopy: (Note) -> Unit,
        onDelete: (Note) -> Unit,
    ) {
        val menuExpanded = remember { mutableStateOf(false) }
        val dragState = rememberDragState()
        // Only the parts the note actually has are shown, in this order.
        val blocks = buildList {
            if (note.title.isNotBlank()) add(RelatedNoteBlockType.TITLE)
            // Content is tested on its plain text, so content that is blank once its markup is
            // removed adds no empty block.
            if (toPlainText(note.content).isNotBlank()) add(RelatedNoteBlockType.CONTENT)
            if (note.images.isNotEmpty()) add(RelatedNoteBlockType.IMAGE_WALL)
            // The URL link is drawn only inside the category row, so a note with a URL but no
            // category title, or with showCategory false, shows no link.
            if (note.categoryRealTitle.isNotBlank() && showCategory) {
                add(RelatedNoteBlockType.CATEGORY_TAG)
            }
        }

        Box(modifier = modifier) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val cardShape = resolveShape(AppTheme.cardShape)
                // Padding comes after the click handler, so the whole card, padding included,
                // takes taps and long presses. The clip comes before it, so the press feedback
                // stays inside the card shape.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .cardOutline(cardShape)
                        .clip(cardShape)
                        .background(themeColor(2131099865), cardShape)
                        .dragAnchor(dragState)
                        .combinedClickable(
                            onLongClick = { menuExpanded.value = true },
                            onClick = { onClick(note) },
                        )
                        .padding(
                            horizontal = AppTheme.dimens.cardHorizontalPadding,
                            vertical = AppTheme.dimens.cardVerticalPadding,
                        )
                ) {
                    // If no block applies, the card shows only its padding.
                    blocks.forEachIndexed { index, type ->
                        when (type) {
                            RelatedNoteBlockType.TITLE -> {
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = note.title,
                                    keyword = keyword,
                                    textRole = TextRole.Title,
                                    maxLines = Int.MAX_VALUE,
                                )
                            }

                            RelatedNoteBlockType.CONTENT -> {
                                RichNoteText(
                                    content = note.content,
                                    keyword = keyword,
                                    textRole = TextRole.Body,
                                    maxLines = contentMaxLines,
                                    expanded = contentExpanded,
                                    onTagClick = { onContentAction(it) },
                                    onUrlClick = onOpenUrl,
                                )
                            }

                            RelatedNoteBlockType.IMAGE_WALL -> {
                                // A single image takes the whole width.
                                val columnCount = if (note.images.size == 1) 1 else noteSettings.imageColumnCount
                                SimpleImageWall(
                                    modifier = Modifier.fillMaxWidth().animateContentSize(),
                                    images = note.images.map { it.image },
                                    columnCount = columnCount,
                                    onImageClick = { images, index -> previewImages(images, index) },
                                )
                            }

                            RelatedNoteBlockType.CATEGORY_TAG -> {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    BooknoteTag(content = note.categoryRealTitle)
                                    Spacer(modifier = Modifier.weight(1f))
                                    // The link entry only shows when the note carries a URL.
                                    AnimatedVisibility(visible = note.url.isNotBlank()) {
                                        Text(
                                            text = note.url,
                                            modifier = Modifier.clickable { onOpenUrl(note.url) },
                                            maxLines = 1,
                                        )
                                    }
                                }
                            }
                        }
                        // Spacing goes only between blocks, never after the last one.
                        if (index != blocks.lastIndex) {
                            Spacer(modifier = Modifier.height(AppTheme.dimens.blockSpacing))
                        }
                    }
                }
                Spacer(modifier = Modifier.height(AppTheme.dimens.sectionSpacing))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With no book, the two wrapping characters still show around an empty name.
                    Text(
                        text = "\u300a${note.book?.name ?: ""}\u300b",
                        modifier = Modifier
                            .weight(1f)
                            .basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) { onOpenBook(note) },
                        color = themeColor(2131100764),
                        fontSize = AppTheme.dimens.captionTextSize,
                        maxLines = 1,
                        style = captionStyle(),
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
                    Text(
                        text = Date(note.createdDateTime).formatSmartDateTime(false, true),
                        color = themeColor(2131100764),
                        fontSize = AppTheme.dimens.captionTextSize,
                        maxLines = 1,
                        style = captionStyle(),
                    )
                }
            }
            // Actions shown after a long press on the card.
            DragPopup(dragState) {
                // The same menuExpanded state that the long press sets is handed to the menu.
                NoteActionMenu(menuExpanded, position, note, onEdit, onCopy, onDelete)
            }
        }
    }
}
