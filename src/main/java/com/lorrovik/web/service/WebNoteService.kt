package com.lorrovik.web.service

/** Note service of the web API; orderChapters is declared as its extension. */
object WebNoteService
