package com.lorrovik.solnoro.ui.book.activity

import com.lorrovik.solnoro.helper.book.edit.BookEditDraft
import com.lorrovik.solnoro.helper.book.edit.BookEditLaunchArgs
import com.lorrovik.solnoro.helper.book.edit.BookEditSnapshot
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef

// The book edit draft's parts in the form the edit launcher builds them.

/** The launch arguments of a new book's edit screen; [source] is the operation that opens it. */
internal fun BookEditLaunchArgs(behavior: Int, source: Int, bookType: Int, targetId: Long): BookEditLaunchArgs =
    BookEditLaunchArgs(behavior = behavior, operation = source, bookType = bookType, targetId = targetId)

/** The group a new book joins, by the launch's target id. */
internal fun BookGroupRef(targetId: Long, name: String): BookGroupRef = BookGroupRef(id = targetId, name = name)

/**
 * A new book's first draft: the base and draft snapshots, the group it starts in and its reading
 * progress split by unit (pages, chapters, percent), with the cover transfer's state.
 */
internal fun BookEditDraft(
    draftSessionId: String,
    createdAt: Long,
    launchArgs: BookEditLaunchArgs,
    baseSnapshot: BookEditSnapshot,
    draftSnapshot: BookEditSnapshot,
    initialGroup: BookGroupRef?,
    selectedGroup: BookGroupRef?,
    oldReadPagination: Int,
    totalPagination: Int,
    oldReadPosition: Int,
    totalPosition: Int,
    utilPercent: Double,
    transferState: Int,
): BookEditDraft = BookEditDraft(
    sessionId = draftSessionId,
    savedAt = createdAt,
    launchArgs = launchArgs,
    sourceBook = baseSnapshot,
    editBook = draftSnapshot,
    sourceGroup = initialGroup,
    selectedGroup = selectedGroup,
    tempCurrReadingPage = oldReadPagination,
    tempTotalPage = totalPagination,
    tempCurrReadingPosition = oldReadPosition,
    tempTotalPosition = totalPosition,
    tempProgress = utilPercent,
    imageUploadStatus = transferState,
)
