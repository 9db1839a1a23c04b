/*
 * Draws one piece of a note's timeline entry, chosen by the integer type fixed at construction.
 * Invoking it with a scope emits one of three things: a clickable circular icon for type 0, a time
 * header with an optional book label for type 1 and any unlisted type, or a full-width row with
 * the category tag and an optional link icon for type 2. Click handlers wrap the callback in a
 * NoteClickAction that is remembered for each callback and note. The header branches need a
 * RowScope from the caller.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.solnoro.ui.compose.components.TimelineTag
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineDateHeader
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineLabel
import modifier.itemClickable
import util.DateFormatter
import java.util.Date

class NoteTimelineContent {

    /**
     * Values 0, 1 and 2 each pick their own branch in invoke, and any other value renders like 1.
     */
    val type: Int
    val note: CategoryContent2
    /**
     * invoke never calls this directly: it goes into each NoteClickAction and is passed on to
     * TimelineLabel.
     */
    val callback: Function1<Any?, Any?>

    constructor(type: Int, note: CategoryContent2, callback: Function1<Any?, Any?>) {
        this.type = type
        this.note = note
        this.callback = callback
    }

    /**
     * Arguments come in reverse order here, and type is always 0, which is the lone clickable
     * icon.
     */
    constructor(callback: Function1<Any?, Any?>, note: CategoryContent2) {
        this.type = 0
        this.callback = callback
        this.note = note
    }

    // type selects which piece of content this instance renders
    @Composable
    operator fun invoke(scope: Any?) {
        when (type) {
            0 -> {
                // remember keyed on callback and note keeps one NoteClickAction across
                // recompositions and rebuilds it only when either changes; this icon passes code
                // 7, while the link icon passes 10.
                val onClick = remember(callback, note) { NoteClickAction(7, note, callback) }
                // Because clip comes before clickable, the touch ripple stays circular, and
                // because padding comes after it, the icon shrinks inside the full clickable area.
                Icon(
                    painter = painterResource(2131231190),
                    contentDescription = "",
                    modifier = Modifier
                        .size(dimensionResource(2131165552))
                        .clip(CircleShape)
                        .clickable(onClick = onClick)
                        .padding(dimensionResource(2131165507)),
                    tint = colorResource(2131100098),
                )
            }

            1 -> {
                // The cast throws ClassCastException unless the caller invokes from within a Row,
                // since TimelineLabel is called on RowScope.
                val rowScope = scope as RowScope
                // Only hours and minutes are shown, so a note created at 14:05 reads "14:05"
                // whatever its date.
                TimelineDateHeader(
                    timeText = DateFormatter.format(
                        "HH:mm",
                        Date(note.createdDateTime),
                    ),
                )
                val bookName = note.book?.name
                // A null book or a blank name skips both the spacer and the label, which leaves
                // the header on its own.
                if (!bookName.isNullOrBlank()) {
                    Spacer(modifier = Modifier.width(dimensionResource(2131166161)))
                    // 书籍名称
                    rowScope.TimelineLabel(
                        "《${bookName}》",
                        note.bookId,
                        callback,
                    )
                }
            }

            2 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Without a title there is no tag, but the weighted spacer still pushes any
                    // icon to the end.
                    if (note.categoryTitle.isNotBlank()) {
                        TimelineTag(text = note.categoryTitle)
                    }

                    // 撑开
                    Spacer(modifier = Modifier.weight(1f))
                    // The link icon appears only for a non-blank URL.
                    if (note.url.isNotBlank()) {
                        val onClick = remember(callback, note) { NoteClickAction(10, note, callback) }
                        Box(
                            modifier = Modifier
                                .size(dimensionResource(2131165508))
                                .clip(CircleShape)
                                .itemClickable(onClick),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // This uses the older Material Icon rather than Material3, and it sits
                            // top-start in the Box instead of centred.
                            MaterialIcon(
                                painter = painterResource(2131231190),
                                contentDescription = "",
                                tint = colorResource(2131100098),
                            )
                        }
                    }
                }
            }

            else -> {
                // This gives the same output as branch 1, and an edit to one of these branches is
                // not carried over to the other.
                val rowScope = scope as RowScope
                TimelineDateHeader(
                    timeText = DateFormatter.format(
                        "HH:mm",
                        Date(note.createdDateTime),
                    ),
                )
                val bookName = note.book?.name
                if (!bookName.isNullOrBlank()) {
                    Spacer(modifier = Modifier.width(dimensionResource(2131166161)))

                    // 书籍名称
                    rowScope.TimelineLabel(
                        "《${bookName}》",
                        note.bookId,
                        callback,
                    )
                }
            }
        }
    }
}
