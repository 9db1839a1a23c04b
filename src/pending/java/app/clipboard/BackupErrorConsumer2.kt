/*
 * Copies review, category-content and note text to the system clipboard, then shows a short
 * success toast on the application context. Each public method picks which nullable text fields to
 * copy, joins title and content with one blank line when both are present, and hands the result to
 * copyToClipboard. copyNote also uses a flag to choose how a note with both content and idea is
 * rendered. When every field it checks is null or empty, a method copies nothing and shows no
 * toast.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.note.ext.toCopyText
import app.note.ext.toCopyTextAlt
import com.lorrovik.solnoro.R
import app.text.toCopyBuilder
import common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review

object BackupErrorConsumer2 {
    /**
     * Tries title plus content first, then title alone, then content alone, so only one branch
     * ever runs; for example title "A" and content "B" give "A\n\nB".
     */
    fun copyReview(context: Context, review: Review) {
        if (!review.title.isNullOrEmpty() && !review.content.isNullOrEmpty()) {
            copyToClipboard(context, "${review.title}\n\n${review.content}")
            Toast.makeText(
                context.applicationContext,
                context.getString(R.string.text_copy_success),
                Toast.LENGTH_SHORT
            )
                .show()
        } else if (!review.title.isNullOrEmpty()) {
            copyToClipboard(context, review.title)
            Toast.makeText(
                context.applicationContext,
                context.getString(R.string.text_copy_success),
                Toast.LENGTH_SHORT
            )
                .show()
        } else if (!review.content.isNullOrEmpty()) {
            copyToClipboard(context, review.content)
            Toast.makeText(
                context.applicationContext,
                context.getString(R.string.text_copy_success),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Follows the same order as copyReview: both fields joined by a blank line, else whichever one
     * is non-empty, else nothing.
     */
    fun copyRelevant(context: Context, relevant: CategoryContent) {
        if (!relevant.title.isNullOrEmpty() && !relevant.content.isNullOrEmpty()) {
            copyToClipboard(context, "${relevant.title}\n\n${relevant.content}")
            Toast.makeText(
                context.applicationContext,
                context.getString(R.string.text_copy_success),
                Toast.LENGTH_SHORT
            )
                .show()
        } else if (!relevant.title.isNullOrEmpty()) {
            copyToClipboard(context, relevant.title)
            Toast.makeText(
                context.applicationContext,
                context.getString(R.string.text_copy_success),
                Toast.LENGTH_SHORT
            )
                .show()
        } else if (!relevant.content.isNullOrEmpty()) {
            copyToClipboard(context, relevant.content)
            Toast.makeText(
                context.applicationContext,
                context.getString(R.string.text_copy_success),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    // A text that is only a zero-width joiner is copied as a single space.
    fun copyNote(
        context: Context,
        note: Note,
        flag: Int
    ) {
        // The flag only matters when both content and idea are non-empty; otherwise the else
        // branch copies whichever one is set.
        if (!note.content.isNullOrEmpty() && !note.idea.isNullOrEmpty()) {
            // Flag 0 copies the toCopyText rendering, 1 copies the toCopyTextAlt rendering, and
            // any other value copies both parts in one clip.
            when (flag) {
                0 -> {
                    val text = note.toCopyText()
                    val finalText =
                        if (text == "\u200D") text.replace('\u200D', ' ') else text
                    copyToClipboard(context, finalText)
                    Toast.makeText(
                        context.applicationContext,
                        context.getString(R.string.text_copy_success),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                1 -> {
                    val text = note.toCopyTextAlt()
                    val finalText =
                        if (text == "\u200D") text.replace('\u200D', ' ') else text
                    copyToClipboard(context, finalText)
                    Toast.makeText(
                        context.applicationContext,
                        context.getString(R.string.text_copy_success),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    // Builds one clip from the toCopyText part and the idea part with a blank line
                    // between them. If toCopyText gives "X" and the trimmed builder gives "Y", the
                    // clip is "X\n\nY".
                    val text =
                        buildString {
                            val text = note.toCopyText()
                            val finalText =
                                if (text == "\u200D") text.replace(
                                    '\u200D',
                                    ' '
                                ) else text
                            append(finalText)
                            append("\n\n")
                            // The idea was checked as non-empty when this branch was entered. Only
                            // this part is trimmed; the toCopyText part is appended as it is.
                            val text2 = toCopyBuilder(note.idea!!).toString().trim()
                            val finalText2 =
                                if (text2 == "\u200D") text2.replace(
                                    '\u200D',
                                    ' '
                                ) else text2
                            append(finalText2)
                        }
                    // The whole combined text goes into a single clip, so only one toast is shown.
                    copyToClipboard(context, text)
                    Toast.makeText(
                        context.applicationContext,
                        context.getString(R.string.text_copy_success),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            // Reached only when at most one of content and idea is non-empty, so at most one of
            // the next two blocks runs and at most one toast appears.
            if (!note.content.isNullOrEmpty()) {
                val text = note.toCopyText()
                val finalText =
                    if (text == "\u200D") text.replace('\u200D', ' ') else text
                copyToClipboard(context, finalText)
                Toast.makeText(
                    context.applicationContext,
                    context.getString(R.string.text_copy_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Note that the idea-only case renders with toCopyTextAlt on the whole note, not with
            // toCopyBuilder on the idea as the combined case does.
            if (!note.idea.isNullOrEmpty()) {
                val text = note.toCopyTextAlt()
                val finalText =
                    if (text == "\u200D") text.replace('\u200D', ' ') else text
                copyToClipboard(context, finalText)
                Toast.makeText(
                    context.applicationContext,
                    context.getString(R.string.text_copy_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Every copy path ends here. Setting the primary clip replaces whatever the clipboard held
     * before.
     */
    fun copyToClipboard(context: Context, content: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text with the label "text"; the label is not part of the copied
        // content.
        val clip = ClipData.newPlainText("text", content)
        clipboard.setPrimaryClip(clip)
    }
}
