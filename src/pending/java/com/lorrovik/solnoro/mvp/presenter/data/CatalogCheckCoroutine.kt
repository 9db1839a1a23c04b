package com.lorrovik.solnoro.mvp.presenter.data

import document.Document
import keyword.KeyNames
import java.io.StringWriter

// a document is a catalog when it has more than one group and its book tag mentions "目录"
private suspend fun checkCatalog(document: Document, presenter: ImportSSFPresenter): Boolean {
    val rootElement = document.root
    // With zero or one group the repository is never touched.
    if (rootElement.keys.countKeys(KeyNames.GROUP, null, 0) <= 1) {
        return false
    }
    val repository = repositoryOf(presenter)
    // Only the second group feeds the tag writers.
    repository.add(rootElement[1])

    val bookTag = (repository.tagWriters["book_tag"] as StringWriter).toString().trim()
    return bookTag.isNotBlank() && bookTag.contains("目录")
}
