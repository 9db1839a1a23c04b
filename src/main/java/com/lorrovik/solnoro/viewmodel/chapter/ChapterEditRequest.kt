package com.lorrovik.solnoro.viewmodel.chapter

/** A request to edit a chapter; the view model holds one while the edit is open (nothing reads its contents yet). */
class ChapterEditRequest
