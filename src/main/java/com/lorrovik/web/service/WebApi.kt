package com.lorrovik.web.service

/** The web API as a source of chapter imports; chapterImportCommit is declared as its extension. */
internal object WebApi
