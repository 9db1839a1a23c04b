package com.lorrovik.solnoro.viewmodel.chapter

/** An undo snapshot waiting for the delete it belongs to; cleared when a new delete starts. */
class PendingChapterUndo
