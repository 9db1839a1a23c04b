package com.lorrovik.web.repository

/** One row of BookDataRepository's note page: the same row, by the page query's aliases, as pelrebex's note row. */
typealias NoteRecordDto = pelrebex.NoteRow
