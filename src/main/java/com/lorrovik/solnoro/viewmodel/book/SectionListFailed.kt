package com.lorrovik.solnoro.viewmodel.book

/** The sectioned book list failed to load; [message] is shown in the error view. */
data class SectionListFailed(val message: String?) : SectionListResult()
