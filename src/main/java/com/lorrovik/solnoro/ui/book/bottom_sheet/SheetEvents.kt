package com.lorrovik.solnoro.ui.book.bottom_sheet

import com.lorrovik.solnoro.R

/** The book search sheet's fixed events. REQUEST_ERROR: a search request failed (SearchRequestException). */
internal object SheetEvents {
    val REQUEST_ERROR: SheetAction = ToastRes(R.string.book_search_source_sheet_request_error)
}
