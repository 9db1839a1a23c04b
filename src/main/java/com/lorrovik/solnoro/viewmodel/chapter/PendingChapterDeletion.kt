package com.lorrovik.solnoro.viewmodel.chapter

/** A chapter deletion waiting to be written; the view model holds one while the delete is pending (nothing reads its contents yet). */
class PendingChapterDeletion
