package com.lorrovik.solnoro.viewmodel.note

/** A category list that is still loading (the page shows its placeholder). */
object NoteResultLoading : ResultWrapper()
