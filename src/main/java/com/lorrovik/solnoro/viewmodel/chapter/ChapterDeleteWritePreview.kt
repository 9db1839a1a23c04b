package com.lorrovik.solnoro.viewmodel.chapter

/** The preview of a delete before it is written; the view model holds one (nothing reads its contents yet). */
class ChapterDeleteWritePreview
