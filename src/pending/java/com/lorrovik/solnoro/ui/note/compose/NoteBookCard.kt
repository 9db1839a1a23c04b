/*
 * Renders a note's book as a tappable card: a bordered row with the cover image and up to four
 * text lines from note.contentBook, then the note's creation time on its own row below. The row's
 * dragTarget modifier and the DragMenu drawn over the card inside the same Box share one dragState
 * from rememberDragState. DragMenu hosts NoteBookCardMenu, which receives the selection flag,
 * position and action callbacks. Clicks on the row call onClick with the note, while long clicks
 * call onLongClick with no argument. Each text line is skipped when its value is null or blank, so
 * the card's height varies with the book data.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.formatDate
import com.lorrovik.solnoro.ui.compose.components.DragState
import menu.ContextMenuHost as DragMenu
import drag.dragTarget
import menu.rememberContextMenuState as rememberDragState
import helper.colorOf
import helper.coverRequest
import helper.dimenOf
import helper.textSp
import app.model2.CoverImage
import theme.Corners
import theme.Dimens
import typography.defaultTextStyle
import java.util.Date

/** Card showing the book of a note (cover, name, author, press, publish date) and the note's creation time. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NoteBookCard(
    modifier: Modifier,
    note: Note,
    position: Int,
    selected: Boolean,
    onClick: (Note) -> Unit,
    onPrimaryAction: (Note) -> Unit,
    onSecondaryAction: (Note) -> Unit,
    onLongClick: () -> Unit,
    onMenuDismiss: () -> Unit,
) {
    // The context is one of the keys of the cover request memo below, so a new context rebuilds
    // the request.
    val context = LocalContext.current
    val shape = RoundedCornerShape(Corners.small)
    val paddingHorizontal = Dimens.paddingHorizontal
    val paddingVertical = Dimens.paddingVertical
    val sectionSpacing = Dimens.sectionSpacing
    // one physical pixel wide border
    val borderWidth = with(LocalDensity.current) { 1.toDp() }
    // This is remembered across recompositions, and the same instance must reach both dragTarget
    // and DragMenu so that the two act on one state.
    val dragState: DragState = rememberDragState()
    // This is keyed on the cover string and the context, so coverRequest runs again only when one
    // of them changes. A missing book, a null cover or a blank cover such as "  " all yield null,
    // and CoverImage gets that null as is.
    val coverRequest = remember(note.contentBook?.cover, context) {
        note.contentBook?.cover
            ?.takeUnless { it.isBlank() }
            ?.let { coverRequest(context, it) }
    }
    val contentBook = note.contentBook

    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Modifier order matters here. clip comes before border, background and the click
            // handling, so everything drawn after it, including the click feedback, stays inside
            // the rounded shape. padding comes last, so the padded area is still part of the
            // clickable region.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .border(borderWidth, colorOf(2131099791), shape)
                    .background(colorOf(2131099865), shape)
                    .dragTarget(dragState)
                    .combinedClickable(
                        onLongClick = onLongClick,
                        onClick = { onClick(note) },
                    )
                    .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CoverImage(
                    Modifier
                        .width(dimenOf(2131165749))
                        .height(dimenOf(2131165408))
                        .clip(RoundedCornerShape(Corners.small)),
                    coverRequest,
                    ContentScale.Crop,
                )
                Spacer(modifier = Modifier.width(dimenOf(2131165393)))
                // weight(1f) gives the text column only the width left after the cover and spacer.
                // Long values are then ellipsized to one line instead of pushing the row wider.
                Column(modifier = Modifier.weight(1f)) {
                    // The name is the first and largest line, with its own bottom gap. A blank
                    // name drops the whole Text, so the author line moves to the top.
                    val name = contentBook?.name?.takeUnless { it.isBlank() }
                    if (name != null) {
                        Text(
                            text = name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = dimenOf(2131165748)),
                            color = colorOf(2131100757),
                            fontSize = textSp(16),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = defaultTextStyle(),
                        )
                    }

                    // The author and press lines share one secondary style, and each is shown only
                    // when it is non-blank.
                    val author = contentBook?.author?.takeUnless { it.isBlank() }
                    if (author != null) {
                        Text(
                            text = author,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimenOf(2131165507)),
                            color = colorOf(2131100764),
                            fontSize = textSp(14),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = defaultTextStyle(),
                        )
                    }

                    val press = contentBook?.press?.takeUnless { it.isBlank() }
                    if (press != null) {
                        Text(
                            text = press,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimenOf(2131165507)),
                            color = colorOf(2131100764),
                            fontSize = textSp(14),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = defaultTextStyle(),
                        )
                    }

                    // the epoch date stands for an unknown publish date
                    val pubDate = contentBook?.pubDate
                        ?.takeIf { !it.isBlank() && it != "1970-01-01" }
                    // For example, "" or "1970-01-01" leaves out the line, while "2001-05-01" is
                    // shown exactly as stored, with no reformatting.
                    if (pubDate != null) {
                        Text(
                            text = pubDate,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimenOf(2131165507)),
                            color = colorOf(2131100764),
                            fontSize = textSp(14),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = defaultTextStyle(),
                        )
                    }
                }
            }

            // This gap sits between the bordered card and the timestamp row and is not part of the
            // clickable area.
            Spacer(modifier = Modifier.height(sectionSpacing))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted spacer takes all the free width, so the timestamp is pushed to the
                // right end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // The timestamp row is outside the clickable Row, so tapping the date does not
                // trigger onClick or onLongClick.
                Text(
                    text = Date(note.createdDateTime).formatDate(false, true),
                    color = colorOf(2131100764),
                    fontSize = Dimens.captionFontSize,
                    maxLines = 1,
                    style = defaultTextStyle(),
                )
            }
        }

        // DragMenu is declared after the Column in the same Box, so it is placed over the card
        // content.
        DragMenu(dragState) {
            // The arguments are positional. Reordering NoteBookCardMenu's parameters would
            // silently swap the two note callbacks, since both have the same type.
            NoteBookCardMenu(selected, position, onPrimaryAction, note, onSecondaryAction, onMenuDismiss)
        }
    }
}
