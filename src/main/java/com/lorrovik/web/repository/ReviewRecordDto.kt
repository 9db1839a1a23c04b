package com.lorrovik.web.repository

/** One row of BookDataRepository's review page: the same row, by the page query's aliases, as pelrebex's review row. */
typealias ReviewRecordDto = pelrebex.PelreBexReviewRow
