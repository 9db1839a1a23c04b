package com.lorrovik.common.model.vo

/** What an import brings in: the parts of each book and how books already stored are treated. */
data class ImportConfig(
    var importBookInfo: Boolean = true,
    var importNotes: Boolean = true,
    var importReviews: Boolean = true,
    var skipDuplicates: Boolean = false,
    var overwriteExisting: Boolean = false,
)
