package com.lorrovik.web.service

/** Chapter writes of the web API; its functions are declared as extensions beside it (createChapter). */
internal object WebChapterService
