package model

import app.model5.InsightAction
import app.model5.ReadingMarker
import com.lorrovik.data.repository.ChapterDeleteAction

/** How the notes of a deleted chapter are treated: kept (Detach) or deleted with it (Delete). */
typealias ChapterDisposition = ChapterDeleteAction

/** What deleting a reading insight removes: only the insight, or the record it belongs to. */
typealias ReadingInsightMode = InsightAction

/** A note among the search results; [parentId] is the note an insight belongs to, 0 for a note. */
interface ReadingNote {
    val parentId: Long
}

/** The delete dialog the search screen shows, by what is deleted. */
sealed class DeleteDialogState : ReadingMarker {
    /** A result of any kind, named by [item]. */
    class Marker(val item: Any?) : DeleteDialogState()

    /**
     * A found chapter ([item]): [target] is the path of chapters above it, [targetName] its own title,
     * [dispositions] how many notes it and its sub-chapters hold and [action] what happens to them.
     */
    data class Chapter(
        val target: String,
        val targetName: String,
        val dispositions: Int,
        val action: ChapterDisposition,
        val item: app.model5.Book,
    ) : DeleteDialogState() {
        val selectedDisposition: ChapterDisposition get() = action
    }

    /** A found reading insight ([item]), removed as [action] says. */
    data class ReadingInsight(val action: ReadingInsightMode, val item: app.model5.ReadingInsight) : DeleteDialogState() {
        val readingInsightMode: ReadingInsightMode get() = action
    }
}
