package com.lorrovik.solnoro.viewmodel.chapter

/** The token that undoes a cleared catalog; the view model holds one after a clear (nothing reads its contents yet). */
class ClearChapterUndoToken
