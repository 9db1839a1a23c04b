/*
 * Starts the reading-timing and record-history screens for a book, and wraps ExpandableText with
 * fixed secondary styling. Each launcher puts the book id into the intent as an extra. The timing
 * screen gets it under "bookId", but the history screen gets it under "ARG_BOOK_ID".
 */
package com.lorrovik.solnoro.ui.time.activity

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.ExpandableText
import util3.CommonUtils

object ReadTimingLauncher {

    @JvmStatic
    fun openReadTiming(context: Context, bookId: Long) {
        val intent = CommonUtils.createIntent(context, "context", context, ReadTimingActivity::class.java)
        intent.putExtra("bookId", bookId)
        context.startActivity(intent)
    }

    @JvmStatic
    fun launchWithResume(context: Context, bookId: Long, resumeRecordId: Long) {
        val intent = Intent(context, ReadTimingActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing ReadTimingActivity in the task and removes
        // the activities above it. The new intent goes to that instance instead of creating
        // another one, so it must read the resume record id from the new intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("bookId", bookId)
        intent.putExtra("resumeRecordId", resumeRecordId)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openRecordHistory(context: Context, bookId: Long) {
        val intent = CommonUtils.createIntent(context, "context", context, ReadingTimeRecordHistoryActivity::class.java)
        intent.putExtra("ARG_BOOK_ID", bookId)
        context.startActivity(intent)
    }

    // Expandable text shown in the secondary text role.
    @JvmStatic
    @Composable
    fun SecondaryExpandableText(
        text: String,
        maxLines: Int,
        expanded: Boolean,
        onExpandedChange: (Boolean) -> Unit,
        onOpenUrl: (String) -> Unit,
    ) {
        // Passes every caller argument through unchanged; only the text role and colour resource
        // are fixed here.
        ExpandableText(
            text = text,
            textStyle = TextRole.Secondary,
            colorRes = 2131100553,
            maxLines = maxLines,
            expanded = expanded,
            onExpandedChange = onExpandedChange,
            onOpenUrl = onOpenUrl,
        )
    }
}
