package com.lorrovik.solnoro.mvp.presenter.data

import fragment.TextListener
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity

// The import jobs of BraroVexPresenter report to the presenter's view, which is the import screen.

fun TextListener.onImportStarted() = (this as BraroVexActivity).onImportStarted()

fun TextListener.onImportFinished() = (this as BraroVexActivity).onImportFinished()

fun TextListener.showBooksWithNotes(type: Int, books: List<*>) = (this as BraroVexActivity).showBooksWithNotes(type, books)

fun TextListener.showEmptyNotesToast() = (this as BraroVexActivity).showEmptyNotesToast()
