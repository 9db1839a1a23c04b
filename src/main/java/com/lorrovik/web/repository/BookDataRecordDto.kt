package com.lorrovik.web.repository

/** One row of BookDataRepository's book page: the same row, by the page query's aliases, as pelrebex's book row. */
typealias BookDataRecordDto = pelrebex.PelreBexBookRow
