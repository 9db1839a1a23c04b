/*
 * Filters note search candidates by comparing their names with an expected name, ignoring case. In
 * mode 0 each name is resolved to trimmed plain text through the application context before
 * comparing; other modes hand the work to matchesCandidate.
 */
package com.lorrovik.data.repository

import android.app.Application
import android.content.Context
import com.lorrovik.common.utils.extensions.ESCAPED_CLOSE_LIST_REGEX
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import app.stats.NoteSearchCandidate

internal class CandidatePackageFilter(
    private val application: ApplicationProvider,
    private val expectedName: String,
    private val mode: Int
) {

    // Mode 0 matches either of the candidate's resolved names; other modes delegate.
    operator fun invoke(candidate: NoteSearchCandidate): Boolean = when (mode) {
        0 -> {
            val closeListRegex = ESCAPED_CLOSE_LIST_REGEX
            val context: Context = application.application as Application
            val resolvedName = getTrimmedPlainText(context.applicationContext, candidate.name)
            var matches = true
            // The alternative name is resolved only when the primary name differs; for example,
            // expected "Notes" against name "notes" matches without it.
            if (!resolvedName.equals(expectedName, ignoreCase = true)) {
                val alternativeName = candidate.alternativeName
                if (!getTrimmedPlainText(context.applicationContext, alternativeName)
                        .equals(expectedName, ignoreCase = true)
                ) {
                    matches = false
                }
            }
            // Stays true unless both comparisons fail.
            matches
        }
        else -> matchesCandidate(application, expectedName, candidate)
    }
}
